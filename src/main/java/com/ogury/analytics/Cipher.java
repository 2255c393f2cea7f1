package com.ogury.analytics;

/**
 * Cipher interface for built-in encryption and decryption implementations
 */
public interface Cipher {

	/**
	 * Sets the cipher key
	 * @param key the new key to be used
	 */
	void setKey(byte[] key);

	/**
	 * Uses the key stored in the cipher instance and encrypts
	 * the byte array containing the clear text content
	 * @param data a valid payload data
	 * @return the encrypted bytes
	 */
	byte[] encrypt(byte[] data) throws CipherException;

	/**
	 * Uses the key stored in the cipher instance and decrypts
	 * the byte array containing the encrypted content
	 * @param data a valid payload data
	 * @return the plain text bytes
	 */
	byte[] decrypt(byte[] data) throws CipherException;

}

package com.ogury.analytics;

/**
 * A simple cipher applying a XOR on each byte of the payload data using the set key.
 */
public class XorCipher implements Cipher {

	public byte[] key;

	/**
	 * XORs the payload data with the repeated key. The byte array is not modified directly and a new one
	 * is created if successful.
	 * @param data the payload data byte array
	 * @return the transformed byte array.
	 * @throws CipherException if no key is set
	 */
	public final byte[] xor(byte[] data) throws CipherException {

		// Only a null key is rejected. An empty key makes i % 0 throw ArithmeticException, which
		// is not wrapped.
		if (key == null) {
			throw new CipherException();
		}

		byte[] cipherText = new byte[data.length];

		for (int i=0; i < data.length; i++) {
			// The key repeats: with a 2-byte key, data byte 2 uses key[0].
			cipherText[i] = (byte)(data[i] ^ key[i % key.length]);
		}

		return cipherText;
	}

	@Override
	public void setKey(byte[] key) {
		this.key = key;
	}

	@Override
	public byte[] encrypt(byte[] data) throws CipherException {
		return xor(data);
	}

	@Override
	public byte[] decrypt(byte[] data) throws CipherException {
		// XOR with the same key is its own inverse, so decrypt equals encrypt.
		return xor(data);
	}
}

package com.ogury.analytics;

/**
 * Adds the repeated key's bytes to the payload on even positions and subtracts them on odd ones.
 */
public class AlternateCipher implements Cipher {

	public byte[] key;

	/**
	 * @param sign 1 to encrypt, -1 to decrypt
	 * @throws CipherException if no key is set
	 */
	public final byte[] alternate(byte[] data, int sign) throws CipherException {
		if (key == null) {
			throw new CipherException();
		}
		byte[] cipherText = new byte[data.length];
		for (int i = 0; i < data.length; i++) {
			int offset = i % 2 == 0 ? key[i % key.length] : -key[i % key.length];
			cipherText[i] = (byte)(data[i] + sign * offset);
		}
		return cipherText;
	}

	@Override
	public void setKey(byte[] key) {
		this.key = key;
	}

	@Override
	public byte[] encrypt(byte[] data) throws CipherException {
		return alternate(data, 1);
	}

	@Override
	public byte[] decrypt(byte[] data) throws CipherException {
		return alternate(data, -1);
	}
}

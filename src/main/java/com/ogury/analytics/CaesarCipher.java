package com.ogury.analytics;

/**
 * An implementation of the Caesar cipher algorithm
 */
public class CaesarCipher implements Cipher {

	public byte[] key;

	/**
	 * Shifts the ASCII letters of the payload data by the offset held in the key. The byte array is not
	 * modified directly and a new one is created if successful.
	 * @param data the payload data byte array
	 * @param key the decimal offset as text
	 * @param encrypt true to shift forward, false to shift back
	 * @return the shifted byte array.
	 * @throws CipherException if the key is missing or not a number.
	 */
	public static byte[] shift(byte[] data, byte[] key, boolean encrypt) throws CipherException {
		try {
			// The key is the decimal offset as text, e.g. "3". A null or non-numeric key is
			// rethrown as CipherException.
			int offset = Integer.valueOf(new String(key));
			if (!encrypt) {
				// Decryption shifts forward by the complement: offset 3 becomes 23, and offset 29
				// also becomes 23.
				offset = 26 - offset % 26;
			}
			byte[] cipherText = new byte[data.length];
			for (int i = 0; i < data.length; i++) {
				if (data[i] >= 'A' && data[i] <= 'Z') {
					// Shifting wraps within the alphabet, e.g. 'Y' with offset 3 gives 'B'.
					cipherText[i] = (byte)((data[i] + offset - 'A') % 26 + 'A');
				}
				else if (data[i] >= 'a' && data[i] <= 'z') {
					cipherText[i] = (byte)((data[i] + offset - 'a') % 26 + 'a');
				}
				else {
					// Bytes outside A-Z and a-z, including non-ASCII bytes, are copied unchanged.
					cipherText[i] = data[i];
				}
			}
			return cipherText;
		}
		catch (Exception ex) {
			// missing or invalid key
			throw new CipherException(ex);
		}
	}

	@Override
	public void setKey(byte[] key) {
		this.key = key;
	}

	@Override
	public byte[] encrypt(byte[] data) throws CipherException {
		// we don't modify the payload
		return shift(data, key, true);
	}

	@Override
	public byte[] decrypt(byte[] data) throws CipherException {
		// we don't modify the payload
		return shift(data, key, false);
	}
}

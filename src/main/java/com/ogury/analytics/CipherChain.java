package com.ogury.analytics;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.LinkedList;

/**
 * Contains an ordered combination of ciphers that can be used to encrypt and decrypt data
 * byte by byte
 */
public class CipherChain {

	public LinkedList<Cipher> ciphers;

	/**
	 * Appends one of the built-in ciphers: 0 for XOR, 1 for Caesar, 2 for {@link AlternateCipher}.
	 * @param algorithm a valid cipher id value.
	 */
	public CipherChain addCipher(int algorithm) throws NoSuchAlgorithmException {
		// Ids map to built-in ciphers. Any other value throws and leaves the chain unchanged.
		switch (algorithm) {
			case 0:
				ciphers.add(new XorCipher());
				break;
			case 1:
				ciphers.add(new CaesarCipher());
				break;
			case 2:
				ciphers.add(new AlternateCipher());
				break;
			default:
				throw new NoSuchAlgorithmException();
		}
		return this;
	}

	/**
	 * Runs the data through the decryption of every cipher, in the reverse of the order they were added
	 * @param data the encrypted bytes
	 * @return the plain bytes
	 */
	public byte[] decrypt(byte[] data) throws CipherException {
		byte[] plain = data;

		// Reverse order undoes encrypt. If XOR was added before Caesar, encrypt applies XOR first,
		// so decrypt must undo Caesar first.
		for (Cipher cipher : (Iterable<Cipher>) ciphers::descendingIterator) {
			byte[] tmp = cipher.decrypt(plain);
			// Copies the output so the chain never keeps a cipher's returned array.
			plain = Arrays.copyOf(tmp, tmp.length);
		}

		return plain;
	}

	public byte[] encrypt(byte[] data) throws CipherException {
		byte[] cipherBytes = data;

		for (Cipher cipher : ciphers) {
			byte[] tmp = cipher.encrypt(cipherBytes);
			cipherBytes = Arrays.copyOf(tmp, tmp.length);
		}

		return cipherBytes;
	}

	public CipherChain setKey(byte[] key) {
		// Only the most recently added cipher gets the key, so call this right after each
		// addCipher. On an empty chain getLast throws NoSuchElementException.
		ciphers.getLast().setKey(key);
		return this;
	}

	public CipherChain() {
		ciphers = new LinkedList<Cipher>();
	}

}

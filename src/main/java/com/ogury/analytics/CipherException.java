/*
 * Checked error of the ciphers, thrown for instance when no key is set.
 */
package com.ogury.analytics;

public class CipherException extends Exception {

	public CipherException() {
	}

	public CipherException(Throwable cause) {
		super(cause);
	}
}

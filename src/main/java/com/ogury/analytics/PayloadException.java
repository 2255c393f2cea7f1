package com.ogury.analytics;

/**
 * Thrown when a background task could not be started and had to be aborted
 */
public class PayloadException extends RuntimeException {

	public PayloadException(Throwable cause) {
		super(cause);
	}
}

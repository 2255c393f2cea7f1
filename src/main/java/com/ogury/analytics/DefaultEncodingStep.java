package com.ogury.analytics;

import java.util.Base64;

/**
 * Encodes the bytes as Base64
 */
public class DefaultEncodingStep extends EncodingStep {

	@Override
	public String encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}
}

package com.ogury.analytics;

import java.util.Base64;

/**
 * Encodes the bytes as URL-safe Base64
 */
public class AlternateEncodingStep extends EncodingStep {

	@Override
	public String encode(byte[] data) {
		return Base64.getUrlEncoder().encodeToString(data);
	}
}

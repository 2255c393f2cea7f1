package com.ogury.analytics;

import java.util.LinkedList;

/**
 * Base class for a byte encoding step
 */
public abstract class EncodingStep {

	/**
	 * A byte array that is appended (mode 0) or prepended (mode 1) to the input before the step
	 * encodes it.
	 */
	public class Operation {

		public byte[] data;
		public int mode;

		public Operation(byte[] data, int mode) {
			this.data = data;
			this.mode = mode;
		}
	}

	/**
	 * Operations run in insertion order before encode, each on the result of the previous one.
	 */
	public LinkedList<Operation> operations = new LinkedList<Operation>();

	/**
	 * Encodes a byte array into a string for further processing or storing
	 * @param data the bytes to encode
	 * @return the encoded string
	 */
	public abstract String encode(byte[] data) throws EncodingException;

}

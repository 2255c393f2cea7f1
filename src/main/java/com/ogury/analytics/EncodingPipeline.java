package com.ogury.analytics;

import java.security.NoSuchAlgorithmException;
import java.util.LinkedList;

/**
 * Runs the encoding steps in order. Each step's output string, turned back into bytes, becomes the
 * next step's input.
 */
public class EncodingPipeline {

	public LinkedList<EncodingStep> steps;

	public EncodingPipeline() {
		this.steps = new LinkedList<EncodingStep>();
	}

	/**
	 * Appends a new encoding step to the chain.
	 * @param encoderId only built-in encoding algorithms supported (0 or 1)
	 * @return the pipeline instance
	 */
	public EncodingPipeline addStep(int encoderId) throws NoSuchAlgorithmException {
		switch (encoderId) {
			case 0:
				steps.add(new DefaultEncodingStep());
				break;
			case 1:
				steps.add(new AlternateEncodingStep());
				break;
			default:
				throw new NoSuchAlgorithmException();
		}
		return this;
	}

	/**
	 * Adds a new appending or prepending operation to the last step.
	 * @param data the bytes to add to the input
	 * @param mode 0 to append, 1 to prepend
	 * @return the pipeline instance
	 */
	public EncodingPipeline addOperation(byte[] data, int mode) {
		EncodingStep step = steps.getLast();
		// The operation attaches to the last added step, so addStep must come first or getLast
		// throws NoSuchElementException.
		step.operations.add(step.new Operation(data, mode));
		return this;
	}

	public String encode(byte[] json) throws EncodingException {
		if (json == null) {
			return null;
		}
		
		byte[] bytes = json;

		for (EncodingStep step : steps) {
			if (bytes != null) {
				// apply the step's operations before encoding
				for (EncodingStep.Operation operation : step.operations) {
					// Null operations are skipped.
					if (bytes == null || operation == null) {
						continue;
					}
					// Modes other than 0 and 1 are ignored. With input "ab", appending "c" then
					// prepending "x" yields "xabc".
					if (operation.mode == 0) {
						// append the operand
						byte[] joined = new byte[bytes.length + operation.data.length];
						System.arraycopy(bytes, 0, joined, 0, bytes.length);
						System.arraycopy(operation.data, 0, joined, bytes.length, operation.data.length);
						bytes = joined;
					}
					else if (operation.mode == 1) {
						// prepend the operand
						byte[] joined = new byte[operation.data.length + bytes.length];
						System.arraycopy(operation.data, 0, joined, 0, operation.data.length);
						System.arraycopy(bytes, 0, joined, operation.data.length, bytes.length);
						bytes = joined;
					}
				}
			}

			// String-to-bytes conversions here and in the one-argument encode use the platform
			// default charset.
			bytes = step.encode(bytes).getBytes();
		}

		// With no steps, the input bytes come back unchanged as a string.
		return new String(bytes);
	}

	public String encode(String json) throws EncodingException {
		if (json == null) {
			return null;
		}
		return encode(json.getBytes());
	}

}

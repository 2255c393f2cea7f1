package com.ogury.analytics;

import java.security.NoSuchAlgorithmException;
import java.util.LinkedList;

public class EncodingPipeline {

	public LinkedList<EncodingStep> steps;

	public EncodingPipeline() {
		this.steps = new LinkedList<EncodingStep>();
	}

	/**
	 * Appends a new encoding step to the chain.
	 * @param decoderId only built-in encoding algorithms supported (0 or 1)
	 * @return the pipeline instance
	 */
	public EncodingPipeline addStep(int decoderId) throws NoSuchAlgorithmException {
		switch (decoderId) {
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
		step.steps.add(step.new Operation(data, mode));
		return this;
	}

	public String encode(byte[] json) throws EncodingException {
		if (json == null) {
			return null;
		}
		
		byte[] JSON = json;

		for (EncodingStep step : steps) {
			if (JSON != null) {
				// apply the step's operations before encoding
				for (EncodingStep.Operation operation : step.steps) {
					if (JSON == null || operation == null) {
						continue;
					}
					if (operation.mode == 0) {
						// append the operand
						byte[] joined = new byte[JSON.length + operation.data.length];
						System.arraycopy(JSON, 0, joined, 0, JSON.length);
						System.arraycopy(operation.data, 0, joined, JSON.length, operation.data.length);
						JSON = joined;
					}
					else if (operation.mode == 1) {
						// prepend the operand
						byte[] joined = new byte[operation.data.length + JSON.length];
						System.arraycopy(operation.data, 0, joined, 0, operation.data.length);
						System.arraycopy(JSON, 0, joined, operation.data.length, JSON.length);
						JSON = joined;
					}
				}
			}

			JSON = step.encode(JSON).getBytes();
		}

		return new String(JSON);
	}

	public String encode(String json) throws EncodingException {
		if (json == null) {
			return null;
		}
		return encode(json.getBytes());
	}

}

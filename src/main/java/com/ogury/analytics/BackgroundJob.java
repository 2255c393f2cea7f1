package com.ogury.analytics;

import java.util.concurrent.Executor;

/**
 * The background job that tasks are run with: the executor of their background work
 */
public class BackgroundJob {

	public Executor executor;

	public BackgroundJob(Executor executor) {
		this.executor = executor;
	}
}

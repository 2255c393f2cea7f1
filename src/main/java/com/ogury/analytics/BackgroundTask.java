package com.ogury.analytics;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.RejectedExecutionException;

/**
 * Runs {@link #doInBackground(Object[])} with a background job and then {@link #onPostExecute(Object)} with its
 * result on the main thread.
 */
public abstract class BackgroundTask {

	public abstract Object doInBackground(Object[] params);

	public abstract void onPostExecute(Object result);

	/**
	 * @param job the job the background work is run with
	 * @param abortOnFailure when the job refuses the work: true to throw, false to run it in place
	 * @param params handed to {@link #doInBackground(Object[])}
	 * @throws PayloadException if the job refuses the work and abortOnFailure is set
	 */
	public final void execute(BackgroundJob job, boolean abortOnFailure, Object... params) {
		Handler mainHandler = new Handler(Looper.getMainLooper());
		Runnable work = () -> {
			Object result = doInBackground(params);
			mainHandler.post(() -> onPostExecute(result));
		};
		try {
			job.executor.execute(work);
		}
		catch (RejectedExecutionException ex) {
			if (abortOnFailure) {
				throw new PayloadException(ex);
			}
			work.run();
		}
	}
}

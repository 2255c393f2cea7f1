/*
 * Hands the binder from the system's connection callback to one caller, who blocks in takeBinder
 * until it arrives; each instance allows a single takeBinder call.
 */
package com.ogury.analytics;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Hands the binder of the connected service to a single waiting caller through a blocking queue
 */
public final class AdIdServiceConnection implements ServiceConnection {

	public boolean consumed = false;

	/**
	 * With capacity one, a second put in onServiceConnected blocks until the first binder has been
	 * taken.
	 */
	public LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

	public IBinder takeBinder() throws InterruptedException {
		if (consumed) {
			throw new IllegalStateException();
		}
		// The flag is set before take(), so a second call throws even while the first is still
		// blocked.
		consumed = true;
		return binderQueue.take();
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		try {
			binderQueue.put(service);
		}
		catch (InterruptedException ex) { }
	}

	@Override
	public void onServiceDisconnected(ComponentName name) { }
}

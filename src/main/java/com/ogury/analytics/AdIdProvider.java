package com.ogury.analytics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * Provides the user Ad ID resolved either by the secure settings or the bound advertising service
 */
public class AdIdProvider {

	public Context context;

	public Listener listener;

	public static final String GMS_PACKAGE = AdIdConstants.GMS_PACKAGE;
	public static final String ADVERTISING_SERVICE_ACTION = AdIdConstants.ADVERTISING_SERVICE_ACTION;
	public static final String SERVICE_PACKAGE = AdIdConstants.SERVICE_PACKAGE;

	public static final String AD_ID_SETTING_KEY = AdIdConstants.AD_ID_SETTING_KEY;
	public static final String LIMIT_AD_TRACKING_KEY = AdIdConstants.LIMIT_AD_TRACKING_KEY;

	public static final String MANUFACTURER_NAME = AdIdConstants.MANUFACTURER_NAME;
	public static final String MODEL_MARKER = AdIdConstants.MODEL_MARKER;
	public static final String FALLBACK_AD_ID = AdIdConstants.FALLBACK_AD_ID;

	/**
	 * Defines a listener for ad info events whether it was built successfully or not.
	 */
	public interface Listener {
		void onAdInfoReady(AdIdProvider provider, AdIdInfo adIdInfo);
		void onAdInfoError(AdIdProvider provider, Exception exception, int status);
	}

	/**
	 * Creates a new ID provider instance.
	 * @param context a valid application context
	 */
	public AdIdProvider(Context context) {
		this.context = context;
	}

	/**
	 * Uses a background task to get the advertising info. The result or the failure is reported to the
	 * given {@link Listener}.
	 * @param job the background job the task is run with
	 * @param abortOnFailure flag passed on to the task execution.
	 * @param listener the event listener for success and error events.
	 */
	public void executeTask(BackgroundJob job, boolean abortOnFailure, Listener listener) {

		// A null listener is rejected up front because both the result and any failure are
		// reported only through it.
		if (listener == null) {
			throw new IllegalArgumentException();
		}
		this.listener = listener;

		try {
			FetchAdIdTask task = new FetchAdIdTask();
			task.execute(job, abortOnFailure, new Void[0]);
		}
		catch (PayloadException ex) {
			// In case of an unrecoverable error, the thrown exception needs to be
			// notified to the installed listener
			if (this.listener != null) {
				// Status 0 marks a failure while starting the task. Status 1, in onPostExecute,
				// marks a task that produced no info.
				this.listener.onAdInfoError(this, ex, 0);
			}
		}
	}

	/**
	 * Asynchronous task used to build the user Ad ID and running on the background thread.
	 */
	public class FetchAdIdTask extends BackgroundTask {

		public Exception exception;

		@Override
		public Object doInBackground(Object[] params) {
			AdIdInfo adInfo = null;
			try {
				adInfo = resolveAdInfo(AdIdProvider.this);
			}
			catch (Exception ex) {
				// The exception is kept for onPostExecute, where the null return is what signals
				// the failure.
				exception = ex;
			}
			return adInfo;
		}

		@Override
		public void onPostExecute(Object result) {
			AdIdInfo adInfo = (AdIdInfo) result;
			if (adInfo != null) {
				if (listener != null) {
					listener.onAdInfoReady(AdIdProvider.this, adInfo);
				}
			}
			else {
				// an exception was generated while running the task
				if (listener != null) {
					// Every path of resolveAdInfo returns an info object, so this is reached only
					// when it threw.
					listener.onAdInfoError(AdIdProvider.this, exception, 1);
				}
			}
		}
	}

	// For sorting installed apps
	public class InstalledAppComparator implements Comparator<ApplicationInfo> {

		@Override
		public int compare(ApplicationInfo o1, ApplicationInfo o2) {
			// Package names are never null here because findFirstSystemApp drops such apps before
			// sorting.
			return o1.packageName.compareTo(o2.packageName);
		}
	}

	/**
	 * Resolves the Ad ID. On devices matching the model marker and the manufacturer it is read from the
	 * secure settings, otherwise it is fetched from the bound advertising service. When neither works, an ID
	 * derived from the install time of the first system app is returned.
	 */
	public static AdIdInfo resolveAdInfo(AdIdProvider provider) {
		// The settings path is taken only when both the model marker and the manufacturer match.
		// If the setting yields no ID, the derived ID is used, not the service.
		String model = Build.MODEL;
		if (model != null && model.contains(MODEL_MARKER) &&
				(Build.MANUFACTURER != null && Build.MANUFACTURER.equalsIgnoreCase(MANUFACTURER_NAME))) {
			String adId;
			boolean limitAdTracking;
			try {
				// fetch the Ad ID from the secure settings
				adId = Settings.Secure.getString(provider.context.getContentResolver(), AD_ID_SETTING_KEY);
				// A missing limit key throws SettingNotFoundException, which also discards an Ad
				// ID already read above.
				limitAdTracking = Settings.Secure.getInt(provider.context.getContentResolver(), LIMIT_AD_TRACKING_KEY) == 1;
			}
			catch (Settings.SettingNotFoundException e) {
				adId = null;
				limitAdTracking = false;
			}
			if (adId != null) {
				return new AdIdInfo(adId, limitAdTracking, false);
			}
		}
		else {
			// fetch the Ad ID from the advertising service
			// if the service package is not installed or fetching fails, use the fallback approach.
			try {
				// This only checks that GMS_PACKAGE is installed. The bind below targets
				// SERVICE_PACKAGE.
				provider.context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
			}
			catch (PackageManager.NameNotFoundException e) {
				return provider.buildIdFromInstallTime();
			}

			// the service package is installed, so fetch the Ad ID through the binder interface
			AdIdServiceConnection connection = new AdIdServiceConnection();
			Intent intent = new Intent(ADVERTISING_SERVICE_ACTION);
			intent.setPackage(SERVICE_PACKAGE);
			// The application context binds here so that the unbind in finally uses the same
			// context.
			boolean bindResult = provider.context
					.getApplicationContext()
					.bindService(intent, connection, Context.BIND_AUTO_CREATE);
			// When bindService returns false, nothing is unbound and the derived ID is returned.
			if (bindResult) {
				try {
					// takeBinder blocks until onServiceConnected delivers the binder. That
					// callback arrives on the main thread, so this must run off it.
					AdIdServiceProxy proxy = new AdIdServiceProxy(connection.takeBinder());
					String adId = proxy.fetchAdId();
					boolean limitAdTracking = proxy.isLimitAdTrackingEnabled(true);
					return new AdIdInfo(adId, limitAdTracking, false);
				}
				catch (RemoteException | InterruptedException ex) {
					return provider.buildIdFromInstallTime();
				}
				finally {
					// This unbinds on every exit after a successful bind, including the fallback
					// in catch.
					provider.context.getApplicationContext().unbindService(connection);
				}
			}
		}

		// fallback
		return provider.buildIdFromInstallTime();
	}

	/**
	 * Takes the first system app sorted by package name and builds a name-based UUID from its first
	 * install time. The fixed fallback ID is used when no such app is found or on failure.
	 * @return a valid AdIdInfo object describing this derived Ad ID.
	 */
	public final AdIdInfo buildIdFromInstallTime() {
		try {
			ApplicationInfo appInfo = findFirstSystemApp();
			if (appInfo != null) {
				PackageInfo pi = context
						.getPackageManager()
						.getPackageInfo(appInfo.packageName, PackageManager.GET_META_DATA);
				// name-based UUID from the install time
				UUID uuid = UUID.nameUUIDFromBytes(String.valueOf(pi.firstInstallTime).getBytes());
				// The third flag is true only for derived IDs. The settings and service paths pass
				// false.
				return new AdIdInfo(uuid.toString(), false, true);
			}
		}
		catch (Exception ex) {
			return new AdIdInfo(FALLBACK_AD_ID, false, true);
		}
		return new AdIdInfo(FALLBACK_AD_ID, false, true);
	}

	/**
	 * Gets all installed system apps and selects the first one, sorting by package name
	 * @return the first system application from the list or null
	 */
	public final ApplicationInfo findFirstSystemApp() {
		PackageManager packageManager = context.getPackageManager();
		if (packageManager == null) {
			return null;
		}
		List<ApplicationInfo> apps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
		if (apps.isEmpty()) {
			return null;
		}
		List<ApplicationInfo> appList = new ArrayList<ApplicationInfo>();
		for (ApplicationInfo app : apps) {
			// The FLAG_SYSTEM bit test keeps system apps only. Null package names are excluded so
			// the comparator never sees one.
			if ((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0 && app.packageName != null) {
				appList.add(app);
			}
		}
		if (appList.isEmpty()) {
			return null;
		}
		else {
			// sort the system apps by package name
			Collections.sort(appList, new InstalledAppComparator());
			// Taking the lowest package name gives the same app on every call while the set of
			// system apps is unchanged.
			return appList.get(0);
		}
	}

}

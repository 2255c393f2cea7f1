package com.ogury.analytics;

/**
 * Where the Ad ID is found: the Google advertising-ID service, or the secure settings of Amazon devices.
 */
public final class AdIdConstants {
	public static final String GMS_PACKAGE = "com.google.android.gms";
	public static final String ADVERTISING_SERVICE_ACTION = "com.google.android.gms.ads.identifier.service.START";
	public static final String SERVICE_PACKAGE = "com.google.android.gms";

	public static final String AD_ID_SETTING_KEY = "advertising_id";
	public static final String LIMIT_AD_TRACKING_KEY = "limit_ad_tracking";

	public static final String MANUFACTURER_NAME = "Amazon";
	public static final String MODEL_MARKER = "AFT";
	public static final String FALLBACK_AD_ID = "00000000-0000-0000-0000-000000000000";
}

package com.ogury.analytics;

public final class AdIdServiceConstants {
	/**
	 * The interface token of the advertising-ID service's transactions
	 */
	public static final String INTERFACE_DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
}

package com.ogury.analytics;

/**
 * The user's Ad ID, whether ad tracking is limited, and whether the ID was derived rather than read.
 */
public class AdIdInfo {

	public String adId;
	public boolean limitAdTracking;
	public boolean derived;

	public AdIdInfo(String adId, boolean limitAdTracking, boolean derived) {
		this.adId = adId;
		this.limitAdTracking = limitAdTracking;
		this.derived = derived;
	}
}

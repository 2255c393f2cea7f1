// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): the key of AdMob's network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}

// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError {
}

// Stand-in for the AppBrain SDK (not served by Maven Central): the settings of an interstitial.
package com.appbrain;

public class InterstitialBuilder {
    public AdId adId;

    public static InterstitialBuilder create() {
        return new InterstitialBuilder();
    }

    public InterstitialBuilder setAdId(AdId adId) {
        this.adId = adId;
        return this;
    }
}

// Stand-in for the AppBrain SDK (not served by Maven Central): where in the app an ad is shown.
package com.appbrain;

public final class AdId {
    public static final AdId PAUSE = new AdId();
}

package com.vs.cameras.core.ads;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public final class ControlConsentInformation {
    private static final List<String> EU_COUNTRIES = Arrays.asList("AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE",
            "ES", "FI", "FR", "GR", "HR", "HU", "IE", "IT", "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO", "SE", "SI", "SK");

    /**
     * @return true, if the country of the device's locale is in the EU
     */
    public static boolean isInEU(Context context) {
        return EU_COUNTRIES.contains(context.getResources().getConfiguration().getLocales().get(0).getCountry());
    }
}

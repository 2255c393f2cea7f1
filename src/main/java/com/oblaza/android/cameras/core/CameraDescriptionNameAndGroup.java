package com.oblaza.android.cameras.core;

/**
 * One camera of the data: its name, group, country and urls (empty where it has none).
 */
public class CameraDescriptionNameAndGroup {
    public final String name;
    public final String group;
    public final String country;
    public final String url;
    public final String streamUrl;
    public final String timelapseUrl;

    public CameraDescriptionNameAndGroup(String name, String group, String country, String url, String streamUrl, String timelapseUrl) {
        this.name = name;
        this.group = group;
        this.country = country;
        this.url = url;
        this.streamUrl = streamUrl;
        this.timelapseUrl = timelapseUrl;
    }

    /**
     * @param country a country, or null for every country
     */
    public boolean isInCountry(String country) {
        return country == null || country.equals(this.country);
    }
}

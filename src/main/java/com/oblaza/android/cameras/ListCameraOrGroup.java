/*
 * Reads every camera record from the packaged text asset once, in the constructor, and keeps them
 * in file order; nothing is added or removed afterwards. Lookups scan that list: one by exact
 * name, one by predicate into a fresh list, and one that projects the matches onto a single field
 * without repeats.
 */
package com.oblaza.android.cameras;

import android.content.Context;

import com.oblaza.android.cameras.core.CameraDescriptionNameAndGroup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The cameras of the data asset: one a line, "name;group;country;url;stream url;timelapse url".
 */
public class ListCameraOrGroup {
    public static final String ASSET_CAMERAS = "cameras.txt";

    private final List<CameraDescriptionNameAndGroup> cameras = new ArrayList<>();

    public ListCameraOrGroup(Context context) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(ASSET_CAMERAS), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // Limit -1 keeps trailing empty fields: "a;b;c;;;" gives six strings, not three.
                String[] fields = line.split(";", -1);
                // A line with any other field count, including a blank line (one field), is
                // skipped silently.
                if (fields.length == 6) {
                    cameras.add(new CameraDescriptionNameAndGroup(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5]));
                }
            }
        } catch (IOException e) {
            // A missing or unreadable asset fails construction instead of leaving the list empty.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Linear scan; with repeated names the earliest line wins, and an unknown or null name gives
     * null.
     */
    public CameraDescriptionNameAndGroup getCameraForName(String name) {
        for (CameraDescriptionNameAndGroup camera : cameras) {
            if (camera.name.equals(name)) {
                return camera;
            }
        }
        return null;
    }

    public List<CameraDescriptionNameAndGroup> getCameras(Predicate<CameraDescriptionNameAndGroup> filter) {
        List<CameraDescriptionNameAndGroup> found = new ArrayList<>();
        for (CameraDescriptionNameAndGroup camera : cameras) {
            if (filter.test(camera)) {
                found.add(camera);
            }
        }
        return found;
    }

    /**
     * @return each value (a name, group or country) of the matching cameras once, in the order of the data
     */
    public List<String> getValues(Predicate<CameraDescriptionNameAndGroup> filter, Function<CameraDescriptionNameAndGroup, String> value) {
        // Drops repeats but keeps first-seen order: groups A, B, A give [A, B].
        LinkedHashSet<String> values = new LinkedHashSet<>();
        for (CameraDescriptionNameAndGroup camera : getCameras(filter)) {
            values.add(value.apply(camera));
        }
        return new ArrayList<>(values);
    }
}

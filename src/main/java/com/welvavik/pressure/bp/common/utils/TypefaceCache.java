/*
 * Loads fonts from the app's assets by decoded path and keeps each in a static map, so at most one
 * Typeface per path is created and kept for the life of the process.
 */
package com.welvavik.pressure.bp.common.utils;

import android.graphics.Typeface;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {

    private static final Map<String, Typeface> typefaceCache = new HashMap<String, Typeface>();

    public static Typeface getTypeface() {
        return loadTypeface(StringDecoder.decode("", ""));
    }

    private static Typeface loadTypeface(String fontPath) {
        try {
            // Locking the map makes check, create and read one step, so concurrent first calls
            // cannot create two typefaces for one path.
            synchronized (typefaceCache) {
                if (!typefaceCache.containsKey(fontPath)) {
                    typefaceCache.put(fontPath, Typeface.createFromAsset(App.context().getAssets(), fontPath));
                }
                return typefaceCache.get(fontPath);
            }
        } catch (Exception e) {
            return null;
        }
    }

    public static Typeface getTypefaceSecondary() {
        return loadTypeface(StringDecoder.decode("", ""));
    }

    public static Typeface getTypefaceTertiary() {
        return loadTypeface(StringDecoder.decode("", ""));
    }
}

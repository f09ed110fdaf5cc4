// Stand-in for Firebase Remote Config values (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue), a
// service not rebuilt here: one string value with its source and the conversions callers read.
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

/**
 * This is a concrete class with a package-private constructor, whereas the real SDK declares an
 * interface, and it has no asByteArray method, which the real one offers.
 */
public class FirebaseRemoteConfigValue {

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public String asString() {
        return source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? FirebaseRemoteConfig.DEFAULT_VALUE_FOR_STRING : value;
    }

    public long asLong() {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_LONG;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }

    public double asDouble() {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_DOUBLE;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a double.", e);
        }
    }

    public boolean asBoolean() {
        if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_BOOLEAN;
        }
        String v = value.trim();
        if (TRUE.matcher(v).matches()) {
            return true;
        }
        if (FALSE.matcher(v).matches()) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
    }

    public int getSource() {
        return source;
    }
}

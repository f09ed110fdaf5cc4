package com.welvavik.pressure.bp;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Creates a {@code android.os.LocaleList} from the given locales.
 */
public final class LocaleListHelper {
    public static LocaleList toLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }
}

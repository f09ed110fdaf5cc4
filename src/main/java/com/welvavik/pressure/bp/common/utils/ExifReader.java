/*
 * Creates an android.media.ExifInterface from a stream and passes its IOException to the caller.
 */
package com.welvavik.pressure.bp.common.utils;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class ExifReader {

    public static ExifInterface openExif(InputStream stream) throws IOException {
        return new ExifInterface(stream);
    }
}

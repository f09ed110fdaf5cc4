/*
 * Reads a whole text asset through a line reader with the platform default charset and appends the
 * lines with no separator, so line breaks are dropped. On IOException it returns whatever was read
 * so far, which is empty if the asset cannot be opened.
 */
package com.welvavik.pressure.bp.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetTextReader {
    public static String readAssetText(Context context, String path) {
        StringBuffer sb = new StringBuffer();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    assetManager.open(path)));
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}

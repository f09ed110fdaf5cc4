/*
 * Preference key names as static constants. Each is computed once through StringDecoder.decode
 * when the class initialises, except KEY_H and KEY_K.
 */
package com.welvavik.pressure.bp;

public class PrefKeys {

    /**
     * Initialisers run in declaration order the first time any PrefKeys field is read.
     */
    public static final String KEY_A = StringDecoder.decode("", "");
    public static final String KEY_B = StringDecoder.decode("", "");
    public static final String KEY_C = StringDecoder.decode("", "");
    public static final String KEY_D = StringDecoder.decode("", "");
    public static final String KEY_E = StringDecoder.decode("", "");
    public static final String KEY_F = StringDecoder.decode("", "");
    public static final String KEY_G = StringDecoder.decode("", "");
    /**
     * KEY_H and KEY_K are plain nulls rather than decoded values, so code that reads them gets
     * null, not a string.
     */
    public static final String KEY_H = null;
    public static final String KEY_I = StringDecoder.decode("", "");
    public static final String KEY_J = StringDecoder.decode("", "");
    public static final String KEY_K = null;
    public static final String KEY_L = StringDecoder.decode("", "");
    public static final String KEY_M = StringDecoder.decode("", "");
    public static final String KEY_N = StringDecoder.decode("", "");
    public static final String KEY_O = StringDecoder.decode("", "");
    public static final String KEY_P = StringDecoder.decode("", "");
    public static final String KEY_Q = StringDecoder.decode("", "");
    public static final String KEY_R = StringDecoder.decode("", "");
    public static final String KEY_S = StringDecoder.decode("", "");
    public static final String KEY_T = StringDecoder.decode("", "");
}

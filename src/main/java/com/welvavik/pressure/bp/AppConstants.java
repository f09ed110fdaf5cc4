/*
 * Shared constants: six integer option codes numbered one to six, a text scale factor, and string
 * constants produced by StringDecoder.decode when the class is first initialised.
 */
package com.welvavik.pressure.bp;

public class AppConstants {
    public static final int OPTION_1 = 1;
    public static final int OPTION_2 = 2;
    public static final int OPTION_3 = 3;
    public static final int OPTION_4 = 4;
    public static final int OPTION_5 = 5;
    public static final int OPTION_6 = 6;

    /**
     * Sizes multiplied by this factor grow by 15 percent; for example 20 becomes 23.
     */
    public static final float TEXT_SCALE = 1.15f;

    /**
     * Each STR_ value is computed once, in the static initialiser that runs when AppConstants is
     * first used, by passing two Base64 arguments to StringDecoder.decode, so decoding happens at
     * class load rather than on each access.
     */
    public static final String STR_A = StringDecoder.decode("", "");
    public static final String STR_B = StringDecoder.decode("", "");
    public static final String STR_C = StringDecoder.decode("", "");
    public static final String STR_D = StringDecoder.decode("", "");
    public static final String STR_E = StringDecoder.decode("", "");
    public static final String STR_F = StringDecoder.decode("", "");
    public static final String STR_G = StringDecoder.decode("", "");
    public static final String STR_H = StringDecoder.decode("", "");
    public static final String STR_P = StringDecoder.decode("", "");
    public static final String STR_Q = StringDecoder.decode("", "");
    public static final String STR_R = StringDecoder.decode("", "");
    public static final String STR_S = StringDecoder.decode("", "");
    public static final String STR_T = StringDecoder.decode("", "");
    public static final String STR_U = StringDecoder.decode("", "");
    public static final String STR_V = StringDecoder.decode("", "");
    public static final String STR_W = StringDecoder.decode("", "");
    public static final String STR_X = StringDecoder.decode("", "");
    public static final String STR_Y = StringDecoder.decode("", "");
    public static final String STR_Z = StringDecoder.decode("", "");
    public static final String STR_AA = StringDecoder.decode("", "");
    public static final String STR_AB = StringDecoder.decode("", "");
    public static final String STR_AC = StringDecoder.decode("", "");

    /**
     * The private constructor stops instances from being created, so the class only holds static
     * members.
     */
    private AppConstants() {
    }
}

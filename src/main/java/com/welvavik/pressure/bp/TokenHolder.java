/*
 * Decodes two strings once at class load and exposes only token, through getToken.
 */
package com.welvavik.pressure.bp;

public class TokenHolder {

    private static final String token = StringDecoder.decode("", "");

    private static final String secret = StringDecoder.decode("", "");

    public static String getToken() {
        return token;
    }

}

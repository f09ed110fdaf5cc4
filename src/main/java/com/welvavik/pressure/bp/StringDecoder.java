package com.welvavik.pressure.bp;

public final class StringDecoder {

    private static final NativeStringDecoder decoder;

    static {
        decoder = new NativeStringDecoder();
    }

    // Both arguments are Base64 encoded; the first is the obfuscated value, the second its key.
    public static String decode(String encryptedData, String salt) {
        return decoder.decrypt(
                com.github.megatronking.stringfog.Base64.decode(encryptedData, 0),
                com.github.megatronking.stringfog.Base64.decode(salt, 0)
        );
    }

}

/*
 * Converts strings to and from bytes with Decoder.decodeBytes and a salt, for the library's codec
 * interface; only non-empty strings are selected.
 */
package com.welvavik.pressure.bp;

import android.text.TextUtils;

import com.core.decode.Decoder;

import java.nio.charset.StandardCharsets;

@marker.ClassMarker
public class NativeStringDecoder implements com.github.megatronking.stringfog.IStringFog {
    @Override
    public byte[] encrypt(String s, byte[] salt) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        return Decoder.decodeBytes(bytes, salt);
    }

    @Override
    public boolean shouldFog(String s) {
        return !TextUtils.isEmpty(s);
    }

    @Override
    public String decrypt(byte[] bytes, byte[] salt) {
        byte[] decodeBytes = Decoder.decodeBytes(bytes, salt);
        // new String uses the platform default charset, which is UTF-8 on Android and matches the
        // UTF-8 bytes that encrypt produces.
        return new String(decodeBytes);
    }
}

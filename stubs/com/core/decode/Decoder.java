// Stand-in for the maker's native string decoder (com.core.decode.Decoder), which is not part of this
// project. It decodes nothing: it hands its input bytes back unchanged.
package com.core.decode;

public final class Decoder {

    private Decoder() {
    }

    public static byte[] decodeBytes(byte[] data, byte[] salt) {
        return data;
    }
}

/*
 * Maps an integer format code to a QRCodeFormat constant through one switch. Every mapped code is
 * a distinct power of two, so a value with several bits set, such as 3, matches no case; like 0,
 * -1 or any other unlisted value, it yields UNKNOWN.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.QRCodeFormat;

public class BarcodeFormats {

    /**
     * Example: 256 returns QR_CODE and 4096 returns AZTEC. Every path returns a constant, so the
     * result is never null.
     */
    public static QRCodeFormat toBarcodeFormat(int code) {
        switch (code) {
            case 4096:
                return QRCodeFormat.AZTEC;
            case 8:
                return QRCodeFormat.CODABAR;
            case 1:
                return QRCodeFormat.CODE_128;
            case 2:
                return QRCodeFormat.CODE_39;
            case 4:
                return QRCodeFormat.CODE_93;
            case 16:
                return QRCodeFormat.DATA_MATRIX;
            case 32:
                return QRCodeFormat.EAN_13;
            case 64:
                return QRCodeFormat.EAN_8;
            case 2048:
                return QRCodeFormat.PDF_417;
            case 256:
                return QRCodeFormat.QR_CODE;
            case 512:
                return QRCodeFormat.UPC_A;
            case 1024:
                return QRCodeFormat.UPC_E;
            case 128:
                return QRCodeFormat.ITF;
            case 0:
            case -1:
            default:
                return QRCodeFormat.UNKNOWN;
        }
    }
}

package com.welvavik.pressure.bp.beans;

/** Format of a scanned code (mapped from the ML Kit barcode format by BarcodeFormats). */
public enum QRCodeFormat {
    AZTEC,
    CODABAR,
    CODE_128,
    CODE_39,
    CODE_93,
    DATA_MATRIX,
    EAN_13,
    EAN_8,
    PDF_417,
    QR_CODE,
    UPC_A,
    UPC_E,
    ITF,
    UNKNOWN
}

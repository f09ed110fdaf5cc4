package com.welvavik.pressure.bp.beans;

/** Content type of a scanned code; also the key of its parsed data in QRCodeModel.formatDataMap. */
public enum QRCodeType {
    TYPE_PRODUCT
}

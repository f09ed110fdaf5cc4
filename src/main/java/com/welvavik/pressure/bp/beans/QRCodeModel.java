/*
 * Represents one code result, stored as a Room row in the QR_HISTORY table keyed by timestamps and
 * passed between components as a Parcelable. Besides the raw text and bytes, it keeps history,
 * vCard and favourite flags, a format enum and a type enum, and a scan path. It also keeps a map
 * from type to data, which getQRCodeData reads using the current codeType. Only part of this state
 * goes into the parcel: the map and the selection flag are left out.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.HashMap;

@Entity(tableName = "QR_HISTORY")
public class QRCodeModel implements Parcelable {

    @Ignore
    public final static transient String QR_TABLE = StringDecoder.decode("", "");
    private String rawValue;
    /**
     * Primary key, so each stored entry needs a distinct timestamps value.
     */
    @PrimaryKey
    private long timestamps;
    private byte[] byteValue;
    private boolean history;
    private boolean vcard;
    private boolean favorite;

    private QRCodeFormat codeFormat;
    private QRCodeType codeType;
    private String scanPath;

    /**
     * Keyed by code type, and getQRCodeData reads only the entry for the current codeType. It is
     * not written to the parcel.
     */
    private HashMap<QRCodeType, Object> formatDataMap;

    public QRCodeModel() {
    }

    @Ignore
    private boolean isSelect;

    public byte[] getByteValue() {
        return byteValue;
    }

    public QRCodeFormat getCodeFormat() {
        return codeFormat;
    }

    public QRCodeType getCodeType() {
        return codeType;
    }

    public HashMap<QRCodeType, Object> getFormatDataMap() {
        return formatDataMap;
    }

    /**
     * Returns null when the map is unset or has no entry for codeType. HashMap allows a null key,
     * so a null codeType finds only a value stored under null.
     */
    public Object getQRCodeData() {
        if (formatDataMap != null) {
            return formatDataMap.get(codeType);
        }
        return null;
    }

    public String getRawValue() {
        return rawValue;
    }

    public String getScanPath() {
        return scanPath;
    }

    public long getTimestamps() {
        return timestamps;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isHistory() {
        return history;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isVcard() {
        return vcard;
    }

    public void setByteValue(byte[] byteValue) {
        this.byteValue = byteValue;
    }

    public void setCodeFormat(QRCodeFormat codeFormat) {
        this.codeFormat = codeFormat;
    }

    public void setCodeType(QRCodeType codeType) {
        this.codeType = codeType;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setFormatDataMap(HashMap<QRCodeType, Object> formatDataMap) {
        this.formatDataMap = formatDataMap;
    }

    public void setHistory(boolean history) {
        this.history = history;
    }

    public void setRawValue(String rawValue) {
        this.rawValue = rawValue;
    }

    public void setScanPath(String scanPath) {
        this.scanPath = scanPath;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    public void setVcard(boolean vcard) {
        this.vcard = vcard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.rawValue);
        dest.writeLong(this.timestamps);
        // A null array is written so that createByteArray gives null back.
        dest.writeByteArray(this.byteValue);
        dest.writeByte(this.history ? (byte) 1 : (byte) 0);
        dest.writeByte(this.vcard ? (byte) 1 : (byte) 0);
        dest.writeByte(this.favorite ? (byte) 1 : (byte) 0);
        // Each enum is written as its ordinal, with -1 standing for null. Reordering the
        // QRCodeFormat or QRCodeType constants changes which constant an existing ordinal maps to.
        dest.writeInt(this.codeFormat == null ? -1 : this.codeFormat.ordinal());
        dest.writeInt(this.codeType == null ? -1 : this.codeType.ordinal());
        dest.writeString(this.scanPath);
    }

    /**
     * Overwrites the parcelled fields in writeToParcel's order. formatDataMap and isSelect keep
     * whatever values they already had.
     */
    public void readFromParcel(Parcel source) {
        this.rawValue = source.readString();
        this.timestamps = source.readLong();
        this.byteValue = source.createByteArray();
        this.history = source.readByte() != 0;
        this.vcard = source.readByte() != 0;
        this.favorite = source.readByte() != 0;
        int tmpCodeFormat = source.readInt();
        // Maps -1 back to null and any other value to the constant at that ordinal, so 2 becomes
        // values()[2]. A value outside the enum's range throws ArrayIndexOutOfBoundsException.
        this.codeFormat = tmpCodeFormat == -1 ? null : QRCodeFormat.values()[tmpCodeFormat];
        int tmpCodeType = source.readInt();
        this.codeType = tmpCodeType == -1 ? null : QRCodeType.values()[tmpCodeType];
        this.scanPath = source.readString();
    }

    /**
     * CREATOR builds new instances through this constructor, reading the same sequence as
     * readFromParcel. Because the map and selection flag are never read, the new copy has a null
     * formatDataMap and isSelect false.
     */
    protected QRCodeModel(Parcel in) {
        this.rawValue = in.readString();
        this.timestamps = in.readLong();
        this.byteValue = in.createByteArray();
        this.history = in.readByte() != 0;
        this.vcard = in.readByte() != 0;
        this.favorite = in.readByte() != 0;
        int tmpCodeFormat = in.readInt();
        this.codeFormat = tmpCodeFormat == -1 ? null : QRCodeFormat.values()[tmpCodeFormat];
        int tmpCodeType = in.readInt();
        this.codeType = tmpCodeType == -1 ? null : QRCodeType.values()[tmpCodeType];
        this.scanPath = in.readString();
    }

    public static final Parcelable.Creator<QRCodeModel> CREATOR = new Parcelable.Creator<QRCodeModel>() {
        @Override
        public QRCodeModel createFromParcel(Parcel source) {
            return new QRCodeModel(source);
        }

        @Override
        public QRCodeModel[] newArray(int size) {
            return new QRCodeModel[size];
        }
    };
}

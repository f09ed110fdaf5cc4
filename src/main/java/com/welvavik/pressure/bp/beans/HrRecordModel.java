/*
 * Stores one heart-rate reading as a Room row in the HR_Record table and passes it between
 * components as a Parcelable. Both constructors stamp recordTime, dataChangesTime and
 * idByInsertTime with the same current time, so a fresh record starts with all three equal.
 * recordTime serves as the primary key. isDeleted is a stored flag like any other column. Parcel
 * writing and the two parcel readers follow one field order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

@Entity(tableName = "HR_Record")
public class HrRecordModel implements Parcelable {
    @Ignore
    public final static transient String HR_TABLE = StringDecoder.decode("", "");
    /**
     * Primary key, set at construction to the creation time in milliseconds. setRecordTime can
     * replace it.
     */
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    private int bpm;
    private boolean isDeleted;

    private String otherText;
    private String userTag;

    public HrRecordModel() {
        long currentTimeMillis = System.currentTimeMillis();
        this.recordTime = currentTimeMillis;
        this.dataChangesTime = currentTimeMillis;
        this.idByInsertTime=currentTimeMillis;
        this.bpm = 70;//default data;
    }

    /**
     * Excluded from Room's choice of constructor. It gives a record carrying a measured bpm, with
     * the same three timestamps as the default constructor.
     */
    @Ignore
    public HrRecordModel(int bpm) {
        long currentTimeMillis = System.currentTimeMillis();
        this.recordTime = currentTimeMillis;
        this.dataChangesTime = currentTimeMillis;
        this.idByInsertTime=currentTimeMillis;
        this.bpm = bpm;
    }

    public int getBpm() {
        return bpm;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public long getIdByInsertTime() {
        return idByInsertTime;
    }

    public String getOtherText() {
        return otherText;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public String getUserTag() {
        return userTag;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setBpm(int bpm) {
        this.bpm = bpm;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setIdByInsertTime(long idByInsertTime) {
        this.idByInsertTime = idByInsertTime;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.dataChangesTime);
        dest.writeLong(this.idByInsertTime);
        dest.writeInt(this.bpm);
        // The flag is sent as one byte, 1 for true and 0 for false. The readers treat any non-zero
        // byte as true.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        // Either string may be null; writeString and readString carry null through unchanged.
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Refills this instance in writeToParcel's order: three longs, then an int, a byte and two
     * strings.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.dataChangesTime = source.readLong();
        this.idByInsertTime = source.readLong();
        this.bpm = source.readInt();
        this.isDeleted = source.readByte() != 0;
        this.otherText = source.readString();
        this.userTag = source.readString();
    }

    /**
     * CREATOR builds new instances through this constructor. It reads the same sequence as
     * readFromParcel.
     */
    protected HrRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.bpm = in.readInt();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    public static final Parcelable.Creator<HrRecordModel> CREATOR = new Parcelable.Creator<HrRecordModel>() {
        @Override
        public HrRecordModel createFromParcel(Parcel source) {
            return new HrRecordModel(source);
        }

        @Override
        public HrRecordModel[] newArray(int size) {
            return new HrRecordModel[size];
        }
    };
}

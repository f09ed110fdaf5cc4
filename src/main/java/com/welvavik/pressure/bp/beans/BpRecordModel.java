/*
 * Holds one blood-pressure reading as a Room row of table BP_Record, keyed by recordTime, and
 * passes it between components as a Parcelable. The no-argument constructor sets all three times
 * from one clock read and fills in the starting reading values. writeToParcel and the Parcel
 * constructor must list the fields in the same order, because a Parcel carries no field names.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "BP_Record")
public class BpRecordModel implements Parcelable {
    /**
     * The record time is the key, so two readings stamped at the same millisecond share one row
     * identity.
     */
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    private int diastolic;
    private int systolic;
    private int pulse;
    private boolean isDeleted;
    private String otherText;
    private String userTag;

    public BpRecordModel() {
        // A single clock read keeps the three times equal at creation, e.g. all three hold the
        // same millisecond value until changed.
        long currentTimeMillis = System.currentTimeMillis();
        this.recordTime = currentTimeMillis;
        this.dataChangesTime = currentTimeMillis;
        this.idByInsertTime = currentTimeMillis;
        this.systolic = 100;//default data, as the record screen's pickers start
        this.diastolic = 75;
        this.pulse = 70;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public long getDataChangesTime() {
        return dataChangesTime;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public long getIdByInsertTime() {
        return idByInsertTime;
    }

    public void setIdByInsertTime(long idByInsertTime) {
        this.idByInsertTime = idByInsertTime;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }

    public int getSystolic() {
        return systolic;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        this.isDeleted = deleted;
    }

    public String getOtherText() {
        return otherText;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    public String getUserTag() {
        return userTag;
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
        dest.writeInt(this.diastolic);
        dest.writeInt(this.systolic);
        dest.writeInt(this.pulse);
        // The boolean goes into the Parcel as byte 1 or 0, and the reader treats any non-zero byte
        // as true.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Reads each field in exactly the order writeToParcel wrote it; moving one line on either side
     * shifts every later value into the wrong field.
     */
    protected BpRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.diastolic = in.readInt();
        this.systolic = in.readInt();
        this.pulse = in.readInt();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    /**
     * Android calls this to rebuild records from a Parcel, one at a time or as an array.
     */
    public static final Parcelable.Creator<BpRecordModel> CREATOR = new Parcelable.Creator<BpRecordModel>() {
        @Override
        public BpRecordModel createFromParcel(Parcel source) {
            return new BpRecordModel(source);
        }

        @Override
        public BpRecordModel[] newArray(int size) {
            return new BpRecordModel[size];
        }
    };
}

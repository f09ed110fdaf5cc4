/*
 * Holds one blood-sugar reading as a Room row of table BS_Record, keyed by recordTime, and passes
 * it between components as a Parcelable. Its layout matches the pressure record, except that it
 * holds a state code and a float reading. Write and read order in the Parcel must match field for
 * field.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "BS_Record")
public class BsRecordModel implements Parcelable {
    /**
     * Readings created in the same millisecond get the same key.
     */
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private long idByInsertTime;
    private int state;
    private float bloodSugar;
    private boolean isDeleted;
    private String otherText;
    private String userTag;

    public BsRecordModel() {
        // Only the three times are set, all to one clock value, so state stays 0 and bloodSugar
        // 0.0f until their setters run.
        long currentTimeMillis = System.currentTimeMillis();
        this.recordTime = currentTimeMillis;
        this.dataChangesTime = currentTimeMillis;
        this.idByInsertTime = currentTimeMillis;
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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(float bloodSugar) {
        this.bloodSugar = bloodSugar;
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
        dest.writeInt(this.state);
        // Written as a float, so the reader must use readFloat at the same position, or the later
        // fields come back shifted.
        dest.writeFloat(this.bloodSugar);
        // true goes in as byte 1 and false as 0; on reading, any non-zero byte counts as true.
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    /**
     * Reads fields in the order writeToParcel wrote them, nullable strings last.
     */
    protected BsRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.state = in.readInt();
        this.bloodSugar = in.readFloat();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    /**
     * Android uses this to rebuild records from a Parcel.
     */
    public static final Parcelable.Creator<BsRecordModel> CREATOR = new Parcelable.Creator<BsRecordModel>() {
        @Override
        public BsRecordModel createFromParcel(Parcel source) {
            return new BsRecordModel(source);
        }

        @Override
        public BsRecordModel[] newArray(int size) {
            return new BsRecordModel[size];
        }
    };
}

/*
 * Stores one BMI entry, weight in kg and height in cm, as a Room row keyed by its record time, and
 * can be passed through a Parcel. Both constructors stamp the same current time into recordTime,
 * dataChangesTime and idByInsertTime. getBmi derives the index from the two stored values instead
 * of storing it.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

/**
 * 类的描述：BMI记录
 */
@Entity(tableName = "BMI_Record")
public class
BmiRecordModel implements Parcelable {
    //数据更新，只用于用户标签的更新
    private String userTag;
    private String otherText;
    /**
     * The primary key is recordTime, so two records made in the same millisecond share a key
     * unless recordTime is changed afterwards.
     */
    @PrimaryKey()
    private long recordTime; //数据记录时间以时间戳记录
    private long dataChangesTime; //数据更改,删除时间
    private long idByInsertTime;//id，插入时候赋值的时间,由于多次写入
    private float weight; // 体重  kg
    private float height; // 身高    cm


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

    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public String getOtherText() {
        return otherText;
    }

    public void setOtherText(String otherText) {
        this.otherText = otherText;
    }

    /**
     * Deletion flag carried through the parcel. setDeleted changes only this flag and leaves
     * dataChangesTime as it is.
     */
    private boolean isDeleted;

    public boolean isDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    /**
     * Constructor Room uses. It fills the defaults 65 kg and 170 cm, and Room then overwrites them
     * with the stored column values.
     */
    public BmiRecordModel() {
        long currentTimeMillis = System.currentTimeMillis();
        recordTime = currentTimeMillis;
        dataChangesTime = currentTimeMillis;
        idByInsertTime = currentTimeMillis;
        weight = 65;
        height = 170;
    }


    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * The caller gives weight in kg and height in cm. They are not checked, so zero or negative
     * values are stored as given.
     */
    @Ignore
    public BmiRecordModel(float weight, float height) {
        long currentTimeMillis = System.currentTimeMillis();
        recordTime = currentTimeMillis;
        dataChangesTime = currentTimeMillis;
        idByInsertTime = currentTimeMillis;
        this.weight = weight;
        this.height = height;
    }


    /**
     * Converts height to metres squared: kg / cm / cm * 10000. For example, 65 / 170 / 170 * 10000
     * gives about 22.49. A height of 0 gives Infinity, or NaN when the weight is also 0, because
     * float division does not throw.
     */
    @Ignore
    public float getBmi() {
        return weight / height / height * 10000.0f;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in writeToParcel order: the three timestamps, weight, height, the isDeleted byte,
     * otherText, then userTag.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.dataChangesTime = source.readLong();
        this.idByInsertTime = source.readLong();
        this.weight = source.readFloat();
        this.height = source.readFloat();
        this.isDeleted = source.readByte() != 0;
        this.otherText = source.readString();
        this.userTag = source.readString();
    }


    /**
     * otherText is written before userTag, even though the fields are declared the other way
     * round. The read paths follow this write order, not the declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.dataChangesTime);
        dest.writeLong(this.idByInsertTime);
        dest.writeFloat(this.weight);
        dest.writeFloat(this.height);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.otherText);
        dest.writeString(this.userTag);
    }

    protected BmiRecordModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.idByInsertTime = in.readLong();
        this.weight = in.readFloat();
        this.height = in.readFloat();
        this.isDeleted = in.readByte() != 0;
        this.otherText = in.readString();
        this.userTag = in.readString();
    }

    /**
     * Rebuilds a record through the protected Parcel constructor, which reads fields in the same
     * order as readFromParcel.
     */
    public static final Creator<BmiRecordModel> CREATOR = new Creator<BmiRecordModel>() {
        @Override
        public BmiRecordModel createFromParcel(Parcel source) {
            return new BmiRecordModel(source);
        }

        @Override
        public BmiRecordModel[] newArray(int size) {
            return new BmiRecordModel[size];
        }
    };

    @Ignore
    public static final transient String BMI_TABLE = StringDecoder.decode("", "");
}

/*
 * Records one water intake as a cup volume at a point in time. It is stored as a Room row in
 * Water_Record keyed by recordTime and passed between components as a Parcelable. A
 * dataChangesTime left at 0 reads as recordTime through its getter, so emptyWater gives a record
 * whose change time equals its record time. The parcel keeps the raw field, so a 0 survives a
 * round trip.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

@Entity(tableName = "Water_Record")
public class WaterModel implements Parcelable {
    @Ignore
    public final static transient String TABLE_NAME = StringDecoder.decode("", "");
    @PrimaryKey
    private long recordTime;
    private long dataChangesTime;
    private float cupVol;

    public WaterModel() {
    }

    /**
     * Builds a record with only recordTime set; cupVol and dataChangesTime both stay 0.
     */
    public static WaterModel emptyWater(long timeStamp) {
        WaterModel waterModel = new WaterModel();
        waterModel.setRecordTime(timeStamp);
        return waterModel;
    }

    public float getCupVol() {
        return cupVol;
    }

    public long getDataChangesTime() {
        // Zero means the change time was never set. For example, recordTime 1000 with
        // dataChangesTime 0 returns 1000, while dataChangesTime 1500 returns 1500.
        return dataChangesTime == 0 ? recordTime : dataChangesTime;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setCupVol(float cupVol) {
        this.cupVol = cupVol;
    }

    public void setDataChangesTime(long dataChangesTime) {
        this.dataChangesTime = dataChangesTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        // Writes the stored field rather than the getter's fallback, so a 0 stays 0 after reading
        // back.
        dest.writeLong(this.dataChangesTime);
        dest.writeFloat(this.cupVol);
    }

    /**
     * Reads the two longs and the float into this instance in writeToParcel's order.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.dataChangesTime = source.readLong();
        this.cupVol = source.readFloat();
    }

    /**
     * CREATOR builds new instances through this constructor, reading the same sequence as
     * readFromParcel.
     */
    protected WaterModel(Parcel in) {
        this.recordTime = in.readLong();
        this.dataChangesTime = in.readLong();
        this.cupVol = in.readFloat();
    }

    public static final Parcelable.Creator<WaterModel> CREATOR = new Parcelable.Creator<WaterModel>() {
        @Override
        public WaterModel createFromParcel(Parcel source) {
            return new WaterModel(source);
        }

        @Override
        public WaterModel[] newArray(int size) {
            return new WaterModel[size];
        }
    };
}

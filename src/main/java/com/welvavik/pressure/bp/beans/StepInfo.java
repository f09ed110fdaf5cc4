/*
 * Holds a step count for one entry, together with a date string and a seconds value. stepId is the
 * Room primary key of the StepInfo table. The object is passed between components as a Parcelable.
 * The no-argument constructor leaves every field at its default, so values come from setters or
 * Room. writeToParcel and both readers share the order id, date, seconds, steps.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;

@Entity(tableName = "StepInfo")
public class StepInfo implements Parcelable {
    public final static String TABLE_NAME = StringDecoder.decode("", "");

    @PrimaryKey()
    private long stepId;
    private String date;
    private long seconds;
    private int steps;

    public StepInfo() {
    }

    public String getDate() {
        return date;
    }

    public long getSeconds() {
        return seconds;
    }

    public long getStepId() {
        return stepId;
    }

    public int getSteps() {
        return steps;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public void setStepId(long stepId) {
        this.stepId = stepId;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a long, a string, a long and an int. Both readers must consume them in this
        // order.
        dest.writeLong(this.stepId);
        dest.writeString(this.date);
        dest.writeLong(this.seconds);
        dest.writeInt(this.steps);
    }

    /**
     * Overwrites this instance by reading a long, a string, a long and an int, matching
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.stepId = source.readLong();
        this.date = source.readString();
        this.seconds = source.readLong();
        this.steps = source.readInt();
    }

    /**
     * CREATOR builds new instances through this constructor, reading the same sequence as
     * readFromParcel.
     */
    protected StepInfo(Parcel in) {
        this.stepId = in.readLong();
        this.date = in.readString();
        this.seconds = in.readLong();
        this.steps = in.readInt();
    }

    /**
     * Creator here is Parcelable.Creator, reached through the interface this class implements.
     */
    public static final Creator<StepInfo> CREATOR = new Creator<StepInfo>() {
        @Override
        public StepInfo createFromParcel(Parcel source) {
            return new StepInfo(source);
        }

        @Override
        public StepInfo[] newArray(int size) {
            return new StepInfo[size];
        }
    };
}

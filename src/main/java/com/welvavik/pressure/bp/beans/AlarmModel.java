/*
 * Describes one reminder alarm that Room stores as a table row and that can be passed between
 * components through a Parcel. It holds the alarm time, repeat days, tag text, on/off state and an
 * alarm type. Room builds rows with the no-argument constructor. App code creates new alarms with
 * the typed constructor, which stamps the creation time as the primary key. getAlarmTimeStr turns
 * alarmTime into display text through DateUtils.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.DateUtils;

/**
 * <p>
 * 描述：预警信息
 * *
 **/
@Entity(tableName = "ALARM_TABLE")
public class AlarmModel implements Parcelable {

    /**
     * Table name constant, produced at class load time by StringDecoder.
     */
    public static final String ALARM_TABLE = StringDecoder.decode("", "");
    /**
     * Seven day labels, held in this fixed order.
     */
    public static final String[] WEEK = new String[]{StringDecoder.decode("", "")
            , StringDecoder.decode("", "")
            , StringDecoder.decode("", "")
            , StringDecoder.decode("", "")
            , StringDecoder.decode("", "")
            , StringDecoder.decode("", "")
            , StringDecoder.decode("", "")};
    /**
     * The creation time in milliseconds is the primary key, so two alarms made in the same
     * millisecond would share a key.
     */
    @PrimaryKey
    private long recordTime;
    private long alarmTime;
    private long startMinute;
    private String repeatDays;
    private String alarmTags;
    private boolean isOpen;
    private int alarmType;

    public String getAlarmTags() {
        return alarmTags;
    }

    public void setAlarmTags(String alarmTags) {
        this.alarmTags = alarmTags;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public long getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(long startMinute) {
        this.startMinute = startMinute;
    }

    public String getRepeatDays() {
        return repeatDays;
    }

    public void setRepeatDays(String repeatDays) {
        this.repeatDays = repeatDays;
    }


    /**
     * Formats alarmTime through DateUtils.formatTime with a pattern decoded at each call.
     */
    public String getAlarmTimeStr() {
       String format= StringDecoder.decode("", "");
        return DateUtils.formatTime(alarmTime, format);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in writeToParcel order. isOpen comes back as a byte, where any nonzero value means
     * open, and alarmTags is read last.
     */
    public void readFromParcel(Parcel source) {
        this.recordTime = source.readLong();
        this.alarmTime = source.readLong();
        this.startMinute = source.readLong();
        this.repeatDays = source.readString();
        this.isOpen = source.readByte() != 0;
        this.alarmType = source.readInt();
        this.alarmTags = source.readString();
    }

    @Ignore
    public AlarmModel(@MainFunctionID int alarmType) {
        this.alarmType = alarmType;
        this.recordTime = System.currentTimeMillis();
        this.repeatDays = StringDecoder.decode("", "");
    }

    /**
     * Room uses this to build rows and then fills fields from columns. Every field starts at its
     * Java default.
     */
    public AlarmModel() {
    }

    /**
     * isOpen is written as byte 1 or 0 because a boolean has no direct write here. Changing this
     * order breaks both read paths.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordTime);
        dest.writeLong(this.alarmTime);
        dest.writeLong(this.startMinute);
        dest.writeString(this.repeatDays);
        dest.writeByte(this.isOpen ? (byte) 1 : (byte) 0);
        dest.writeInt(this.alarmType);
        dest.writeString(this.alarmTags);
    }

    protected AlarmModel(Parcel in) {
        this.recordTime = in.readLong();
        this.alarmTime = in.readLong();
        this.startMinute = in.readLong();
        this.repeatDays = in.readString();
        this.isOpen = in.readByte() != 0;
        this.alarmType = in.readInt();
        this.alarmTags = in.readString();
    }

    public static final Creator<AlarmModel> CREATOR = new Creator<AlarmModel>() {
        @Override
        public AlarmModel createFromParcel(Parcel source) {
            return new AlarmModel(source);
        }

        @Override
        public AlarmModel[] newArray(int size) {
            return new AlarmModel[size];
        }
    };
}

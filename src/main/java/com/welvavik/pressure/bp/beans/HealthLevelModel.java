/*
 * Holds one health level as Android resource ids for a colour, three strings and two string
 * arrays, tagged with a HealthType code and a level number. It travels between Android components
 * as a Parcelable. The public constructor fills every field, and each field has a setter.
 * writeToParcel, readFromParcel and the Parcel constructor all use one fixed order of eight ints,
 * so any field that is added or moved must be changed in all three together.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

public class HealthLevelModel implements Parcelable {
    /**
     * Expected to hold one of the HealthType codes, from BLOOD_PRESSURE as 0 to STRESS as 4.
     */
    @HealthType
    int healthType;
    int healthLevel;
    @ColorRes
    int levelColor;
    @StringRes
    int levelText;
    @StringRes
    int rangeText;
    @StringRes
    int descText;

    /**
     * Holds only the resource id of a string array, not the array itself. The strings must be
     * looked up from app resources when they are needed.
     */
    @ArrayRes
    int adviceTitleArr;
    @ArrayRes
    int adviceDescArr;

    /**
     * Arguments are taken in field order: type, level, colour, level text, range text,
     * description, advice titles, advice descriptions. Passing two ints in the wrong position
     * swaps their meaning without any error.
     */
    public HealthLevelModel(@HealthType int healthType, int healthLevel, @ColorRes int levelColor, @StringRes int levelText, @StringRes int rangeText, @StringRes int descText, @ArrayRes int adviceTitleArr, @ArrayRes int adviceDescArr) {
        this.healthType = healthType;
        this.healthLevel = healthLevel;
        this.levelColor = levelColor;
        this.levelText = levelText;
        this.rangeText = rangeText;
        this.descText = descText;
        this.adviceTitleArr = adviceTitleArr;
        this.adviceDescArr = adviceDescArr;
    }

    public int getAdviceDescArr() {
        return adviceDescArr;
    }

    public int getAdviceTitleArr() {
        return adviceTitleArr;
    }

    public int getDescText() {
        return descText;
    }

    public int getHealthLevel() {
        return healthLevel;
    }

    public int getHealthType() {
        return healthType;
    }

    public int getLevelColor() {
        return levelColor;
    }

    public int getLevelText() {
        return levelText;
    }

    public int getRangeText() {
        return rangeText;
    }

    public void setAdviceDescArr(int adviceDescArr) {
        this.adviceDescArr = adviceDescArr;
    }

    public void setAdviceTitleArr(int adviceTitleArr) {
        this.adviceTitleArr = adviceTitleArr;
    }

    public void setDescText(int descText) {
        this.descText = descText;
    }

    public void setHealthLevel(int healthLevel) {
        this.healthLevel = healthLevel;
    }

    public void setHealthType(int healthType) {
        this.healthType = healthType;
    }

    public void setLevelColor(int levelColor) {
        this.levelColor = levelColor;
    }

    public void setLevelText(int levelText) {
        this.levelText = levelText;
    }

    public void setRangeText(int rangeText) {
        this.rangeText = rangeText;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.healthType);
        dest.writeInt(this.healthLevel);
        dest.writeInt(this.levelColor);
        dest.writeInt(this.levelText);
        dest.writeInt(this.rangeText);
        dest.writeInt(this.descText);
        dest.writeInt(this.adviceTitleArr);
        dest.writeInt(this.adviceDescArr);
    }

    /**
     * Overwrites this instance in place with values read in the same order writeToParcel used.
     * Reading a parcel laid out any other way shifts every field.
     */
    public void readFromParcel(Parcel source) {
        this.healthType = source.readInt();
        this.healthLevel = source.readInt();
        this.levelColor = source.readInt();
        this.levelText = source.readInt();
        this.rangeText = source.readInt();
        this.descText = source.readInt();
        this.adviceTitleArr = source.readInt();
        this.adviceDescArr = source.readInt();
    }

    /**
     * CREATOR builds new instances through this constructor. It mirrors readFromParcel, so both
     * must stay in step with writeToParcel.
     */
    protected HealthLevelModel(Parcel in) {
        this.healthType = in.readInt();
        this.healthLevel = in.readInt();
        this.levelColor = in.readInt();
        this.levelText = in
                .readInt();
        this.rangeText = in.readInt();
        this.descText = in.readInt();
        this.adviceTitleArr = in.readInt();
        this.adviceDescArr = in.readInt();
    }

    /**
     * Android finds this static field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<HealthLevelModel> CREATOR = new Parcelable
            .Creator<HealthLevelModel>() {
        @Override
        public HealthLevelModel createFromParcel(Parcel source) {
            return new HealthLevelModel(source);
        }

        @Override
        public HealthLevelModel[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new HealthLevelModel[size];
        }
    };
}

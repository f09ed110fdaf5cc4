/*
 * Describes one information category for display: an id, an InsightType code, and resource ids for
 * a cover drawable, a title string and two string arrays. It is carried between Android components
 * as a Parcelable. writeToParcel, readFromParcel and the Parcel constructor write and read its six
 * ints in one fixed order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ArrayRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class InfoCateModel implements Parcelable {
    int infoId;
    /**
     * Expected to hold one of InsightType's four codes, 0 to 3.
     */
    @InsightType
    int infoType;
    @DrawableRes
    int infoCover;
    @StringRes
    int infoTitle;
    @ArrayRes
    int subTitleArr;
    @ArrayRes
    int subDescArr;

    /**
     * Arguments must follow field order: id, type, cover drawable, title string, subtitle array,
     * description array. Swapped ints are taken as given.
     */
    public InfoCateModel(int infoId, @InsightType int infoType, int infoCover, int infoTitle, int subTitleArr, int subDescArr) {
        this.infoId = infoId;
        this.infoType = infoType;
        this.infoCover = infoCover;
        this.infoTitle = infoTitle;
        this.subTitleArr = subTitleArr;
        this.subDescArr = subDescArr;
    }

    public int getInfoCover() {
        return infoCover;
    }

    public int getInfoId() {
        return infoId;
    }

    public int getInfoTitle() {
        return infoTitle;
    }

    @InsightType
    public int getInfoType() {
        return infoType;
    }

    public int getSubDescArr() {
        return subDescArr;
    }

    public int getSubTitleArr() {
        return subTitleArr;
    }

    public void setInfoCover(int infoCover) {
        this.infoCover = infoCover;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }

    public void setInfoTitle(int infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setInfoType(@InsightType int infoType) {
        this.infoType = infoType;
    }

    public void setSubDescArr(int subDescArr) {
        this.subDescArr = subDescArr;
    }

    public void setSubTitleArr(int subTitleArr) {
        this.subTitleArr = subTitleArr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes six ints in declaration order. The readers below expect exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.infoId);
        dest.writeInt(this.infoType);
        dest.writeInt(this.infoCover);
        dest.writeInt(this.infoTitle);
        dest.writeInt(this.subTitleArr);
        dest.writeInt(this.subDescArr);
    }

    /**
     * Replaces all six fields of this instance with values read in writeToParcel's order.
     */
    public void readFromParcel(Parcel source) {
        this.infoId = source.readInt();
        this.infoType = source.readInt();
        this.infoCover = source.readInt();
        this.infoTitle = source.readInt();
        this.subTitleArr = source.readInt();
        this.subDescArr = source.readInt();
    }

    /**
     * CREATOR builds each new instance from a parcel through this constructor.
     */
    protected InfoCateModel(Parcel in) {
        this.infoId = in.readInt();
        this.infoType = in.readInt();
        this.infoCover = in.readInt();
        this.infoTitle = in.readInt();
        this.subTitleArr = in.readInt();
        this.subDescArr = in.readInt();
    }

    public static final Parcelable.Creator<InfoCateModel> CREATOR = new Parcelable
            .Creator<InfoCateModel>() {
        @Override
        public InfoCateModel createFromParcel(Parcel source) {
            return new InfoCateModel(source);
        }

        @Override
        public InfoCateModel[] newArray(int size) {
            return new InfoCateModel[size];
        }
    };
}

/*
 * Holds three strings for one information entry: a title, a question and content. The empty
 * constructor leaves them unset, and they are filled through setters. The object is passed between
 * components as a Parcelable, and writing and both readers use the order title, question, content.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class InfoDetailItemModel implements Parcelable {
    /**
     * These fields stay null until set; Parcel string calls carry null through as is.
     */
    String infoTitle;
    String question;
    String content;

    public String getContent() {
        return content;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getQuestion() {
        return question;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInfoTitle(String infoTitle) {
        this.infoTitle = infoTitle;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Leaves every field null until a setter fills it.
     */
    public InfoDetailItemModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.infoTitle);
        dest.writeString(this.question);
        dest.writeString(this.content);
    }

    /**
     * Reads back in the same order writeToParcel wrote, overwriting this instance.
     */
    public void readFromParcel(Parcel source) {
        this.infoTitle = source.readString();
        this.question = source.readString();
        this.content = source.readString();
    }

    /**
     * CREATOR builds new instances through this constructor. It reads the same three strings in
     * the same order as readFromParcel.
     */
    protected InfoDetailItemModel(Parcel in) {
        this.infoTitle = in.readString();
        this.question = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<InfoDetailItemModel> CREATOR = new Parcelable.Creator<InfoDetailItemModel>() {
        @Override
        public InfoDetailItemModel createFromParcel(Parcel source) {
            return new InfoDetailItemModel(source);
        }

        @Override
        public InfoDetailItemModel[] newArray(int size) {
            return new InfoDetailItemModel[size];
        }
    };
}

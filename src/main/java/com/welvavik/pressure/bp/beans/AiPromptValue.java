/*
 * Holds one prompt entry with a category, a title and prompt text, passed between Android
 * components as a Parcelable and flattened as three strings in a fixed order.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class AiPromptValue implements Parcelable {

    /**
     * Rebuilds instances from a Parcel through the protected constructor; newArray returns an
     * array of nulls.
     */
    public static final Parcelable.Creator<AiPromptValue> CREATOR = new Parcelable.Creator<AiPromptValue>() {
        @Override
        public AiPromptValue createFromParcel(Parcel source) {
            return new AiPromptValue(source);
        }

        @Override
        public AiPromptValue[] newArray(int size) {
            return new AiPromptValue[size];
        }
    };
    private String Category;
    private String Title;
    private String Prompt;

    public AiPromptValue() {
    }

    /**
     * Reads Category, Title, then Prompt, the order writeToParcel writes them; changing one side
     * requires the same change on the other and in readFromParcel.
     */
    protected AiPromptValue(Parcel in) {
        this.Category = in.readString();
        this.Title = in.readString();
        this.Prompt = in.readString();
    }

    public String getCategory() {
        return Category;
    }

    public String getPrompt() {
        return Prompt;
    }

    public String getTitle() {
        return Title;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public void setPrompt(String prompt) {
        Prompt = prompt;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.Category);
        dest.writeString(this.Title);
        dest.writeString(this.Prompt);
    }

    /**
     * Refills an existing instance in the same order; CREATOR never calls it.
     */
    public void readFromParcel(Parcel source) {
        this.Category = source.readString();
        this.Title = source.readString();
        this.Prompt = source.readString();
    }

}

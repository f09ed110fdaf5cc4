/*
 * Describes a food product that Gson parses from a barcode look-up answer. It is stored as a Room
 * row of FoodBean_Record keyed by _id and passed between screens as a Parcelable. The flat text
 * fields cross the Parcel as strings, while the nested nutriment, score, image and packaging
 * objects cross it through Java serialization, so every nested class implements Serializable.
 * FoodBeanWrap is the outer object Gson fills, and its product is this class.
 */
package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A food product looked up by its barcode (the product object of the food-database answer) and kept
 * in the scan history; _id holds the scanned barcode.
 */
@Entity(tableName = "FoodBean_Record")
public class FoodBean implements Parcelable {
    /**
     * Has no SerializedName, so Gson fills it only from a key spelled timestamps; otherwise it
     * stays 0 until setTimestamps.
     */
    private long timestamps;
    @PrimaryKey
    @NonNull
    private String _id = "";
    /**
     * SerializedName binds the JSON key to this field, while fields without it match keys spelled
     * exactly like the field name.
     */
    @SerializedName("product_name")
    private String productName;
    private String brands;
    private String quantity;
    private String categories;
    private String countries;
    private String code;
    @SerializedName("ingredients_text")
    private String ingredientsText;
    /**
     * Quantities are kept as text, so any caller that needs numbers must parse them itself.
     */
    @SerializedName("product_quantity")
    private String productQuantity;
    @SerializedName("serving_quantity")
    private String servingQuantity;
    /**
     * Nested objects from the nutriments, nutriscore_data, images and packagings keys; Gson leaves
     * each one null when its key is missing.
     */
    private NutrimentsBean nutriments;
    @SerializedName("nutriscore_data")
    private NutriScoreData nutriScoreData;
    private ImagesBean images;
    private List<PackageBean> packagings;

    public FoodBean() {
    }

    public long getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    @NonNull
    public String get_id() {
        return _id;
    }

    public void set_id(@NonNull String _id) {
        this._id = _id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBrands() {
        return brands;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getCategories() {
        return categories;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public String getCountries() {
        return countries;
    }

    public void setCountries(String countries) {
        this.countries = countries;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIngredientsText() {
        return ingredientsText;
    }

    public void setIngredientsText(String ingredientsText) {
        this.ingredientsText = ingredientsText;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(String productQuantity) {
        this.productQuantity = productQuantity;
    }

    public String getServingQuantity() {
        return servingQuantity;
    }

    public void setServingQuantity(String servingQuantity) {
        this.servingQuantity = servingQuantity;
    }

    public NutrimentsBean getNutriments() {
        return nutriments;
    }

    public void setNutriments(NutrimentsBean nutriments) {
        this.nutriments = nutriments;
    }

    public NutriScoreData getNutriScoreData() {
        return nutriScoreData;
    }

    public void setNutriScoreData(NutriScoreData nutriScoreData) {
        this.nutriScoreData = nutriScoreData;
    }

    public ImagesBean getImages() {
        return images;
    }

    public void setImages(ImagesBean images) {
        this.images = images;
    }

    public List<PackageBean> getPackagings() {
        return packagings;
    }

    public void setPackagings(List<PackageBean> packagings) {
        this.packagings = packagings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.timestamps);
        // _id follows timestamps; the Parcel constructor reads the same slots in the same order.
        dest.writeString(this._id);
        dest.writeString(this.productName);
        dest.writeString(this.brands);
        dest.writeString(this.quantity);
        dest.writeString(this.categories);
        dest.writeString(this.countries);
        dest.writeString(this.code);
        dest.writeString(this.ingredientsText);
        dest.writeString(this.productQuantity);
        dest.writeString(this.servingQuantity);
        // writeSerializable accepts null and readSerializable returns null for it, so missing
        // nested objects survive the round trip.
        dest.writeSerializable(this.nutriments);
        dest.writeSerializable(this.nutriScoreData);
        dest.writeSerializable(this.images);
        // The list is copied into an ArrayList because the List interface is not Serializable and
        // its implementation might not be; null stays null.
        dest.writeSerializable(this.packagings == null ? null : new ArrayList<>(this.packagings));
    }

    /**
     * The cast of readSerializable's result to List<PackageBean> cannot be checked at run time, so
     * this annotation silences the warning.
     */
    @SuppressWarnings("unchecked")
    protected FoodBean(Parcel in) {
        this.timestamps = in.readLong();
        this._id = in.readString();
        this.productName = in.readString();
        this.brands = in.readString();
        this.quantity = in.readString();
        this.categories = in.readString();
        this.countries = in.readString();
        this.code = in.readString();
        this.ingredientsText = in.readString();
        this.productQuantity = in.readString();
        this.servingQuantity = in.readString();
        // Each cast must match the type written at the same position; a mismatch throws
        // ClassCastException.
        this.nutriments = (NutrimentsBean) in.readSerializable();
        this.nutriScoreData = (NutriScoreData) in.readSerializable();
        this.images = (ImagesBean) in.readSerializable();
        this.packagings = (List<PackageBean>) in.readSerializable();
    }

    public static final Parcelable.Creator<FoodBean> CREATOR = new Parcelable.Creator<FoodBean>() {
        @Override
        public FoodBean createFromParcel(Parcel source) {
            return new FoodBean(source);
        }

        @Override
        public FoodBean[] newArray(int size) {
            return new FoodBean[size];
        }
    };

    /** The answer of a barcode look-up: the product, if found. */
    public static class FoodBeanWrap {
        /**
         * Gson fills this from the answer's product key, and it stays null when the key is
         * missing.
         */
        private FoodBean product;

        public FoodBean getProduct() {
            return product;
        }
    }

    /**
     * Energy values in kcal and kJ, plus nutrients per 100 g. Keys with hyphens need
     * SerializedName because they cannot be Java names. A missing numeric key leaves 0.0, so zero
     * cannot be told apart from absent.
     */
    public static class NutrimentsBean implements Serializable {
        @SerializedName("energy-kcal_unit")
        private String energyKcalUnit;
        @SerializedName("energy-kj_unit")
        private String energyKjUnit;
        @SerializedName("energy_unit")
        private String energyUnit;
        @SerializedName("energy-kcal_value")
        private double energyKcalValue;
        @SerializedName("energy-kcal_100g")
        private double energyKcal100g;
        @SerializedName("energy-kcal")
        private double energyKcal;
        @SerializedName("energy-kj_value")
        private double energyKjValue;
        @SerializedName("energy-kj_100g")
        private double energyKj100g;
        @SerializedName("energy-kj")
        private double energyKj;
        @SerializedName("energy_value")
        private double energyValue;
        @SerializedName("energy_100g")
        private double energy100g;
        private double energy;
        @SerializedName("fat_100g")
        private double fat100g;
        @SerializedName("saturated-fat_100g")
        private double saturatedFat100g;
        @SerializedName("sugars_100g")
        private double sugars100g;
        @SerializedName("salt_100g")
        private double salt100g;

        public String getEnergyKcalUnit() {
            return energyKcalUnit;
        }

        public String getEnergyKjUnit() {
            return energyKjUnit;
        }

        public String getEnergyUnit() {
            return energyUnit;
        }

        public double getEnergyKcalValue() {
            return energyKcalValue;
        }

        public double getEnergyKcal100g() {
            return energyKcal100g;
        }

        public double getEnergyKcal() {
            return energyKcal;
        }

        public double getEnergyKjValue() {
            return energyKjValue;
        }

        public double getEnergyKj100g() {
            return energyKj100g;
        }

        public double getEnergyKj() {
            return energyKj;
        }

        public double getEnergyValue() {
            return energyValue;
        }

        public double getEnergy100g() {
            return energy100g;
        }

        public double getEnergy() {
            return energy;
        }

        public double getFat100g() {
            return fat100g;
        }

        public double getSaturatedFat100g() {
            return saturatedFat100g;
        }

        public double getSugars100g() {
            return sugars100g;
        }

        public double getSalt100g() {
            return salt100g;
        }
    }

    /**
     * Keeps only the grade text from nutriscore_data; Gson skips any other keys there.
     */
    public static class NutriScoreData implements Serializable {
        private String grade;

        public String getGrade() {
            return grade;
        }
    }

    public static class ImagesBean implements Serializable {
        /**
         * Filled from the images object's front key, and null when the answer has none.
         */
        private FrontBean front;

        public FrontBean getFront() {
            return front;
        }
    }

    public static class FrontBean implements Serializable {
        /**
         * No SerializedName, so the JSON key must be spelled displayUrl exactly for this to be
         * filled.
         */
        private String displayUrl;

        public String getDisplayUrl() {
            return displayUrl;
        }
    }

    /**
     * One packaging entry, with material and shape kept as plain text.
     */
    public static class PackageBean implements Serializable {
        private String material;
        private String shape;

        public String getMaterial() {
            return material;
        }

        public String getShape() {
            return shape;
        }
    }
}

/*
 * Converts the scan-history entities' nested values to and from JSON strings so Room can keep each
 * value in one text column. Each from* method serialises with the shared Gson instance, and its
 * to* partner parses the same type back. Null maps to null in both directions, so an absent value
 * stays SQL NULL. The generic map and list columns pass TypeToken types so Gson keeps their
 * element types.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeType;

import java.util.HashMap;
import java.util.List;

/** Room type converters (JSON text columns) for the scan-history entities' nested values. */
public class ScanTypeConverters {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String fromFormatDataMap(HashMap<QRCodeType, Object> map) {
        return map == null ? null : GSON.toJson(map);
    }

    @TypeConverter
    public static HashMap<QRCodeType, Object> toFormatDataMap(String value) {
        // The anonymous TypeToken subclass keeps the key and value types that erasure would drop;
        // Object values come back as Gson's default types (maps, Double numbers), not their
        // original classes.
        return value == null ? null : GSON.fromJson(value, new TypeToken<HashMap<QRCodeType, Object>>() {
        }.getType());
    }

    @TypeConverter
    public static String fromNutriments(FoodBean.NutrimentsBean value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static FoodBean.NutrimentsBean toNutriments(String value) {
        return value == null ? null : GSON.fromJson(value, FoodBean.NutrimentsBean.class);
    }

    @TypeConverter
    public static String fromNutriScoreData(FoodBean.NutriScoreData value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static FoodBean.NutriScoreData toNutriScoreData(String value) {
        return value == null ? null : GSON.fromJson(value, FoodBean.NutriScoreData.class);
    }

    @TypeConverter
    public static String fromImages(FoodBean.ImagesBean value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static FoodBean.ImagesBean toImages(String value) {
        return value == null ? null : GSON.fromJson(value, FoodBean.ImagesBean.class);
    }

    @TypeConverter
    public static String fromPackagings(List<FoodBean.PackageBean> value) {
        return value == null ? null : GSON.toJson(value);
    }

    @TypeConverter
    public static List<FoodBean.PackageBean> toPackagings(String value) {
        // Without the TypeToken, the elements would come back as maps rather than PackageBean
        // objects.
        return value == null ? null : GSON.fromJson(value, new TypeToken<List<FoodBean.PackageBean>>() {
        }.getType());
    }
}

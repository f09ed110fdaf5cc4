/*
 * Each pair serialises with one shared Gson instance and reverses with fromJson. The list pair is
 * not symmetric for null: a null list is stored as NULL but a NULL column reads back as an empty
 * list, while the AiDoctor pair keeps null as null both ways.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;

import java.util.ArrayList;
import java.util.List;

/** Room type converters (JSON text columns) for the challenge dates and the chat message's AI doctor. */
public class AiDoctorConverter {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String convertDates(List<Long> dates) {
        return dates == null ? null : GSON.toJson(dates);
    }

    @TypeConverter
    public static List<Long> toStringList(String value) {
        List<Long> dates = value == null ? null : GSON.fromJson(value, new TypeToken<List<Long>>() {
        }.getType());
        // A NULL column, or JSON that parses to null, becomes a new empty list, so readers never
        // receive null.
        return dates == null ? new ArrayList<>() : dates;
    }

    @TypeConverter
    public static String aiDoctorToString(AiDoctorResponse.AiDoctor aiDoctor) {
        return aiDoctor == null ? null : GSON.toJson(aiDoctor);
    }

    @TypeConverter
    public static AiDoctorResponse.AiDoctor stringToAiDoctor(String value) {
        return value == null ? null : GSON.fromJson(value, AiDoctorResponse.AiDoctor.class);
    }
}

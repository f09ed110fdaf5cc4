/*
 * Room database at schema version 1 for QR code and food entities, exposing one DAO. Converters
 * from ScanTypeConverters and AiDoctorConverter apply to both entities and the DAO.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.StringDecoder;

@TypeConverters({ScanTypeConverters.class, AiDoctorConverter.class})
@Database(entities = {QRCodeModel.class, FoodBean.class}, version = 1)
public abstract class ScanHistoryDb extends RoomDatabase {
    private static final String DATABASE_NAME = StringDecoder.decode("", "");

    public abstract QrCodeFoodDao getScanHistoryDao();
}

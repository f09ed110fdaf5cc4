/*
 * Declares a Room database at schema version 6 over nine entity tables, with AiDoctorConverter
 * supplying type conversions and two abstract DAO getters that Room implements. Five Migration
 * constants take an existing file one version at a time from 1 up to 6. Each migration runs SQL
 * built by StringDecoder.decode. Room only applies these steps if they are handed to the database
 * builder, and it chains them in order, so a version-3 file passes through MIGRATION_3_4,
 * MIGRATION_4_5 and MIGRATION_5_6.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecoder;

/**
 * The converters listed here apply to every entity and DAO in this database, so any field type
 * they handle can be stored in any of the nine tables.
 */
@TypeConverters(AiDoctorConverter.class)
@Database(entities = {BpRecordModel.class, HrRecordModel.class, BsRecordModel.class, BmiRecordModel.class, AlarmModel.class,
        ChallengeModel.class, StepInfo.class, ChatMessage.class, WaterModel.class}, version = 6)
public abstract class BPRecordDb extends RoomDatabase {
    private static final String DATABASE_NAME = StringDecoder.decode("", "");

    // Room generates the body; the returned DAO runs its queries against this database instance.
    public abstract HealthRecordDao getHealthRecordDao();

    public abstract AuxiliaryDao getAuxiliaryDao();

    // Adding a table or column to an entity requires raising the version number above and adding a
    // matching Migration; otherwise Room cannot open older files.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("",
                    ""));
        }
    };

    // The four statements run in the order written, so any statement that depends on an earlier
    // one must stay after it.
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("",
                    ""));
            database.execSQL(StringDecoder.decode("",
                    ""));
            database.execSQL(StringDecoder.decode("",
                    ""));
            database.execSQL(StringDecoder.decode("",
                    ""));
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("",
                    ""));
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("",
                    ""));
        }
    };

    // The end version of this last step must equal the declared version 6 so that the chain
    // reaches the current schema.
    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(StringDecoder.decode("",
                    ""));
            database.execSQL(StringDecoder.decode("",
                    ""));
        }
    };

}

/*
 * Gives app-wide access to the scan-history Room database, exposing food records and QR code lists
 * from one DAO as Observables. The database and DAO are created on first use and cached. With
 * fallbackToDestructiveMigration and no migrations registered, any schema version change drops the
 * stored history.
 */
package com.welvavik.pressure.bp.repository;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.db.QrCodeFoodDao;
import com.welvavik.pressure.bp.db.ScanHistoryDb;

import java.util.List;

public class ScanHistoryRepository {

    private ScanHistoryDb database;
    private QrCodeFoodDao scanHistoryDao;
    private static ScanHistoryRepository instance;

    /**
     * Double-checked locking. The inner null check stops two threads that both passed the outer
     * check from each creating an instance.
     */
    public static ScanHistoryRepository getInstance() {
        if (instance == null) {
            synchronized (ScanHistoryRepository.class) {
                if (instance == null) {
                    instance = new ScanHistoryRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the database on the first DAO request. The file name comes from StringDecoder.
     */
    private ScanHistoryDb getDatabase() {
        if (this.database == null) {
            this.database = Room.databaseBuilder(
                            App.context(),
                            ScanHistoryDb.class,
                            StringDecoder.decode("", "")
                    )
                    .fallbackToDestructiveMigration()
                    .build();
        }
        return this.database;
    }

    public io.reactivex.Observable<List<FoodBean>> observeFoods() {
        return getScanHistoryDao().getFoodRecords();
    }

    /**
     * Forwards both bounds unchanged to the DAO's range query.
     */
    public io.reactivex.Observable<List<FoodBean>> observeFoodsRange(long startTime, long endTime) {
        return getScanHistoryDao().getFoodRecordsBetween(startTime, endTime);
    }

    public io.reactivex.Observable<List<QRCodeModel>> observeQrCodes() {
        return getScanHistoryDao().getAllQrCodes();
    }

    /**
     * Returns whatever getQrCodesNotInHistory emits; no day filtering happens here.
     */
    public io.reactivex.Observable<List<QRCodeModel>> observeQrCodesByDay() {
        return getScanHistoryDao().getQrCodesNotInHistory();
    }

    /**
     * Returns whatever getFavoriteQrCodes emits; no week range is applied here.
     */
    public io.reactivex.Observable<List<QRCodeModel>> observeQrCodesByWeek() {
        return getScanHistoryDao().getFavoriteQrCodes();
    }

    /**
     * Returns whatever getHistoryQrCodes emits.
     */
    public io.reactivex.Observable<List<QRCodeModel>> observeQrCodesAll() {
        return getScanHistoryDao().getHistoryQrCodes();
    }

    /**
     * Cached after the first call, which also opens the database.
     */
    public QrCodeFoodDao getScanHistoryDao() {
        if (this.scanHistoryDao == null) {
            this.scanHistoryDao = getDatabase().getScanHistoryDao();
        }
        return this.scanHistoryDao;
    }
}

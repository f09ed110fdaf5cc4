/*
 * Room data-access class for two tables, scanned QR codes (QR_HISTORY) and food records
 * (FoodBean_Record). Abstract annotated methods hold the SQL, and Room supplies their bodies. Each
 * concrete get method wraps a Flowable query with toObservable. Such a query emits when subscribed
 * and again whenever its table changes. Inserts use REPLACE, so a row with the same primary key is
 * overwritten instead of failing.
 */
package com.welvavik.pressure.bp.db;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

@Dao
public abstract class QrCodeFoodDao {

    /**
     * Only rows whose history flag equals 1 are included, newest timestamp first.
     */
    @Query("SELECT * FROM QR_HISTORY where history = 1 ORDER BY timestamps DESC")
    public abstract Flowable<List<QRCodeModel>> observeHistoryQrCodes();

    /**
     * 获取历史二维码列表
     *
     * @return 返回包含历史二维码列表的Observable
     */
    public Observable<List<QRCodeModel>> getHistoryQrCodes() {
        return observeHistoryQrCodes().toObservable();
    }

    /**
     * The limit is a bound parameter. For example, 3 returns at most the three newest records.
     */
    @Query("SELECT * FROM FoodBean_Record ORDER BY timestamps DESC LIMIT (:limit)")
    public abstract Flowable<List<FoodBean>> observeRecentFood(int limit);

    /**
     * 获取最新的一条食物记录
     *
     * @return 返回包含最新食物记录的Observable
     */
    public Observable<List<FoodBean>> getLatestFood() {
        // Still emits a list, holding at most one record, or none when the table is empty.
        return observeRecentFood(1).toObservable();
    }

    /**
     * 获取最新的食物记录
     *
     * @param limit 获取的记录数量限制
     * @return 返回包含最新食物记录的Observable
     */
    public Observable<List<FoodBean>> getRecentFood(int limit) {
        return observeRecentFood(limit).toObservable();
    }

    /**
     * Varargs and list forms write the same table; an existing row with the same primary key is
     * replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertFood(FoodBean... food);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertFoods(List<FoodBean> food);

    /**
     * Rows are matched by primary key; a row that matches nothing is left unchanged without error.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateFood(FoodBean... food);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateFoods(List<FoodBean> food);

    /**
     * Deletes each listed food record matched by its primary key.
     */
    @Delete
    public abstract void deleteFoods(List<FoodBean> food);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertQrCode(QRCodeModel... qrCodeModel);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertQrCodes(List<QRCodeModel> qrCodeModel);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateQrCode(QRCodeModel... qrCodeModel);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateQrCodes(List<QRCodeModel> qrCodeModel);

    @Delete
    public abstract void deleteQrCode(QRCodeModel... qrCodeModel);

    @Delete
    public abstract void deleteQrCodes(List<QRCodeModel> qrCodeModel);

    /**
     * Matches on the timestamps column despite the parameter name, so every row with that exact
     * timestamp is removed.
     */
    @Query("DELETE FROM QR_HISTORY WHERE timestamps = (:primaryKey)")
    public abstract void deleteQrCodeByTimestamp(long primaryKey);

    @Query("SELECT * FROM QR_HISTORY ORDER BY timestamps DESC")
    public abstract Flowable<List<QRCodeModel>> observeAllQrCodes();

    @Query("SELECT * FROM QR_HISTORY WHERE history = 0 ORDER BY timestamps DESC")
    public abstract Flowable<List<QRCodeModel>> observeQrCodesNotInHistory();

    @Query("SELECT * FROM QR_HISTORY WHERE favorite = 1 ORDER BY timestamps DESC")
    public abstract Flowable<List<QRCodeModel>> observeFavoriteQrCodes();

    /**
     * Both bounds are inclusive. For example, start 1000 and end 2000 keep records stamped 1000
     * and 2000.
     */
    @Query("SELECT * FROM FoodBean_Record where timestamps >= (:start) and timestamps <= (:end) ORDER BY timestamps DESC")
    public abstract Flowable<List<FoodBean>> observeFoodRecordsBetween(long start,long end);

    /**
     * Returns at most 10000 records, newest first.
     */
    @Query("SELECT * FROM FoodBean_Record ORDER BY timestamps DESC LIMIT 10000")
    public abstract Flowable<List<FoodBean>> observeFoodRecords();

    /**
     * Emits a fresh count each time the food table changes.
     */
    @Query("SELECT COUNT(*) FROM FoodBean_Record")
    public abstract Flowable<Integer> observeFoodCount();

    /**
     * 获取所有的二维码扫描记录
     *
     * @return 返回包含所有二维码扫描记录的Observable
     */
    public Observable<List<QRCodeModel>> getAllQrCodes() {
        return observeAllQrCodes().toObservable();
    }

    /**
     * 获取不在历史记录中的二维码扫描记录
     *
     * @return 返回包含不在历史记录中的二维码扫描记录的Observable
     */
    public Observable<List<QRCodeModel>> getQrCodesNotInHistory() {
        return observeQrCodesNotInHistory().toObservable();
    }

    /**
     * 获取标记为收藏的二维码扫描记录
     *
     * @return 返回包含标记为收藏的二维码扫描记录的Observable
     */
    public Observable<List<QRCodeModel>> getFavoriteQrCodes() {
        return observeFavoriteQrCodes().toObservable();
    }

    /**
     * 获取所有的食物记录
     *
     * @return 返回包含所有食物记录的Observable
     */
    public Observable<List<FoodBean>> getFoodRecords() {
        return observeFoodRecords().toObservable();
    }

    /**
     * Forwards both bounds unchanged to observeFoodRecordsBetween.
     */
    public Observable<List<FoodBean>> getFoodRecordsBetween(long start,long end) {
        return observeFoodRecordsBetween(start,end).toObservable();
    }
    /**
     * 获取数据库中食物记录的总数
     *
     * @return 返回数据库中食物记录的总数
     */
    public Observable<Integer> getFoodCount() {
        return observeFoodCount().toObservable();
    }

    /**
     * Emits a list, empty when no record has that id.
     */
    @Query("SELECT * FROM FoodBean_Record WHERE _id = (:primaryKey)")
    public abstract Flowable<List<FoodBean>> observeFoodById(String primaryKey);

    /**
     * 根据食物的唯一标识符获取食物记录
     *
     * @param primaryKey 食物的唯一标识符
     * @return 返回包含指定食物记录的Observable
     */
    public Observable<List<FoodBean>> getFoodById(@NonNull String primaryKey) {
        return observeFoodById(primaryKey).toObservable();
    }

    // 根据主键删除食物记录
    @Query("DELETE FROM FoodBean_Record WHERE _id = (:primaryKey)")
    public abstract void deleteFoodById(String primaryKey);

    /**
     * Only rows whose vcard flag equals 1, newest first.
     */
    @Query("SELECT * FROM QR_HISTORY WHERE vcard = 1 ORDER BY timestamps DESC")
    public abstract Flowable<List<QRCodeModel>> observeVcardQrCodes();

    /**
     * The list is ordered by timestamp descending, so index 0 is the newest. A null or empty list
     * yields a new empty QRCodeModel, so map never emits null, which RxJava does not allow.
     */
    private static QRCodeModel firstQrCode(List<QRCodeModel> qrCodeModels) throws Exception {
        if (qrCodeModels != null && qrCodeModels.size() > 0) {
            return qrCodeModels.get(0);
        }

        return new QRCodeModel();
    }

    /**
     * 获取最新的一条vCard二维码扫描记录，没有记录时返回空的QRCodeModel
     *
     * @return 返回包含最新vCard二维码扫描记录的Observable
     */
    public Observable<QRCodeModel> getLatestVcardQrCode() {
        // Re-emits the newest vCard code each time the QR table changes, and an empty model when
        // there is none.
        return observeVcardQrCodes()
                .map(QrCodeFoodDao::firstQrCode)
                .toObservable();
    }
}

/*
 * Gives app-wide access to the health-records Room database through two DAOs: one for
 * measurements, water, alarms and steps, and one for chat messages. The database and each DAO are
 * created on first use and then cached in fields, so every call goes through getDatabase and the
 * DAO getters. Write methods ending in Async, and deleteWater, hand their work to
 * ThreadUtils.runOnIoThread and return at once, while the chat writes and the list getters run on
 * the caller's thread. Query Observables are returned unchanged, except the water and today-step
 * queries, which are composed with RxSchedulers.applySchedulers.
 */
package com.welvavik.pressure.bp.repository;

import androidx.room.Room;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChatMessage;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.db.AuxiliaryDao;
import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.db.HealthRecordDao;

import rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

public class BpRecordRepository {

    /**
     * Single shared instance, created under the class lock in getInstance.
     */
    private static BpRecordRepository instance;
    /**
     * Null until the first DAO getter runs, which builds it through getDatabase.
     */
    private BPRecordDb database;
    private HealthRecordDao bpRecordDao;
    private AuxiliaryDao chatDao;

    /**
     * Registers migrations 1→2 through 5→6. Room runs these on upgrade when a path exists.
     * fallbackToDestructiveMigration makes Room drop and recreate the tables only when no
     * migration path covers an upgrade.
     */
    private BPRecordDb getDatabase() {
        if (database == null) {
            this.database = Room.databaseBuilder(
                            App.context(), BPRecordDb.class, StringDecoder.decode("", "")
                    )
                    .fallbackToDestructiveMigration()
                    .addMigrations(BPRecordDb.MIGRATION_1_2)
                    .addMigrations(BPRecordDb.MIGRATION_2_3)
                    .addMigrations(BPRecordDb.MIGRATION_3_4)
                    .addMigrations(BPRecordDb.MIGRATION_4_5)
                    .addMigrations(BPRecordDb.MIGRATION_5_6)
                    .build();
        }
        return database;
    }

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one.
     */
    public static BpRecordRepository getInstance() {
        if (instance == null) {
            synchronized (BpRecordRepository.class) {
                if (instance == null) {
                    instance = new BpRecordRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Runs on the IO thread through deleteWater.
     */
    private void deleteWaterArray(WaterModel[] models) {
        getBpRecordDao().deleteWaterRecords(models);
    }

    private void saveAlarms(AlarmModel[] models) {
        getBpRecordDao().insertAlarms(models);
    }

    private void insertStep(StepInfo stepInfo) {
        getBpRecordDao().insertSteps(stepInfo);
    }

    /**
     * Goes through insertWaterRecords, the same DAO call saveWaterList uses, rather than a
     * separate update query.
     */
    private void updateWaterArray(WaterModel[] models) {
        getBpRecordDao().insertWaterRecords(models);
    }

    private void saveWaterList(List<WaterModel> waterModels) {
        getBpRecordDao().insertWaterRecords(waterModels);
    }

    /**
     * Calls the DAO's updateAlarms, while saveAlarms goes through insertAlarms.
     */
    private void saveAlarm(AlarmModel alarmModel) {
        getBpRecordDao().updateAlarms(alarmModel);
    }

    private void updateStep(StepInfo stepInfo) {
        getBpRecordDao().updateSteps(stepInfo);
    }

    /**
     * No scheduler transformer is applied here, so the subscriber picks the threads.
     */
    public Observable<List<WaterModel>> getWaterRecords(long start, long end) {
        return getBpRecordDao().fetchWaterRecordsBetween(start, end);
    }

    /**
     * The shared transformer sets the threads for subscription and delivery. The today, week and
     * month queries differ only in the DAO method they call.
     */
    public Observable<List<WaterModel>> observeWaterToday() {
        return getBpRecordDao().fetchTodayWater().compose(RxSchedulers.applySchedulers());
    }

    public Observable<List<WaterModel>> observeWaterWeek() {
        return getBpRecordDao().fetchWeeklyWater().compose(RxSchedulers.applySchedulers());
    }

    public Observable<List<WaterModel>> observeWaterMonth() {
        return getBpRecordDao().fetchMonthlyWater().compose(RxSchedulers.applySchedulers());
    }

    /**
     * Returns a plain list, so the calling thread blocks until the rows are read.
     */
    public List<ChatMessage> getChatMessages(String chatId, int count) {
        return getChatDao().getRecentMessages(chatId, count);
    }

    /**
     * The first call also opens the database. Both DAO getters share the one database object.
     */
    public HealthRecordDao getBpRecordDao() {
        if (this.bpRecordDao == null) {
            this.bpRecordDao = getDatabase().getHealthRecordDao();
        }
        return bpRecordDao;
    }

    public Observable<List<ChatMessage>> observeAllChats() {
        return getChatDao().getChatList();
    }

    public AuxiliaryDao getChatDao() {
        if (this.chatDao == null) {
            this.chatDao = getDatabase().getAuxiliaryDao();
        }
        return chatDao;
    }

    public Observable<List<ChatMessage>> observeChat(String chatId) {
        return getChatDao().getMessages(chatId);
    }

    /**
     * The varargs array is captured by the lambda and written later on the IO thread. Nothing
     * reports completion or failure to the caller.
     */
    public void saveAlarmsAsync(AlarmModel... alarmModels) {
        ThreadUtils.runOnIoThread(() -> {
            this.saveAlarms(alarmModels);
        });
    }

    /**
     * Runs on the calling thread and makes the same DAO call as insertChat.
     */
    public void saveChatMessage(ChatMessage msg) {
        getChatDao().insertMessage(msg);
    }

    public void saveStepAsync(StepInfo stepInfo) {
        ThreadUtils.runOnIoThread(() -> {
            this.insertStep(stepInfo);
        });
    }

    public void saveWaterAsync(List<WaterModel> waterModels) {
        ThreadUtils.runOnIoThread(() -> {
            this.saveWaterList(waterModels);
        });
    }

    public void updateWaterAsync(WaterModel... waterModels) {
        ThreadUtils.runOnIoThread(() -> {
            this.updateWaterArray(waterModels);
        });
    }

    /**
     * Passes both ids to the DAO's updateChatId, which moves the stored messages from oldId to
     * newId.
     */
    public void renameChat(String oldId, String newId) {
        getChatDao().updateChatId(oldId, newId);
    }

    public void saveAlarmAsync(AlarmModel model) {
        ThreadUtils.runOnIoThread(() -> {
            this.saveAlarm(model);
        });
    }

    public void updateStepAsync(StepInfo stepInfo) {
        ThreadUtils.runOnIoThread(() -> {
            this.updateStep(stepInfo);
        });
    }

    public void insertChat(ChatMessage msg) {
        getChatDao().insertMessage(msg);
    }

    public void deleteChat(String chatId) {
        getChatDao().deleteChat(chatId);
    }

    /**
     * Runs asynchronously even though the name has no Async suffix.
     */
    public void deleteWater(WaterModel... waterModels) {
        ThreadUtils.runOnIoThread(() -> {
            this.deleteWaterArray(waterModels);
        });
    }

    public Observable<List<BmiRecordModel>> observeBmi() {
        return getBpRecordDao().fetchAllBmiRecords();
    }

    public Observable<List<BsRecordModel>> observeBs() {
        return getBpRecordDao().fetchAllBsRecords();
    }

    public Observable<List<AlarmModel>> observeAlarms() {
        return getBpRecordDao().fetchAllAlarms();
    }

    public Observable<List<HrRecordModel>> observeHeartRate() {
        return getBpRecordDao().fetchAllHrRecords();
    }

    /**
     * Uses fetchRecentBpRecords, whereas the other observeX methods use the fetchAll queries.
     */
    public Observable<List<BpRecordModel>> observeBp() {
        return getBpRecordDao().fetchRecentBpRecords();
    }

    public Observable<List<StepInfo>> observeSteps() {
        return getBpRecordDao().fetchAllSteps();
    }

    public Observable<List<WaterModel>> getRecentWater(int count) {
        return getBpRecordDao().fetchWaterRecords(count).compose(RxSchedulers.applySchedulers());
    }

    public Observable<List<BmiRecordModel>> observeBmiRange(long start, long end) {
        return getBpRecordDao().fetchBmiRecordsBetween(start, end);
    }

    public Observable<List<BsRecordModel>> observeBsRange(long start, long end) {
        return getBpRecordDao().fetchBsRecordsBetween(start, end);
    }

    /**
     * Returns per-day totals from fetchWaterDailyTotals, not individual records, and blocks the
     * caller while reading.
     */
    public List<WaterModel> getAllWater() {
        return getBpRecordDao().fetchWaterDailyTotals();
    }

    public Observable<List<HrRecordModel>> observeHeartRateRange(long start, long end) {
        return getBpRecordDao().fetchHrRecordsBetween(start, end);
    }

    public Observable<List<AlarmModel>> observeAllAlarms() {
        return getBpRecordDao().fetchAlarms();
    }

    public Observable<List<BpRecordModel>> observeBpRange(long start, long end) {
        return getBpRecordDao().fetchBpRecordsBetween(start, end);
    }

    /**
     * The date key is formatted once, when this method is called. A subscription kept past
     * midnight therefore keeps querying the earlier day.
     */
    public Observable<StepInfo> observeTodaySteps() {
        return getBpRecordDao().fetchStepByDate(DateUtils.formatShortDate(System.currentTimeMillis())).compose(RxSchedulers.applySchedulers());
    }

    public Observable<List<WaterModel>> observeWater() {
        return getBpRecordDao().fetchDailyWaterSums().compose(RxSchedulers.applySchedulers());
    }

    /**
     * Filters alarms by the WATER_TRACKER function id.
     */
    public Observable<List<AlarmModel>> getWaterAlarms() {
        return getBpRecordDao().fetchAlarmsByType(MainFunctionID.WATER_TRACKER);
    }
}

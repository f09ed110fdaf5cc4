/*
 * Room DAO for the BP, BS, BMI, HR, alarm, challenge, water and step tables. The abstract @Query
 * methods that return Flowable re-emit a fresh result whenever Room sees their table change. The
 * List-returning queries run once on the calling thread. The concrete fetch methods wrap those
 * Flowables with toObservable, and fetchTodayWater also computes its own time window. Inserts and
 * updates use the REPLACE conflict strategy. Deletes work either by entity or by a recordTime or
 * challengeId value.
 */
package com.welvavik.pressure.bp.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.Flowable;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Dao
public abstract class HealthRecordDao {
    /**
     * Sorts newest first by dataChangesTime and breaks ties by recordTime. A limit of 1 yields at
     * most one row, which is how fetchLatestBs gets the latest entry. In SQLite a negative limit
     * removes the cap.
     */
    @Query("SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BsRecordModel>> queryBsRecordsLimit(int limit);

    @Query("SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BmiRecordModel>> queryBmiRecordsLimit(int limit);

    /**
     * Despite its name this query takes a limit; fetchLatestHr passes 1 and fetchHrRecords passes
     * the caller's count.
     */
    @Query("SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<HrRecordModel>> queryHrRecords(int limit);

    @Query("SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT (:limit)")
    public abstract Flowable<List<BpRecordModel>> queryBpRecordsLimit(int limit);

    /**
     * Same ordering as queryBpRecordsLimit with a fixed cap of 10000 rows.
     */
    @Query("SELECT * FROM BP_Record ORDER BY dataChangesTime DESC, recordTime DESC LIMIT 10000")
    public abstract Flowable<List<BpRecordModel>> queryRecentBpRecords();

    /**
     * Returns the 20 newest alarms of every type, ordered by recordTime rather than
     * dataChangesTime.
     */
    @Query("SELECT * FROM ALARM_TABLE ORDER BY recordTime DESC LIMIT 20")
    public abstract Flowable<List<AlarmModel>> queryAllAlarms();

    /**
     * Same as queryAllAlarms but drops rows whose alarmType is 4. fetchAlarms uses this variant,
     * so callers of fetchAlarms never see those rows.
     */
    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType != 4 ORDER BY recordTime DESC LIMIT 20")
    public abstract Flowable<List<AlarmModel>> queryRecentAlarms();

    @Query("SELECT * FROM ALARM_TABLE WHERE alarmType = (:alarmType) ORDER BY recordTime DESC LIMIT 20")
    public abstract Flowable<List<AlarmModel>> queryAlarmsByType(@MainFunctionID int alarmType);

    /**
     * Both bounds are inclusive and filter on dataChangesTime, not recordTime. With start 1000 and
     * end 2000, rows at exactly 1000 and 2000 are both returned.
     */
    @Query("SELECT * FROM BP_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BpRecordModel>> queryBpBetween(long start, long end);

    @Query("SELECT * FROM BMI_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BmiRecordModel>> queryAllBmiRecords();

    @Query("SELECT * FROM BS_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryAllBsRecords();

    @Query("SELECT * FROM BS_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryBsBetween(long start, long end);

    /**
     * Filters on the state column; fetchBsRecordsByState passes a value annotated as
     * BloodSugarState.
     */
    @Query("SELECT * FROM BS_Record where state = (:state) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BsRecordModel>> queryBsRecordsByState(int state);

    @Query("SELECT * FROM BMI_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<BmiRecordModel>> queryBmiBetween(long start, long end);

    @Query("SELECT * FROM HR_Record ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrRecordModel>> queryAllHrRecords();

    @Query("SELECT * FROM HR_Record where dataChangesTime >= (:start) and dataChangesTime <= (:end) ORDER BY dataChangesTime DESC, recordTime DESC")
    public abstract Flowable<List<HrRecordModel>> queryHrBetween(long start, long end);

    /**
     * Synchronous: the query runs on the calling thread, and Room rejects such calls on the main
     * thread unless it is configured to allow them.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 1 ORDER BY challengeId DESC")
    public abstract List<ChallengeModel> listChallengeInstances();

    /**
     * Rows with isInstance 0 count as templates and rows with 1 as instances. The query below is
     * the same one, returned as a live Flowable.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC")
    public abstract List<ChallengeModel> listChallengeTemplates();

    @Query("SELECT * FROM daily_challenge WHERE isInstance = 0 ORDER BY challengeId DESC")
    public abstract Flowable<List<ChallengeModel>> observeChallengeTemplates();

    /**
     * Only instances are matched, so templates of the same challengeType never appear.
     */
    @Query("SELECT * FROM daily_challenge WHERE isInstance = 1 AND challengeType == (:type) ORDER BY challengeId DESC")
    public abstract Flowable<List<ChallengeModel>> queryChallengesByType(int type);

    /**
     * The window is half-open on recordTime: start is included and end is excluded. Rows with
     * cupVol of 0 or less are skipped.
     */
    @Query("SELECT * FROM Water_Record where cupVol > 0 and recordTime >= (:startTime) and recordTime < (:endTime) ORDER BY recordTime DESC")
    public abstract Flowable<List<WaterModel>> queryWaterBetween(long startTime, long endTime);

    @Query("SELECT * FROM StepInfo ORDER BY stepId DESC")
    public abstract Flowable<List<StepInfo>> querySteps();

    /**
     * Applies the same cupVol greater-than-0 filter as queryWaterBetween, taking the newest count
     * rows by recordTime.
     */
    @Query("SELECT * FROM Water_Record where cupVol > 0 ORDER BY recordTime DESC limit (:count)")
    public abstract Flowable<List<WaterModel>> queryWaterLimit(int count);

    /**
     * Room does not emit for a single-object Flowable when no row matches. If several rows share
     * the date, the one with the highest stepId is emitted.
     */
    @Query("SELECT * FROM StepInfo WHERE date = (:date) ORDER BY stepId DESC")
    public abstract Flowable<StepInfo> queryStepByDate(String date);

    /**
     * Each count query re-emits when its table changes, so a subscriber's total follows inserts
     * and deletes.
     */
    @Query("SELECT COUNT(*) FROM BP_Record")
    public abstract Flowable<Integer> queryBpCount();

    @Query("SELECT COUNT(*) FROM BS_Record")
    public abstract Flowable<Integer> queryBsCount();

    @Query("SELECT COUNT(*) FROM BMI_Record")
    public abstract Flowable<Integer> queryBmiCount();

    @Query("SELECT COUNT(*) FROM HR_Record")
    public abstract Flowable<Integer> queryHrCount();

    /**
     * With REPLACE, a row whose primary key already exists is deleted and the new one inserted, so
     * re-inserting an edited record overwrites it. The varargs and List overloads behave the same.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBsRecords(BsRecordModel... bsRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBsRecords(List<BsRecordModel> bsRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertChallenges(ChallengeModel... challengeModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertChallenges(List<ChallengeModel> challengeModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertWaterRecords(WaterModel... waterRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertWaterRecords(List<WaterModel> waterRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBmiRecords(BmiRecordModel... bmiRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBmiRecords(List<BmiRecordModel> bmiRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrRecords(HrRecordModel... hrRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertHrRecords(List<HrRecordModel> hrRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBpRecords(BpRecordModel... bpRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertBpRecords(List<BpRecordModel> bpRecords);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertSteps(StepInfo... stepInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertAlarms(AlarmModel... alarmModels);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBsRecords(BsRecordModel... bsRecords);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBsRecords(List<BsRecordModel> bsRecords);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateChallenges(ChallengeModel... challengeModels);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBmiRecords(BmiRecordModel... bmiRecords);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBmiRecords(List<BmiRecordModel> bmiRecords);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHrRecords(HrRecordModel... hrRecords);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateHrRecords(List<HrRecordModel> hrRecords);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBpRecords(BpRecordModel... bpRecords);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateBpRecords(List<BpRecordModel> bpRecords);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateAlarms(AlarmModel... alarmModels);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateWaterRecords(WaterModel... waterRecords);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateSteps(StepInfo... stepInfo);

    @Delete
    public abstract void deleteBsRecords(List<BsRecordModel> bsRecords);

    @Delete
    public abstract void deleteWaterRecords(WaterModel... waterRecords);

    @Delete
    public abstract void deleteBmiRecords(List<BmiRecordModel> bmiRecords);

    @Delete
    public abstract void deleteHrRecords(List<HrRecordModel> hrRecords);

    @Delete
    public abstract void deleteBpRecords(List<BpRecordModel> bpRecords);

    @Delete
    public abstract void deleteSteps(List<StepInfo> stepInfoList);

    /**
     * Removes every Water_Record row whose recordTime equals the value; the same pattern follows
     * for the other record tables and alarms.
     */
    @Query("DELETE FROM Water_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteWaterRecord(long primaryKey);

    @Query("DELETE FROM BS_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBsRecord(long primaryKey);

    @Query("DELETE FROM BMI_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBmiRecord(long primaryKey);

    @Query("DELETE FROM HR_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteHrRecord(long primaryKey);

    @Query("DELETE FROM BP_Record WHERE recordTime = (:primaryKey)")
    public abstract void deleteBpRecord(long primaryKey);

    @Query("DELETE FROM ALARM_TABLE WHERE recordTime = (:primaryKey)")
    public abstract void deleteAlarm(long primaryKey);

    /**
     * Challenges are keyed by challengeId, not recordTime.
     */
    @Query("DELETE FROM daily_challenge WHERE challengeId = (:primaryKey)")
    public abstract void deleteChallenge(long primaryKey);

    /**
     * Clears every instance of one challengeType while leaving the templates (isInstance 0) in
     * place.
     */
    @Query("DELETE FROM daily_challenge WHERE isInstance == 1 and challengeType = (:type)")
    public abstract void deleteChallengesByType(int type);

    /**
     * toObservable keeps the live re-emission of the Flowable; the Observable it returns does not
     * apply backpressure.
     */
    public Observable<List<BpRecordModel>> fetchBpRecordsBetween(long start, long end) {
        return queryBpBetween(start, end).toObservable();
    }

    /**
     * Emits a list of zero or one element, and an empty list when BP_Record has no rows.
     */
    public Observable<List<BpRecordModel>> fetchLatestBp() {
        return queryBpRecordsLimit(1).toObservable();
    }

    public Observable<List<BpRecordModel>> fetchBpRecords(int count) {
        return queryBpRecordsLimit(count).toObservable();
    }

    public Observable<List<BpRecordModel>> fetchRecentBpRecords() {
        return queryRecentBpRecords().toObservable();
    }

    public Observable<Integer> fetchBpCount() {
        return queryBpCount().toObservable();
    }

    public Observable<List<AlarmModel>> fetchAlarms() {
        return queryRecentAlarms().toObservable();
    }

    public Observable<List<AlarmModel>> fetchAlarmsByType(@MainFunctionID int alarmType) {
        return queryAlarmsByType(alarmType).toObservable();
    }

    public Observable<List<AlarmModel>> fetchAllAlarms() {
        return queryAllAlarms().toObservable();
    }

    public Observable<List<BmiRecordModel>> fetchLatestBmi() {
        return queryBmiRecordsLimit(1).toObservable();
    }

    public Observable<List<BmiRecordModel>> fetchBmiRecords(int count) {
        return queryBmiRecordsLimit(count).toObservable();
    }

    public Observable<List<BmiRecordModel>> fetchAllBmiRecords() {
        return queryAllBmiRecords().toObservable();
    }

    public Observable<List<BmiRecordModel>> fetchBmiRecordsBetween(long start, long end) {
        return queryBmiBetween(start, end).toObservable();
    }

    public Observable<Integer> fetchBmiCount() {
        return queryBmiCount().toObservable();
    }

    public Observable<List<BsRecordModel>> fetchLatestBs() {
        return queryBsRecordsLimit(1).toObservable();
    }

    public Observable<List<BsRecordModel>> fetchBsRecords(int count) {
        return queryBsRecordsLimit(count).toObservable();
    }

    public Observable<List<BsRecordModel>> fetchAllBsRecords() {
        return queryAllBsRecords().toObservable();
    }

    public Observable<List<BsRecordModel>> fetchBsRecordsByState(@BloodSugarState int state) {
        return queryBsRecordsByState(state).toObservable();
    }

    public Observable<List<BsRecordModel>> fetchBsRecordsBetween(long start, long end) {
        return queryBsBetween(start, end).toObservable();
    }

    public Observable<Integer> fetchBsCount() {
        return queryBsCount().toObservable();
    }

    public Observable<List<HrRecordModel>> fetchLatestHr() {
        return queryHrRecords(1).toObservable();
    }

    public Observable<List<HrRecordModel>> fetchHrRecords(int count) {
        return queryHrRecords(count).toObservable();
    }

    public Observable<List<HrRecordModel>> fetchAllHrRecords() {
        return queryAllHrRecords().toObservable();
    }

    public Observable<List<HrRecordModel>> fetchHrRecordsBetween(long start, long end) {
        return queryHrBetween(start, end).toObservable();
    }

    public Observable<Integer> fetchHrCount() {
        return queryHrCount().toObservable();
    }

    /**
     * Returns templates (isInstance 0), not the instances that fetchChallengesByType returns.
     */
    public Observable<List<ChallengeModel>> fetchChallenges() {
        return observeChallengeTemplates().toObservable();
    }

    public Observable<List<ChallengeModel>> fetchChallengesByType(int type) {
        return queryChallengesByType(type).toObservable();
    }

    /**
     * The window is computed once per call: start comes from DateUtils.truncateToHour of the
     * current time and end is start plus 86,400,000 ms. A long-lived subscription therefore keeps
     * the same range, [T, T + 86,400,000), however much time passes.
     */
    public Observable<List<WaterModel>> fetchTodayWater() {
        long startTimeStamp = DateUtils.truncateToHour(System.currentTimeMillis());
        long endTimeStamp = startTimeStamp + TimeUnit.DAYS.toMillis(1);
        return queryWaterBetween(startTimeStamp, endTimeStamp).toObservable();
    }

    public Observable<List<WaterModel>> fetchWeeklyWater() {
        return queryWeeklyWater().toObservable();
    }

    public Observable<List<WaterModel>> fetchMonthlyWater() {
        return queryMonthlyWater().toObservable();
    }

    public Observable<List<WaterModel>> fetchDailyWaterSums() {
        return queryDailyWaterSums().toObservable();
    }

    public Observable<List<WaterModel>> fetchWaterRecords(int count) {
        return queryWaterLimit(count).toObservable();
    }

    public Observable<List<WaterModel>> fetchWaterRecordsBetween(long start, long end) {
        return queryWaterBetween(start, end).toObservable();
    }

    /**
     * Synchronous like listWaterDailyTotals, so the same thread rule as the other List queries
     * applies.
     */
    public List<WaterModel> fetchWaterDailyTotals() {
        return listWaterDailyTotals();
    }

    public Observable<List<StepInfo>> fetchAllSteps() {
        return querySteps().toObservable();
    }

    public Observable<StepInfo> fetchStepByDate(String date) {
        return queryStepByDate(date).toObservable();
    }

    /**
     * Groups rows by the UTC calendar date of recordTime, which is divided by 1000 because
     * 'unixepoch' expects seconds. Each group becomes one WaterModel whose cupVol is the day's
     * sum; for example, 250 and 300 on one day give 550. Unlike queryWaterBetween there is no
     * cupVol filter. recordTime and dataChangesTime come from one of the group's rows as SQLite
     * picks it, and at most 60 days are returned.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record group by date(recordTime / 1000,'unixepoch') ORDER BY recordTime DESC limit 60")
    public abstract List<WaterModel> listWaterDailyTotals();

    /**
     * Same SQL as listWaterDailyTotals, returned as a live Flowable.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record group by date(recordTime / 1000,'unixepoch') ORDER BY recordTime DESC limit 60")
    public abstract Flowable<List<WaterModel>> queryDailyWaterSums();

    /**
     * Groups by year plus SQLite's %W week number, where weeks start on Monday, and keeps 12
     * groups. Because the year is part of the key, one Monday-to-Sunday span that crosses New Year
     * splits into two groups.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record GROUP BY strftime('%Y-%W', recordTime / 1000, 'unixepoch') ORDER BY recordTime DESC limit 12")
    public abstract Flowable<List<WaterModel>> queryWeeklyWater();

    /**
     * Groups by UTC year and month and sums cupVol per month, keeping the newest 12 months.
     */
    @Query("SELECT recordTime, dataChangesTime, SUM(cupVol) as cupVol FROM Water_Record GROUP BY strftime('%Y-%m', recordTime / 1000, 'unixepoch') ORDER BY recordTime DESC limit 12")
    public abstract Flowable<List<WaterModel>> queryMonthlyWater();

}

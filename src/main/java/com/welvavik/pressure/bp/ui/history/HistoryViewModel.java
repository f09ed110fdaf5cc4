/*
 * Holds one LiveData list per record type and fills each from an RxJava observable supplied by the
 * repositories. Every load goes through load, which keeps one running subscription per slot index;
 * starting a new load in a slot removes, and so disposes, the previous one, so emissions from an
 * older range cannot overwrite the newer list. The blood-sugar list also remembers its last range
 * and a state filter, so changing the filter re-queries the same range. All subscriptions are
 * disposed together when the view model is cleared.
 */
package com.welvavik.pressure.bp.ui.history;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import rx.RxSchedulers;

/**
 * Record lists of the history, detail and result screens, loaded from the repositories
 * and kept up to date while the screen lives.
 */
public class HistoryViewModel extends ViewModel {
    private final MutableLiveData<List<BpRecordModel>> bpRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BsRecordModel>> bsRecords = new MutableLiveData<>();
    private final MutableLiveData<List<HrRecordModel>> hrRecords = new MutableLiveData<>();
    private final MutableLiveData<List<BmiRecordModel>> bmiRecords = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> waterRecords = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> recentWaterRecords = new MutableLiveData<>();
    private final MutableLiveData<List<WaterModel>> dailyWaterRecords = new MutableLiveData<>();
    private final MutableLiveData<List<FoodBean>> scanResults = new MutableLiveData<>();
    private final MutableLiveData<List<StepInfo>> stepHistory = new MutableLiveData<>();

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One slot per list, indexed as in the load calls: 0 BP, 1 BS, 2 HR, 3 BMI, 4 water, 5 recent
     * water, 6 daily water totals, 7 food scans, 8 steps.
     */
    private final Disposable[] running = new Disposable[9];

    // blood sugar: range and state filter (-1 = all states)
    private long bsStart = 0L;
    /**
     * The default range covers all times, so a filter change before any range load still reloads
     * everything.
     */
    private long bsEnd = Long.MAX_VALUE;
    private int bsStateFilter = -1;

    /**
     * Swaps the subscription of one slot: the old one is removed from the composite, which
     * disposes it, before the new one is stored, so a slot never has two live subscriptions.
     * Errors are only printed, and the LiveData keeps its last value.
     */
    private <T> void load(int slot, Observable<List<T>> source, Consumer<List<T>> onNext) {
        if (running[slot] != null) {
            disposables.remove(running[slot]);
        }
        // The consumers call setValue, which must run on the main thread; the schedulers composed
        // here decide which thread delivers.
        running[slot] = source.compose(RxSchedulers.applySchedulers())
                .subscribe(onNext, Throwable::printStackTrace);
        disposables.add(running[slot]);
    }

    private static BpRecordRepository repository() {
        return BpRecordRepository.getInstance();
    }

    public LiveData<List<BpRecordModel>> getBpRecords() {
        return bpRecords;
    }

    public void loadBpRecords(long start, long end) {
        // Shares slot 0 with the full load, so a range load replaces a running full load and the
        // other way round.
        load(0, repository().observeBpRange(start, end), bpRecords::setValue);
    }

    /** All blood-pressure records, newest first. */
    public void loadBpRecords() {
        load(0, repository().observeBp(), bpRecords::setValue);
    }

    public LiveData<List<BsRecordModel>> getBsRecords() {
        return bsRecords;
    }

    public LiveData<List<BsRecordModel>> getBloodSugarRecords() {
        return getBsRecords();
    }

    public void loadBsRecords(long start, long end) {
        bsStart = start;
        bsEnd = end;
        // The lambda reads bsStateFilter at each emission, not at subscription; setBsStateFilter
        // still reloads because the unfiltered list is never kept.
        load(1, repository().observeBsRange(start, end), list -> bsRecords.setValue(filterByState(list, bsStateFilter)));
    }

    /** All blood-sugar records of the chosen state, newest first. */
    public void loadBsRecords() {
        // 0 to Long.MAX_VALUE is the full range, and it also becomes the range that later filter
        // changes reload.
        loadBsRecords(0L, Long.MAX_VALUE);
    }

    /**
     * Shows only the blood-sugar records of one state (-1: all) and reloads them.
     */
    public void setBsStateFilter(int state) {
        bsStateFilter = state;
        // Re-queries the last range so the list can be rebuilt under the new state.
        loadBsRecords(bsStart, bsEnd);
    }

    public void setStateFilter(int state) {
        setBsStateFilter(state);
    }

    public void loadBloodSugarRecords(int state) {
        setBsStateFilter(state);
    }

    /**
     * Returns the input list itself for -1 or null, otherwise a new list in the same order, e.g.
     * records with states 1, 2, 1 and state 1 give the first and third.
     */
    static List<BsRecordModel> filterByState(List<BsRecordModel> list, int state) {
        if (state == -1 || list == null) {
            return list;
        }
        List<BsRecordModel> result = new ArrayList<>();
        for (BsRecordModel record : list) {
            if (record.getState() == state) {
                result.add(record);
            }
        }
        return result;
    }

    public LiveData<List<HrRecordModel>> getHrRecords() {
        return hrRecords;
    }

    public void loadHrRecords(long start, long end) {
        load(2, repository().observeHeartRateRange(start, end), hrRecords::setValue);
    }

    /** All heart-rate records, newest first. */
    public void loadHrRecords() {
        load(2, repository().observeHeartRate(), hrRecords::setValue);
    }

    public void setRange(long start, long end) {
        // Only the heart-rate list takes this range; the other lists are not touched.
        loadHrRecords(start, end);
    }

    public LiveData<List<BmiRecordModel>> getBmiRecords() {
        return bmiRecords;
    }

    public LiveData<List<BmiRecordModel>> getRecordsLiveData() {
        return getBmiRecords();
    }

    public void loadBmiRecords(long start, long end) {
        load(3, repository().observeBmiRange(start, end), bmiRecords::setValue);
    }

    /** All weight/BMI records, newest first. */
    public void loadBmiRecords() {
        load(3, repository().observeBmi(), bmiRecords::setValue);
    }

    public LiveData<List<WaterModel>> getWaterRecords() {
        return waterRecords;
    }

    public void loadWaterRecords() {
        load(4, repository().observeWater(), waterRecords::setValue);
    }

    public void loadWaterRecords(long start, long end) {
        // Shares slot 4 with the full water load, so whichever is called last feeds waterRecords.
        load(4, repository().getWaterRecords(start, end), waterRecords::setValue);
    }

    public LiveData<List<WaterModel>> getRecentWaterRecords() {
        return recentWaterRecords;
    }

    public void loadRecentWaterRecords(int count) {
        // Slot 5 is separate from the water list, so the recent records and the full or ranged
        // list can be loaded side by side.
        load(5, repository().getRecentWater(count), recentWaterRecords::setValue);
    }

    public LiveData<List<WaterModel>> getDailyWaterRecords() {
        return dailyWaterRecords;
    }

    /**
     * Daily water totals, newest first, for the water chart; the mode (goal, average, range)
     * only changes how the chart shows them.
     */
    public void loadWaterChartData(int mode) {
        // Reads the daily sums straight from the DAO on its own slot 6, apart from the per-record
        // water lists.
        load(6, repository().getBpRecordDao().fetchDailyWaterSums(), dailyWaterRecords::setValue);
    }

    public LiveData<List<FoodBean>> getScanResults() {
        return scanResults;
    }

    public void loadScanResults(long start, long end) {
        load(7, ScanHistoryRepository.getInstance().observeFoodsRange(start, end), scanResults::setValue);
    }

    public LiveData<List<StepInfo>> getStepHistory() {
        return stepHistory;
    }

    public void loadStepHistory() {
        load(8, repository().observeSteps(), stepHistory::setValue);
    }

    /**
     * Loads one record type of the history list: 0 BP, 1 BS, 2 HR, 3 BMI, 4 water, 5 food scans.
     */
    public void loadRecords(int type, long start, long end) {
        // Any type without a case loads nothing and leaves every list as it was; step history has
        // its own method.
        switch (type) {
            case MainFunctionID.BLOOD_PRESSURE:
                loadBpRecords(start, end);
                break;
            case MainFunctionID.BLOOD_SUGAR:
                loadBsRecords(start, end);
                break;
            case MainFunctionID.HEART_RATE:
                loadHrRecords(start, end);
                break;
            case MainFunctionID.WEIGHT_BMI:
                loadBmiRecords(start, end);
                break;
            case MainFunctionID.WATER_TRACKER:
                loadWaterRecords(start, end);
                break;
            case MainFunctionID.FOOD_SCANNER:
                loadScanResults(start, end);
                break;
        }
    }

    @Override
    protected void onCleared() {
        // Disposing the composite stops the subscription of every slot, so no emission reaches the
        // LiveData after the screen is gone.
        disposables.dispose();
        super.onCleared();
    }
}

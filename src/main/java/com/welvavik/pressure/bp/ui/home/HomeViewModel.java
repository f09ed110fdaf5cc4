/*
 * Holds LiveData for the home statistics. fetchBpRecords and fetchHrRecords read records through
 * the shared repository's DAO and pass each emitted list to loadBpStats or loadHrStats, which
 * publish a copy of the list plus derived values. The blood pressure mode is passed into
 * fetchBpRecords by the caller. The bpType, hrType and trackerClickCount holders are only stored
 * and exposed through their setters and getters here.
 */
package com.welvavik.pressure.bp.ui.home;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends ViewModel {
    // bp/hr types and values
    MutableLiveData<Integer> bpType = new MutableLiveData<>(1);
    /**
     * This receives a fresh copy of each non-null list from the DAO, including an empty one.
     */
    MutableLiveData<ArrayList<BpRecordModel>> bpRecords = new MutableLiveData<>();
    /**
     * This holds the systolic value chosen by the mode passed to loadBpStats. It is left unchanged
     * when the list is empty or the mode is not 1 to 5.
     */
    MutableLiveData<Integer> bpSystolic = new MutableLiveData<>();
    MutableLiveData<Integer> bpDiastolic = new MutableLiveData<>();
    MutableLiveData<Integer> bpPulse = new MutableLiveData<>();

    MutableLiveData<Integer> hrType = new MutableLiveData<>(1);
    MutableLiveData<ArrayList<HrRecordModel>> hrRecords = new MutableLiveData<>();
    MutableLiveData<Integer> hrAverage = new MutableLiveData<>();
    MutableLiveData<Integer> hrMin = new MutableLiveData<>();
    MutableLiveData<Integer> hrMax = new MutableLiveData<>();
    /**
     * This has no initial value, so observers see nothing until setTrackerClickCount is called.
     */
    MutableLiveData<Integer> trackerClickCount = new MutableLiveData<>();

    // type: 1=max of last 24 hours, 2=first record, 3=min, 4=max, 5=avg
    private void loadBpStats(int type, List<BpRecordModel> records) throws Exception {
        // A null list changes nothing. An empty list publishes an empty copy to bpRecords but
        // leaves the three value holders at their previous values.
        if (records == null) return;
        bpRecords.setValue(new ArrayList<>(records));
        if (records.size() == 0) return;

        if (type == 3) {
            // A minimum starts at the 1000 sentinel, so readings at or above 1000 would leave it
            // at 1000. For example, records 120/80/70 and 135/85/66 give a minimum of 120/80/66.
            int minS = 1000, minD = 1000, minP = 1000;
            for (int i = 0; i < records.size(); i++) {
                if (minS > records.get(i).getSystolic()) {
                    minS = records.get(i).getSystolic();
                }

                if (minD > records.get(i).getDiastolic()) {
                    minD = records.get(i).getDiastolic();
                }

                if (minP > records.get(i).getPulse()) {
                    minP = records.get(i).getPulse();
                }
            }
            bpSystolic.setValue(minS);
            bpDiastolic.setValue(minD);
            bpPulse.setValue(minP);
        } else if (type == 4) {
            // A maximum starts at 0 and each field is tracked separately. For example, 120/80/70
            // and 135/85/66 give a maximum of 135/85/70, a combination that may not come from a
            // single record.
            int maxS = 0, maxD = 0, maxP = 0;
            for (int i = 0; i < records.size(); i++) {
                if (maxS < records.get(i).getSystolic()) {
                    maxS = records.get(i).getSystolic();
                }

                if (maxD < records.get(i).getDiastolic()) {
                    maxD = records.get(i).getDiastolic();
                }

                if (maxP < records.get(i).getPulse()) {
                    maxP = records.get(i).getPulse();
                }
            }
            bpSystolic.setValue(maxS);
            bpDiastolic.setValue(maxD);
            bpPulse.setValue(maxP);
        } else if (type == 5) {
            int avgS = 0, avgD = 0, avgP = 0;
            int num = records.size();
            if (num > 0) {
                for (int i = 0; i < records.size(); i++) {
                    avgS += records.get(i).getSystolic();
                    avgD += records.get(i).getDiastolic();
                    avgP += records.get(i).getPulse();
                }
                // Integer division truncates. For example, systolic 120 and 135 sum to 255, and
                // 255 / 2 publishes 127.
                avgS /= num;
                avgD /= num;
                avgP /= num;

                bpSystolic.setValue(avgS);
                bpDiastolic.setValue(avgD);
                bpPulse.setValue(avgP);
            }
        } else if (type == 1) {
            long currentTime = System.currentTimeMillis();
            int maxS = 0, maxD = 0, maxP = 0;
            for (int i = 0; i < records.size(); i++) {
                // The window is inclusive from 86,400,000 ms before now up to now, so future
                // timestamps are skipped. If no record falls inside it, all three values publish
                // 0.
                if (records.get(i).getDataChangesTime() <= currentTime && records.get(i).getDataChangesTime() >= currentTime - 3600 * 24 * 1000) {
                    if (maxS < records.get(i).getSystolic()) {
                        maxS = records.get(i).getSystolic();
                    }

                    if (maxD < records.get(i).getDiastolic()) {
                        maxD = records.get(i).getDiastolic();
                    }

                    if (maxP < records.get(i).getPulse()) {
                        maxP = records.get(i).getPulse();
                    }
                }
            }
            bpSystolic.setValue(maxS);
            bpDiastolic.setValue(maxD);
            bpPulse.setValue(maxP);
        } else if (type == 2) {
            // This mode publishes the first list element unchanged, so its result depends on the
            // order the DAO returns.
            BpRecordModel model = records.get(0);
            bpSystolic.setValue(model.getSystolic());
            bpDiastolic.setValue(model.getDiastolic());
            bpPulse.setValue(model.getPulse());
        }
    }

    private void loadHrStats(List<HrRecordModel> records) throws Exception {
        if (records == null) return;
        hrRecords.setValue(new ArrayList<>(records));
        if (records.size() == 0) return;

        // The same sentinel rules apply as in loadBpStats: min starts at 1000 and max at 0. For
        // example, bpm 60, 75 and 80 give min 60, max 80 and average 215 / 3 = 71.
        int avg = 0, max = 0, min = 1000;
        for (int i = 0; i < records.size(); i++) {
            if (min > records.get(i).getBpm()) {
                min = records.get(i).getBpm();
            }

            if (max < records.get(i).getBpm()) {
                max = records.get(i).getBpm();
            }

            avg += records.get(i).getBpm();
        }

        hrMin.setValue(min);
        hrMax.setValue(max);
        // The division is safe because the empty list returned early above.
        hrAverage.setValue(avg / records.size());
    }

    @SuppressLint("CheckResult")
    public void fetchBpRecords(int type) {
        // The type is captured by the lambda and used for every emission of this subscription.
        // LiveData.setValue runs directly in the callback after RxSchedulers.applySchedulers.
        BpRecordRepository.getInstance().getBpRecordDao().fetchRecentBpRecords().compose(RxSchedulers.applySchedulers()).subscribe(records -> loadBpStats(type, records));
    }

    @SuppressLint("CheckResult")
    public void fetchHrRecords() {
        // Each emitted heart rate list replaces hrRecords and recomputes min, max and average.
        BpRecordRepository.getInstance().getBpRecordDao().fetchAllHrRecords().compose(RxSchedulers.applySchedulers()).subscribe(this::loadHrStats);
    }

    public LiveData<Integer> getBpType() {
        return bpType;
    }

    public LiveData<Integer> getBpDiastolic() {
        return bpDiastolic;
    }

    public LiveData<Integer> getHrAverage() {
        return hrAverage;
    }

    public LiveData<Integer> getHrType() {
        return hrType;
    }

    public LiveData<Integer> getBpPulse() {
        return bpPulse;
    }

    public LiveData<Integer> getBpSystolic() {
        return bpSystolic;
    }

    public LiveData<ArrayList<BpRecordModel>> getBpRecords() {
        return bpRecords;
    }

    public LiveData<Integer> getTrackerClickCount() {
        return trackerClickCount;
    }

    public LiveData<ArrayList<HrRecordModel>> getHrRecords() {
        return hrRecords;
    }

    public LiveData<Integer> getHrMax() {
        return hrMax;
    }

    public LiveData<Integer> getHrMin() {
        return hrMin;
    }

    public void setHrType(int type) {
        hrType.setValue(type);
    }

    public void setBpType(int type) {
        bpType.setValue(type);
    }

    public void setTrackerClickCount(int count) {
        trackerClickCount.setValue(count);
    }
}

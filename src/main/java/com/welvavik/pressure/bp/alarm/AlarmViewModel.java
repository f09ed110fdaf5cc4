/*
 * Loads alarms from BpRecordRepository into LiveData for the reminder screens. loadAlarms feeds
 * getAlarms with every alarm, and loadWaterAlarms feeds getWaterAlarms with the water alarms. Both
 * share one CompositeDisposable and clear it before subscribing, so starting either load cancels
 * whichever subscription was running. The subscriptions are disposed when the view model is
 * cleared.
 */
package com.welvavik.pressure.bp.alarm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import rx.RxSchedulers;

import operators.ResumeWithEmpty;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class AlarmViewModel extends ViewModel {
    private MutableLiveData<List<AlarmModel>> alarmsData = new MutableLiveData<>();
    private MutableLiveData<List<AlarmModel>> waterAlarmsData = new MutableLiveData<>();
    private CompositeDisposable disposables = new CompositeDisposable();

    public void loadAlarms() {
        // Clearing drops any earlier subscription, so repeated calls never leave two streams
        // writing the same LiveData.
        disposables.clear();
        disposables.add(
                BpRecordRepository.getInstance()
                        .observeAllAlarms()
                        .compose(ResumeWithEmpty.getInstance())
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(this::postAlarms)
        );

    }

    /**
     * setValue must run on the main thread; the stream reaches it only after the ioToMain step.
     */
    private void postAlarms(List<AlarmModel> alarmModels) throws Exception {
        alarmsData.setValue(alarmModels);
    }

    public void loadWaterAlarms() {
        disposables.clear();
        disposables.add(BpRecordRepository.getInstance().getWaterAlarms()
                .compose(ResumeWithEmpty.getInstance())
                .compose(RxSchedulers.ioToMain())
                .subscribe(this::postWaterAlarms));
    }

    private void postWaterAlarms(List<AlarmModel> alarmModels) throws Exception {
        waterAlarmsData.setValue(alarmModels);
    }

    public LiveData<List<AlarmModel>> getAlarms() {
        return alarmsData;
    }

    public LiveData<List<AlarmModel>> getWaterAlarms() {
        return waterAlarmsData;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // dispose, unlike clear, also makes the container dispose anything added to it later.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose(); // 清理所有disposables
        }
    }
}

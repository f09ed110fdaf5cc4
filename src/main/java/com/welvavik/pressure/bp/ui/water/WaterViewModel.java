/*
 * Holds the water history as LiveData and runs inserts and deletes on the IO thread. loadHistory
 * subscribes to the repository's water stream, composed with ResumeWithEmpty and
 * RxSchedulers.applySchedulers, and pushes each list into waterLiveData. The subscription is kept
 * in the CompositeDisposable until onCleared disposes it. setValue must run on the main thread,
 * which relies on the composed schedulers delivering there. deleteLatest works on the last
 * delivered list, so it needs loadHistory to have run.
 */
package com.welvavik.pressure.bp.ui.water;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;

import rx.RxSchedulers;

import operators.ResumeWithEmpty;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class WaterViewModel
    extends ViewModel {

  private final CompositeDisposable disposables =
      new CompositeDisposable();

  private MutableLiveData<List<WaterModel>> waterLiveData = new MutableLiveData<>();

  /**
   * Stamps the record time and the change time with the same current time, then passes the model
   * to updateWaterAsync.
   */
  private static void insertWater(float cupSize) {
    WaterModel water = new WaterModel();
    water.setRecordTime(System.currentTimeMillis());
    water.setDataChangesTime(water.getRecordTime());
    water.setCupVol(cupSize);
    BpRecordRepository.getInstance().updateWaterAsync(water);
  }

  /**
   * Deletes only the first element, which is whatever the stream put first.
   */
  private static void deleteWater(List<WaterModel> list) {
    BpRecordRepository.getInstance().deleteWater(list.get(0));
  }

  public void addWater(float ml) {
    ThreadUtils.runOnIoThread(() -> insertWater(ml));
  }

  public void loadHistory() {
    disposables.add(
        BpRecordRepository.getInstance().observeWater()
            .compose(ResumeWithEmpty.getInstance())
            .compose(RxSchedulers.applySchedulers())
            .subscribe(list -> {
              waterLiveData.setValue(list);
            }));
  }

  public LiveData<List<WaterModel>> getHistory() {
    return waterLiveData;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    disposables.dispose();
  }

  /**
   * Does nothing before the first delivery or when the list is empty.
   */
  public void deleteLatest() {
    List<WaterModel> value = waterLiveData.getValue();
    if(value != null && !value.isEmpty()) {
      ThreadUtils.runOnIoThread(() -> deleteWater(value));
    }
  }
}

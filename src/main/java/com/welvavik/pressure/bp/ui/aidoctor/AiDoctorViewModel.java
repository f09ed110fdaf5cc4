/*
 * Holds the state behind the AI doctor screens: a doctor list parsed from a locally stored JSON
 * file, the question list for one doctor, a remaining-use count and a once-per-second countdown.
 * Loaders read from the file, AiDoctorRepository and RemoteConfigRepository, then publish through
 * three LiveData objects that views observe. loadDoctors records the default doctor in
 * AiDoctorRepository, and loadQuestionsForDefaultDoctor later reads it back. The countdown does
 * not use LiveData; it posts formatted text to AppSettings, and its subscription is the only
 * resource released in onCleared.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.utils.AiDoctorRepository;
import com.welvavik.pressure.bp.utils.DurationFormatter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vegoo.common.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AiDoctorViewModel extends ViewModel {


    private final static String DECODED_KEY = StringDecoder.decode("", "");

    /**
     * Holds the doctors other than the default one. It is set only when at least one such doctor
     * was parsed, so a failed or empty load keeps the earlier list.
     */
    private final MutableLiveData<List<AiDoctorResponse.AiDoctor>> doctorsLiveData = new MutableLiveData<>();

    /**
     * Holds the questions for whichever doctor was loaded last. Both question loaders write here
     * and skip null or empty lists.
     */
    private final MutableLiveData<List<AiQuestionResponse.AiQuestion>> questionsLiveData = new MutableLiveData<>();

    /**
     * Holds the remaining count from RemoteConfigRepository; only positive values are published.
     */
    private final MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    /**
     * Holds the current countdown subscription, so that a new countdown or onCleared can cancel
     * the running one.
     */
    private Disposable countdownDisposable;

    /**
     * Parses the stored doctor file with Gson and splits it. Each doctor flagged as default is
     * handed to AiDoctorRepository as the selected doctor, and each other doctor goes into the
     * published list. With two defaults, the later one in file order stays selected. Any exception
     * is printed and swallowed, and doctors collected before it are still published. It uses
     * setValue, so it must run on the main thread.
     */
    public void loadDoctors() {
        ArrayList<AiDoctorResponse.AiDoctor> filteredList = new ArrayList<>();
        try {
            String data = FileUtils.readString(App.getInstance(), StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(data)) {
                AiDoctorResponse aiDoctorResponse = new Gson().fromJson(data, new TypeToken<AiDoctorResponse>() {
                }.getType());
                if (aiDoctorResponse != null) {
                    List<AiDoctorResponse.AiDoctor> all = aiDoctorResponse.getDoctorList();
                    if (all != null && all.size() > 0) {
                        for (AiDoctorResponse.AiDoctor doctor : all) {
                            if (doctor.isDefaultDoctor()) {
                                AiDoctorRepository.getInstance().setSelectedDoctor(doctor);
                            } else {
                                filteredList.add(doctor);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty result leaves observers on their previous list, for example when the file holds
        // only the default doctor.
        if (filteredList.size() > 0) {
            doctorsLiveData.setValue(filteredList);
        }
    }

    public MutableLiveData<List<AiDoctorResponse.AiDoctor>> getDoctors() {
        return doctorsLiveData;
    }

    public MutableLiveData<List<AiQuestionResponse.AiQuestion>> getQuestions() {
        return questionsLiveData;
    }

    public MutableLiveData<Integer> getCount() {
        return countLiveData;
    }

    /**
     * Uses the doctor selected in AiDoctorRepository, which loadDoctors sets from the default
     * doctor. Nothing is published if no doctor has been selected yet.
     */
    public void loadQuestionsForDefaultDoctor() {
        AiDoctorResponse.AiDoctor aiDoctor = AiDoctorRepository.getInstance().getSelectedDoctor();
        if (aiDoctor != null) {
            AiQuestionResponse aiQuestionResponse = AiDoctorRepository.getInstance().getQuestion(aiDoctor.getUn_id());
            if (aiQuestionResponse != null) {
                List<AiQuestionResponse.AiQuestion> questions = aiQuestionResponse.getQuestionList();
                if (questions != null && questions.size() > 0) {
                    questionsLiveData.setValue(questions);
                }
            }
        }
    }

    /**
     * A null or empty id, a missing response and an empty question list all return without
     * touching questionsLiveData.
     */
    public void loadQuestions(String doctorId) {
        if (!TextUtils.isEmpty(doctorId)) {
            AiQuestionResponse questionResponse = AiDoctorRepository.getInstance().getQuestion(doctorId);
            if (questionResponse != null) {
                List<AiQuestionResponse.AiQuestion> questions = questionResponse.getQuestionList();
                if (questions != null && questions.size() > 0) {
                    questionsLiveData.setValue(questions);
                }
            }
        }
    }

    /**
     * Calls fetchConfig before reading the count. A result of zero or below is not published, so
     * observers keep the last positive value.
     */
    public void refreshCount() {
        RemoteConfigRepository.getInstance().fetchConfig();
        int remainingCount = RemoteConfigRepository.getInstance().fetchAndSaveDoctorCount();
        if (remainingCount > 0) {
            countLiveData .setValue(remainingCount);
        }
    }

    /**
     * Replaces any running countdown, posts the starting text at once, then reposts it after each
     * second. take(durationSeconds) bounds the ticks: for 60, the interval fires 60 times, at 1 s
     * through 60 s, then completes; for 0, only the initial text is posted. The tick value itself
     * is unused; each text is rebuilt from the current clock time and the same durationSeconds.
     */
    public void startCountdown(long durationSeconds) {
        // 如果有正在运行的订阅，先取消
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }

        String initialTime = DurationFormatter.formatDuration(System.currentTimeMillis(), durationSeconds, StringDecoder.decode("", ""));
        AppSettings.getInstance().postUpdateTime(initialTime);

        // 每秒更新一次时间
         Observable.interval(1, TimeUnit.SECONDS)
                .take(durationSeconds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The handle comes from onSubscribe, which runs before the first tick, so
                        // the countdown can be cancelled at any point.
                        countdownDisposable = disposable;
                    }

                    @Override
                    public void onNext(Long tick) {
                        String display = DurationFormatter.formatDuration(System.currentTimeMillis(), durationSeconds, StringDecoder.decode("", ""));
                        AppSettings.getInstance().postUpdateTime(display);
                    }

                    // Errors and completion are ignored, so after the last tick the posted text
                    // stays at its final value.
                    @Override public void onError(Throwable e) {}

                    @Override public void onComplete() {}
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // 清理资源
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            // Stops the ticks once the ViewModel is cleared, so no more updates reach AppSettings
            // after the owner is gone.
            countdownDisposable.dispose();
        }
    }
}

/*
 * Loads challenge rows from the BpRecordRepository DAO into LiveData for the challenge screens,
 * and writes them back. loadChallenges subscribes to fetchChallenges and publishes a non-empty
 * result to challengesLiveData. A null or empty result instead seeds one default template per
 * entry of ChallengeModel.typeArr, built from the title and intro string arrays.
 * loadChallengesByType publishes one type's rows to typedChallengesLiveData. Inserts and deletes
 * are queued through ThreadUtils.runOnIoThread, and both load subscriptions are collected in one
 * CompositeDisposable that onCleared disposes.
 */
package com.welvavik.pressure.bp.ui.challenge;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.util.AdLogUtil;

import rx.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class ChallengeViewModel extends ViewModel {

    /**
     * titleIds and introIds line up by index with ChallengeModel.typeArr. Seeding throws if
     * typeArr has more entries than these arrays.
     */
    private final int[] titleIds = new int[]{
            R.string.eight_hours_sleep,
            R.string.drink_cups_of_water,
            R.string.walking_outdoors,
            R.string.take_greens_amp_fruits,
            R.string.exercise_a_while,
            R.string.challenge_no_smoking,
            R.string.no_alcohol,
            R.string.no_sugar,
            R.string.limit_caffeine_intake,
            R.string.practice_meditation,
            R.string.laugh_more,
            R.string.no_fried_food,
            R.string.take_vitamins
    };

    private final int[] introIds = new int[]{
            R.string.eight_hours_sleep_intro,
            R.string.drink_cups_of_water_intro,
            R.string.walking_outdoors_intro,
            R.string.take_greens_amp_fruits_intro,
            R.string.exercise_a_while_intro,
            R.string.no_smoking_intro,
            R.string.no_alcohol_intro,
            R.string.no_sugar_intro,
            R.string.limit_caffeine_intake_intro,
            R.string.practice_meditation_intro,
            R.string.laugh_more_intro,
            R.string.no_fried_food_intro,
            R.string.take_vitamins_intro
    };

    private final int[] colorIds = new int[]{
            R.color.color_challenge_1,
            R.color.color_challenge_2,
            R.color.color_challenge_3,
            R.color.color_challenge_4,
            R.color.color_challenge_5,
            R.color.color_challenge_6,
            R.color.color_challenge_7,
            R.color.color_challenge_8,
            R.color.color_challenge_9,
            R.color.color_challenge_10,
            R.color.color_challenge_11,
            R.color.color_challenge_12,
            R.color.color_challenge_13
    };

    private final MutableLiveData<ArrayList<ChallengeModel>> challengesLiveData = new MutableLiveData<>();

    private final MutableLiveData<ArrayList<ChallengeModel>> typedChallengesLiveData = new MutableLiveData<>();

    private final MutableLiveData<ChallengeModel> selectedChallengeLiveData = new MutableLiveData<>();

    /**
     * Holds the DAO subscriptions from both load methods so onCleared can end them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final BpRecordRepository repository;

    {
        // This instance initializer takes the repository singleton once per ViewModel.
        repository = BpRecordRepository.getInstance();
    }

    private void ensureDefaultChallenges(Context context) {
        ThreadUtils.runOnIoThread(() -> seedDefaultChallenges(context));
    }

    /**
     * Removes every stored row whose challenge type equals the item's, whatever its other fields.
     */
    private void deleteChallengesOfType(ChallengeModel item) {
        repository.getBpRecordDao().deleteChallengesByType(item.getChallengeType());
    }

    /**
     * Seeds only when listChallengeTemplates returns null or empty, so calls after the first
     * successful insert do nothing.
     */
    private void seedDefaultChallenges(Context context) {
        List<ChallengeModel> list = repository.getBpRecordDao().listChallengeTemplates();
        if (list == null || list.isEmpty()) {
            List<ChallengeModel> challengeItems = new ArrayList<>();
            // Default challenge ids start at 1001.
            for (int i = 0; i < ChallengeModel.typeArr.length; i++) {
                // Example: typeArr index 2 gets id 1003, with titleIds[2] and introIds[2] resolved
                // to text through the given context.
                ChallengeModel item = ChallengeModel.getCategoryItem(
                        1001 + i,
                        ChallengeModel.typeArr[i],
                        context.getResources().getString(titleIds[i]),
                        context.getResources().getString(introIds[i]));
                challengeItems.add(item);
            }
            // All templates go in one batch insert.
            repository.getBpRecordDao().insertChallenges(challengeItems);
        }
    }


    /**
     * Queues deleteChallengesOfType through ThreadUtils.runOnIoThread, so the item's whole type is
     * removed; no row is inserted here.
     */
    public void updateChallenge(ChallengeModel item) {
        ThreadUtils.runOnIoThread(() -> deleteChallengesOfType(item));
    }

    public LiveData<ArrayList<ChallengeModel>> getChallenges() {
        return challengesLiveData;
    }

    public LiveData<ArrayList<ChallengeModel>> getTypedChallenges() {
        return typedChallengesLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Ends every subscription added by the load methods; RxJava disposes at once any
        // disposable added to the composite after this.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Each call adds a new subscription, and none is removed before onCleared, so repeated calls
     * keep the earlier ones alive.
     */
    public void loadChallenges(Context context) {
        if (repository == null) {
            return;
        }
        // LiveData.setValue in the callback must run on the main thread, so delivery depends on
        // the applySchedulers transformer.
        disposables.add(repository.getBpRecordDao().fetchChallenges()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(items -> {
                    onChallengesLoaded(context, items);
                }));
    }

    /**
     * A null or empty result seeds the defaults and publishes nothing. challengesLiveData then
     * keeps its previous value until fetchChallenges emits again.
     */
    private void onChallengesLoaded(Context context, List<ChallengeModel> items) throws Exception {
        AdLogUtil.log(StringDecoder.decode("", "") + (items == null ? StringDecoder.decode("", "") : String.valueOf(items.size())));
        if (items == null || items.isEmpty()) {
            ensureDefaultChallenges(context);
        } else {
            ArrayList<ChallengeModel> list = new ArrayList<>();
            if (!items.isEmpty()) {
                list.addAll(items);
            }
            challengesLiveData.setValue(list);
        }
    }

    public void loadChallengesByType(int type) {
        if (repository == null) {
            return;
        }
        disposables.add(repository.getBpRecordDao().fetchChallengesByType(type)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(items -> onTypedChallengesLoaded(type, items)));
    }

    /**
     * Copies the rows into a new ArrayList, so the LiveData holds its own list; the type is used
     * only in the logged event.
     */
    private void onTypedChallengesLoaded(int type, List<ChallengeModel> items) throws Exception {
        AdLogUtil.logEvent(StringDecoder.decode("", "") + type);
        typedChallengesLiveData.setValue(new ArrayList<>(items));
    }

    /**
     * The varargs arrive as one array, which is queued to the IO thread and inserted in a single
     * DAO call.
     */
    public void saveChallenges(ChallengeModel... items) {
        ThreadUtils.runOnIoThread(() -> storeChallenges(items));
    }

    private void storeChallenges(ChallengeModel[] items) {
        repository.getBpRecordDao().insertChallenges(items);
    }
}

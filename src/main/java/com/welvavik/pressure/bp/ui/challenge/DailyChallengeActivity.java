/*
 * Shows one challenge type and lets the user join it, mark one day at a time, or delete or restart
 * it from a popup menu. The template passed in through the intent supplies colours, icon and
 * texts. The view model then loads every stored challenge of that type, and the first one becomes
 * the current instance that drives the screen. Each user action changes the template, the current
 * instance or both and saves them through the view model. refreshUi rebuilds labels, button state
 * and the calendar range whenever a loaded list arrives, and delete, restart and a finishing day
 * mark act only after the lottieFinish animation ends.
 */
package com.welvavik.pressure.bp.ui.challenge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.ChallengeModel;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.ActivityDailyChallengeBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.util.AdLogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Track a specific daily challenge: mark days, view calendar, delete or restart.
 */
public class DailyChallengeActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener {
    /**
     * Intent extra key shared by start, which writes the challenge, and onCreate, which reads it
     * back.
     */
    private static final String challengeExtraKey = StringDecoder.decode("", "");
    ActivityDailyChallengeBinding binding;
    ChallengeViewModel challengeViewModel;

    /**
     * Template challenge received through the intent; it supplies type, name, description and
     * resources and is saved alongside the current instance.
     */
    private ChallengeModel challenge;
    /**
     * First entry of the list loaded for the template's type; stays null until a non-empty list
     * arrives or createChallenge builds one.
     */
    private ChallengeModel currentChallenge;

    /**
     * Indices into the current instance's dates for the highlighted streak; (-1, -1) means no
     * range is shown.
     */
    private Pair<Integer, Integer> rangeIndex = new Pair<>(-1, -1);

    /**
     * Defaults used only until setupViews replaces them with the template's own resources.
     */
    @ColorRes
    private int highColorRes = R.color.color_challenge_1;
    @ColorRes
    private int rangeColorRes = R.color.color_challenge_1_20p;

    @DrawableRes
    private int iconRes = R.drawable.ic_challenge_days_1;

    /**
     * Last dialog shown, kept so that opening a new one first dismisses any dialog still attached.
     */
    private CommonDialogFragment dialog;


    /**
     * Launches the screen for the given challenge; the model travels as a Parcelable extra under
     * challengeExtraKey.
     */
    public static void start(Context context, ChallengeModel challenge) {
        Intent intent = new Intent(context, DailyChallengeActivity.class);
        intent.putExtra(challengeExtraKey, challenge);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDailyChallengeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // A failed read leaves challenge null, which the next check turns into finish().
        try {
            challenge = getIntent().getParcelableExtra(challengeExtraKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (challenge == null) {
            finish();
            return;
        }

        // setupViews must run before setupViewModel because the observer's refreshUi writes into
        // views and template fields set up here.
        setupViews();
        setupViewModel();
        InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""));
    }

    private void setupViewModel() {
        challengeViewModel = new ViewModelProvider(this).get(ChallengeViewModel.class);
        // The observer may deliver more than once; each delivery re-picks the current instance and
        // redraws the whole screen.
        challengeViewModel.getTypedChallenges().observe(this, this::onChallengesLoaded);
        challengeViewModel.loadChallengesByType(challenge.getChallengeType());

    }

    /**
     * An empty or null list leaves currentChallenge as it was and only hides the history button;
     * refreshUi still runs.
     */
    private void onChallengesLoaded(ArrayList<ChallengeModel> dailyChallenges) {
        if (dailyChallenges != null && !dailyChallenges.isEmpty()) {
            currentChallenge = dailyChallenges.get(0);

            // History is offered only when more than one instance of this type exists, e.g. a size
            // of 2 makes the button visible.
            if (dailyChallenges.size() > 1) {
                binding.btnHistory.setVisibility(View.VISIBLE);
            } else {
                binding.btnHistory.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.btnHistory.setVisibility(View.INVISIBLE);
        }

        refreshUi();
    }

    private void setupViews() {
        // Guards direct calls; onCreate already finishes before reaching here when the template is
        // missing.
        if (challenge == null) {
            return;
        }

        highColorRes = challenge.getColorRes();
        rangeColorRes = challenge.getRangeColorRes();
        iconRes = challenge.getIconRes();

        binding.btnBack.setOnClickListener(this::onCloseClicked);
        binding.btnAction.setOnClickListener(this::onMarkClicked);
        binding.btnMore.setOnClickListener(this::onMoreClicked);

        binding.ivIcon.setImageResource(iconRes);

        binding.container.setBackgroundColor(getResources().getColor(highColorRes));
        binding.bgAction.setImageResource(highColorRes);

        binding.tvName.setText(challenge.getChallengeName());
        binding.tvDesc.setText(challenge.getChallengeDesc());

        binding.challengeView.setHighColorId(highColorRes);
        binding.challengeView.setRangeColorId(rangeColorRes);

        // Day taps on the calendar view are only logged; they do not change any state.
        binding.challengeView.setCallback(DailyChallengeActivity::logDayTapped);

        try {
            binding.btnHistory.setOnClickListener(this::openHistory);
            binding.btnHistory.getPaint().setAntiAlias(true);//设置抗锯齿
            binding.btnHistory.setPaintFlags(Paint. UNDERLINE_TEXT_FLAG );//下划线
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onCloseClicked(View view) {
        finish();
    }


    private void onMarkClicked(View view) {
        markToday();
    }


    private void onMoreClicked(View view) {
        showMoreMenu(view);
    }

    private static void logDayTapped(int day) {
        AdLogUtil.log(StringDecoder.decode("", "") + day);
    }

    /**
     * History is keyed by the template, not by the current instance.
     */
    private void openHistory(View view) {
        if (challenge != null) {
            ChallengeHistoryActivity.start(this, challenge);
        }
    }


    /**
     * Disables the button at once so repeated taps can't mark twice; refreshUi is the only place
     * shown that re-enables it. With no instance a new one starts today; a running instance
     * records now, and if addFinishDay returns true the animation plays before saving, otherwise a
     * fresh instance with start time 0 is created. A paused instance is just resumed and saved.
     */
    private void markToday() {
        binding.btnAction.setEnabled(false);

        if (currentChallenge == null) {
            startChallenge(true);
        } else if (currentChallenge.isGoing()) {
            long now = System.currentTimeMillis();
            boolean finished = currentChallenge.addFinishDay(now);
            // The same timestamp goes into the template so its date list follows the instance.
            challenge.addFinishDay(now);
            if (finished) {
                playAnimation(StringDecoder.decode("", ""), this::onDayFinished);
            } else {
                startChallenge(false);
            }
        } else {
            currentChallenge.setGoing(true);
            binding.challengeView.setGoing(true);
            challengeViewModel.saveChallenges(currentChallenge);
        }

    }

    /**
     * Saves the template and the current instance together after the animation ends, then calls
     * InterstitialManager.
     */
    private void onDayFinished() {
        if (challengeViewModel != null) {
            challengeViewModel.saveChallenges(challenge, currentChallenge);
        }
        InterstitialManager.showInterstitial(this, StringDecoder.decode("", ""));

    }


    /**
     * Offers the full more_actions menu once the current instance has any marked date, otherwise
     * only delete; any exception, including one from a null current instance, is caught and no
     * menu appears.
     */
    private void showMoreMenu(View view) {
        try {
            if (binding == null) {
                return;
            }

            ContextThemeWrapper wrapper = new ContextThemeWrapper(this, R.style.WhitePopMenuStyle);
            PopupMenu popupMenu = new PopupMenu(wrapper, view);
            if (currentChallenge.getDates().size() > 0) {
                popupMenu.getMenuInflater().inflate(R.menu.more_actions, popupMenu.getMenu());
            } else {
                popupMenu.getMenuInflater().inflate(R.menu.delete_action, popupMenu.getMenu());
            }

            popupMenu.setOnMenuItemClickListener(this);

            popupMenu.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Items are told apart by title text: only a title equal to the delete string, ignoring case,
     * deletes, and every other item is treated as restart.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        if (getString(R.string.delete).equalsIgnoreCase(menuItem.getTitle().toString())) {
            showDeleteDialog();
        } else {//restart
            showRestartDialog();
        }

        return true;
    }

    /**
     * Dismissing with state loss allowed keeps this working even when the activity's state is
     * already saved.
     */
    private void showDeleteDialog() {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }

        dialog = CommonDialogFragment.newInstance(R.string.tip,
                R.string.delete_challenge,
                this::onDeleteChoice);
        dialog.show(getSupportFragmentManager(), StringDecoder.decode("", ""));
    }

    /**
     * Any choice other than 1 just closes the dialog without changes.
     */
    private void onDeleteChoice(int choice) {
        if (choice == 1) {//Yes
            playAnimation(StringDecoder.decode("", ""), this::onQuitConfirmed);
        }
    }


    private void showRestartDialog() {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }

        dialog = CommonDialogFragment.newInstance(R.string.tip,
                R.string.restart_challenge,
                this::onRestartChoice);
        dialog.show(getSupportFragmentManager(), StringDecoder.decode("", ""));
    }

    /**
     * Same pattern as onDeleteChoice: only choice 1 plays the animation and then resets.
     */
    private void onRestartChoice(int choice) {
        if (choice == 1) {//Yes
            playAnimation(StringDecoder.decode("", ""), this::onRestartConfirmed);
        }
    }

    private void onRestartConfirmed() {
        resetChallenge();
    }

    private void onQuitConfirmed() {
        quitChallenge();
    }

    /**
     * Each call adds a listener that removes itself on end, so a finished animation never fires
     * its runnable again. The runnable runs first and the view is hidden 500 ms later, so the
     * animation stays visible while the saved state reloads. The listener is attached before
     * playback starts so the end event can't be missed.
     */
    private void playAnimation(String filePath, Runnable endRunnable) {
        binding.lottieFinish.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lottieFinish.removeAnimatorListener(this);
                if (endRunnable != null) {
                    endRunnable.run();
                }

                ThreadUtils.postDelayed(this::hideAnimation, 500);
            }

            private void hideAnimation() {
                binding.lottieFinish.setVisibility(View.INVISIBLE);
            }
        });

        binding.lottieFinish.setAnimation(filePath);
        binding.lottieFinish.playAnimation();
    }


    /**
     * Resets every label and the button to a neutral state first, then fills them from the current
     * instance. A missing instance or a start time of 0, as set by createChallenge(false) and
     * resetChallenge, shows the join state with no range or dates.
     */
    private void refreshUi() {
        long current = System.currentTimeMillis();
        binding.tvDate.setText(DateUtils.formatTime(current, StringDecoder.decode("", "")));
        binding.tvYear.setText(DateUtils.formatShortTime(current));

        binding.ivAdd.setVisibility(View.GONE);
        binding.tvStreak.setText(StringDecoder.decode("", ""));

        binding.btnAction.setEnabled(true);
        binding.btnAction.setAlpha(1f);
        binding.tvAction.setAlpha(1f);

        if (currentChallenge == null || currentChallenge.getStartTime() == 0) {
            binding.tvAction.setText(R.string.join_now_1);
            binding.tvActionDesc.setText(R.string.tap_join_challenge);
            binding.btnMore.setVisibility(View.INVISIBLE);
            rangeIndex = new Pair<>(-1, -1);
            binding.challengeView.setDayRange(-1, -1);
            binding.challengeView.setGoing(false);
            binding.challengeView.setDates(null);
            return;

        } else {
            binding.btnMore.setVisibility(View.VISIBLE);

        }

        List<Long> dates = currentChallenge.getDates();
        int finishedDays = dates.size();
        // Keeps the template's date list the same size as the instance's; a copy is stored so
        // later changes to one list don't alter the other.
        if (challenge.getDates().size() != finishedDays) {
            challenge.setDates(new ArrayList<>(dates));
            challengeViewModel.saveChallenges(challenge);
        }

        binding.tvProgress.setText(String.format(getString(R.string.days_finished), finishedDays + StringDecoder.decode("", "")));

        binding.challengeView.setGoing(currentChallenge.isGoing());
        binding.challengeView.setDates(dates);

        if (currentChallenge.isGoing()) {

            // Blocks a second mark on the same day: e.g. 3 marked days with the last one today
            // dims and disables the button, otherwise it invites marking day 4. A full run of
            // MAX_DAYS is excluded so the button stays usable for starting again.
            if (finishedDays > 0 && finishedDays < ChallengeModel.MAX_DAYS && DateUtils.daysBetween(dates.get(finishedDays - 1), current) == 0) {
                binding.btnAction.setAlpha(0.6f);
                binding.tvAction.setAlpha(0.6f);
                binding.tvActionDesc.setText(R.string.come_back_tomorrow_go_on);
                binding.btnAction.setEnabled(false);
            } else {
                binding.btnAction.setAlpha(1f);
                binding.tvAction.setAlpha(1f);
                binding.tvActionDesc.setText(String.format(getString(R.string.tap_mark_day), String.valueOf(finishedDays + 1)));
            }


            // A streak needs at least two days: indices 2 and 5 give 5 - 2 + 1 = 4 days, and the
            // date label spans dates[2] to dates[5].
            rangeIndex = currentChallenge.getRangeIndex();
            int minIndex = rangeIndex.first;
            int maxIndex = rangeIndex.second;

            if (minIndex < maxIndex) {
                binding.tvStreak.setText(String.format(getString(R.string.achievement_combo), String.valueOf(maxIndex - minIndex + 1)));
                binding.challengeView.setDayRange(minIndex, maxIndex);
                binding.tvDate.setText(DateUtils.formatTime(dates.get(minIndex), StringDecoder.decode("", ""))
                        + StringDecoder.decode("", "") + DateUtils.formatTime(dates.get(maxIndex), StringDecoder.decode("", "")));
            } else {
                binding.challengeView.setDayRange(-1, -1);
                // Equal indices mean at most one day, so the streak label is either left empty for
                // no days or shows the one-day text.
                binding.tvStreak.setText(finishedDays == 0 ? StringDecoder.decode("", "") : (String.format(getString(R.string.one_day), StringDecoder.decode("", ""))));

            }
        }

        // A completed run switches the action to a new attempt and, if a streak exists, rewrites
        // the description with its length.
        if (finishedDays == ChallengeModel.MAX_DAYS) {
            binding.tvAction.setText(R.string.bp3_challenge_again);
            binding.tvActionDesc.setText(R.string.ready_challenge_go);
            binding.ivAdd.setVisibility(View.VISIBLE);
            if (rangeIndex.first < rangeIndex.second) {
                binding.tvDesc.setText(String.format(getString(R.string.finish_challenge_streak_des_1), (rangeIndex.second - rangeIndex.first + 1) + ""));
            }
        } else if (currentChallenge.isGoing()) {
            binding.tvAction.setText(String.format(getString(R.string.finish_day), String.valueOf(finishedDays + 1)));
        } else {
            binding.tvAction.setText(R.string.join_now_1);
            binding.tvActionDesc.setText(R.string.tap_join_challenge);
        }

    }

    /**
     * Builds a new instance, then marks the template as running with no dates and saves it; the
     * instance itself is stored separately by createChallenge.
     */
    private void startChallenge(boolean isToday) {
        createChallenge(isToday);
        challenge.setGoing(true);
        challenge.clearDates();
        rangeIndex = new Pair<>(-1, -1);
        challengeViewModel.saveChallenges(challenge);
    }

    /**
     * The new instance takes the current time as its id and copies type, name and description from
     * the template; isToday decides between a real start time and 0, which refreshUi reads as not
     * yet joined.
     */
    private void createChallenge(boolean isToday) {
        currentChallenge = new ChallengeModel();
        long now = System.currentTimeMillis();
        currentChallenge.setChallengeId(now);
        currentChallenge.setInstance(true);
        currentChallenge.setChallengeType(challenge.getChallengeType());
        currentChallenge.setChallengeName(challenge.getChallengeName());
        currentChallenge.setChallengeDesc(challenge.getChallengeDesc());
        currentChallenge.setGoing(true);
        currentChallenge.setStartTime(isToday ? now : 0);

        binding.challengeView.setDates(currentChallenge.getDates());
        // Inserts on the IO thread straight through the repository DAO, not through the view
        // model.
        ThreadUtils.runOnIoThread(this::saveChallenge);

    }

    /**
     * Inserts whatever currentChallenge refers to at the moment the IO task runs.
     */
    private void saveChallenge() {
        BpRecordRepository.getInstance().getBpRecordDao().insertChallenges(currentChallenge);
    }

    /**
     * Deleting stops the template and clears its dates, saves and updates it, then closes the
     * screen; with a null template nothing happens.
     */
    private void quitChallenge() {
        rangeIndex = new Pair<>(-1, -1);
        if (challenge != null) {
            challenge.setGoing(false);
            challenge.clearDates();
            challengeViewModel.saveChallenges(challenge);
            challengeViewModel.updateChallenge(challenge);
            finish();
        }
    }

    /**
     * Builds a replacement with the current instance's id, start and end times of 0 and no dates,
     * so once reloaded the screen shows the join state. It is saved together with the template,
     * whose dates are also cleared.
     */
    private void resetChallenge() {
        rangeIndex = new Pair<>(-1, -1);
        ChallengeModel newChallenge = new ChallengeModel();
        newChallenge.setChallengeId(currentChallenge.getChallengeId());//same ID
        newChallenge.setChallengeName(currentChallenge.getChallengeName());
        newChallenge.setChallengeDesc(currentChallenge.getChallengeDesc());
        newChallenge.setChallengeType(currentChallenge.getChallengeType());
        newChallenge.setStartTime(0);
        newChallenge.setEndTime(0);
        newChallenge.setInstance(true);

        newChallenge.setGoing(true);
        newChallenge.clearDates();

        if (challenge != null) {
            challenge.clearDates();
        }

        challengeViewModel.saveChallenges(newChallenge, challenge);

    }

}

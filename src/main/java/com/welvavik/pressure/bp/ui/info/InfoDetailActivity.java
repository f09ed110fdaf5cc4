/*
 * Shows one information category: a header title and image, plus a list of question and answer
 * pairs built from two string-array resources named by the InfoCateModel in the launching Intent.
 * onCreate reads that model, fills the views and calls reportResult at once. reportResult logs an
 * analytics event, releases the timer, animation and interstitial listener, hides the loading
 * overlay and may show an interstitial. startCountdown holds a second path that preloads an
 * interstitial and polls a 500 ms interval, while the interstitial callbacks stamp endTime. A
 * native ad view refreshes shortly after each resume for users without membership.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.ActivityInfoDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.vellaria.ad.manager.InterstitialListener;
import com.vellaria.ad.manager.InterstitialAdManager;

import rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InfoDetailActivity extends BaseActivity implements InterstitialListener {
    /**
     * Intent extra keys: start sets only the model, and startForAd sets all three.
     */
    public static final String EXTRA_INFO_MODEL = StringDecoder.decode("", "");
    public static final String EXTRA_AD_MODE = StringDecoder.decode("", "");
    public static final String EXTRA_SHOW_AD = StringDecoder.decode("", "");

    private ActivityInfoDetailBinding binding;
    private InfoCateModel cateModel;


    // 计时
    private long countdownMs = 10*1000L;
    /**
     * Also the delay before reportResult when no preload runs; divided by 500 it gives 2, the
     * first tick onTick acts on.
     */
    private long tickMs = 1000L;
    /**
     * Kept so releaseResources can stop the interval; it stays null until startCountdown
     * subscribes.
     */
    private Disposable timerDisposable;

    // 广告，开始时间/完成时间
    private long startTime = -1;
    /**
     * Both stay -1 until set: startTime when preloading began, endTime when the first accepted
     * load or close callback arrived. reportResult reads -1 as not happened.
     */
    private long endTime = -1;

    // 插页广告，加载成功
    private boolean interstitialShown = false;

    /**
     * Runs from both reportResult and onDestroy, so each step tolerates a repeat: the disposed
     * check skips a stopped timer, and errors are printed, not thrown.
     */
    private void releaseResources() {
        try {
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            if (binding != null) {
                binding.lottieLoading.cancelAnimation();
            }

            InterstitialAdManager.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateViews() {
        // The native ad view gets a predicate that is true only while this Activity is RESUMED.
        binding.nativeView.setPredicate(() -> isScreenResumed());
        // 返回 上一页

        binding.btnBack.setOnClickListener(this::onCloseClick);
        if (cateModel == null) {
            return;
        }
        binding.tvTitle.setText(cateModel.getInfoTitle());  // 标题
        binding.imgTop.setImageResource(cateModel.getInfoCover());  // 顶部
        // Titles and descriptions pair by index, so the description array needs at least as many
        // entries as the title array. A shorter one throws ArrayIndexOutOfBoundsException in the
        // loop, and extra descriptions are ignored.
        String[] subTitles = getResources().getStringArray(cateModel.getSubTitleArr());
        String[] descs = getResources().getStringArray(cateModel.getSubDescArr());
        // 列表
        List<InfoDetailItemModel> list = new ArrayList<>();
        for (int i = 0; i < subTitles.length; i++) {
            InfoDetailItemModel item = new InfoDetailItemModel();
            item.setQuestion(subTitles[i]);
            item.setContent(descs[i]);
            list.add(item);
        }
        DataBoundListAdapter<InfoDetailItemModel, ItemKnowledgeDetailBinding> adapter = new InfoDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.replaceItems(list);
    }

    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClick(View view) {
        finish();
    }

    // 计时 进度
    private void onTick(Long tick) throws Exception {
        // Ticks count from 0 and tickMs / 500 is 2, so ticks 0 and 1 (the first 500 ms) are
        // skipped. From tick 2 on, a recorded endTime ends the wait early.
        if (tick < tickMs/500L) {
            // 少于预设
            return;
        }
        if (endTime != -1) {
            // 可能广告先回调
            reportResult();
        }
    }

    // 页面展现，先刷新广告
    private void refreshAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refresh();
    }

    private void startCountdown() {
        // 预加载
        if (!AppSettings.hasMembership(this) && !InterstitialAdManager.getInstance().isLoaded()) {
            // Preloading happens only for users without membership and when no interstitial is
            // loaded yet. The listener is added before loadAd so its callbacks reach this
            // Activity. Otherwise reportResult simply runs tickMs (1 s) later.
            InterstitialAdManager.getInstance().addListener(this);
            InterstitialAdManager.getInstance().loadAd();
            startTime = System.currentTimeMillis();

            // With the default 10 s countdown this is intervalRange(0, 20, 0, 500 ms): ticks 0 to
            // 19, starting at once. After the last tick, doOnComplete calls reportResult, so it
            // runs even if no ad callback came.
            timerDisposable = Observable.intervalRange(0, countdownMs / 500, 0, 500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .doOnComplete(this::reportResult)
                    .subscribe(this::onTick);

        } else {
            // 保持读条
            ThreadUtils.postDelayed(this::reportResult,tickMs);
        
        }
    }

    /**
     * The log event is chosen in this order: ad mode first, then no countdown started (startTime
     * -1), then no ad callback yet (endTime -1). Otherwise it is a normal finish, which logs a
     * second event with the elapsed time.
     */
    private void reportResult() {
        // 日志
        if (getIntent().getBooleanExtra(EXTRA_AD_MODE,false)) {
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else if (startTime == -1) {
            // 没有开始读条
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else if (endTime == -1) {
            // 广告没有回调
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else {
            // 正常完成
            AnalyticsLogger.logEventWithValue(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode(interstitialShown ? "" : "", interstitialShown ? "" : ""));
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", ""))
                    .append(StringDecoder.decode(interstitialShown ? "" : "", interstitialShown ? "" : ""));
            // Elapsed seconds round up: 2500 ms gives 2.5 and then 3, while 3000 ms stays 3. Any
            // value above 30 is logged as one decoded bucket instead of the number.
            int diff = (int) Math.ceil((endTime - startTime)/1000F);
            AnalyticsLogger.logEventWithValue(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode(interstitialShown ? "" : "", interstitialShown ? "" : "") + (diff > 30 ? StringDecoder.decode("", "") : String.valueOf(diff)));
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", ""))
                    .append(StringDecoder.decode(interstitialShown ? "" : "", interstitialShown ? "" : ""))
                    .append(diff);
        }

        // 释放资源
        releaseResources();

        // 页面展示 好了
        binding.lyLoading.setVisibility(View.GONE);
        // 切换状态栏颜色
        StatusBarUtils.setLightStatusBar(this,false);

        // 展示广告
        boolean showAd = true;
        try {
            // start never puts this extra, so it reads as true and plain launches also reach the
            // interstitial call; only startForAd with showAd false skips it.
            showAd = getIntent().getBooleanExtra(EXTRA_SHOW_AD,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (showAd) {
            InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""));
        }
    }


    /**
     * For normal launches: ad mode stays false, so reportResult logs one of the other events.
     */
    public static void start(Context context, InfoCateModel cateModel) {
        Intent starter = new Intent(context, InfoDetailActivity.class);
        starter.putExtra(EXTRA_INFO_MODEL,cateModel);
        context.startActivity(starter);
    }

    /**
     * Sets ad mode, which makes reportResult log the ad-mode event whatever startTime and endTime
     * hold.
     */
    public static void startForAd(Context context, InfoCateModel cateModel,boolean showAd) {
        Intent starter = new Intent(context, InfoDetailActivity.class);
        starter.putExtra(EXTRA_AD_MODE,true);   // 广告mode
        starter.putExtra(EXTRA_INFO_MODEL,cateModel);
        starter.putExtra(EXTRA_SHOW_AD,showAd);  // 展示广告
        context.startActivity(starter);
    }



    @Override
    public void onInterstitialAdClosed() {
        // Counts only after preloading started and only if no callback was recorded yet, since
        // endTime is set once; a close records interstitialShown as false.
        if (startTime != -1 && endTime == -1) {
            interstitialShown = false;
            endTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onInterstitialAdLoaded() {
        // A load records interstitialShown as true, which makes reportResult pick the other
        // decoded strings.
        if (startTime != -1 && endTime == -1) {
            interstitialShown = true;
            endTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onInterstitialAdShown() {

    }

    @Override
    public void onInterstitialAdFailed() {

    }

    @Override
    public void onInterstitialAdClicked() {

    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while the loading overlay is visible; reportResult hides it, and after
        // that back works.
        if (binding != null && binding.lyLoading.getVisibility() == View.VISIBLE) {
            // NOP
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // View
        binding = ActivityInfoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 切换状态栏颜色
        StatusBarUtils.setLightStatusBar(this,true);

        // Without a model the screen closes before populateViews, which needs a non-null cateModel
        // to read its resource ids.
        cateModel = getIntent().getParcelableExtra(EXTRA_INFO_MODEL);
        if (cateModel == null) {
            finish();
            return;
        }
        populateViews();
        // 直接完成加载
        reportResult();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the timer, animation and interstitial listener together with the Activity.
        releaseResources();
    }



    // 页面展示
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (binding != null && !AppSettings.hasMembership(this)) {
                // Members get no refresh; refreshAd checks binding again when the delayed call
                // runs.
                ThreadUtils.postDelayed(this::refreshAd, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

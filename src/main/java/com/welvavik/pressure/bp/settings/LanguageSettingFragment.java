/*
 * Shows a scrollable list of selectable languages, saves the chosen code and then leaves either to
 * a first-run disclaimer screen (when opened from the splash flow) or to the main screen.
 * onViewCreated builds the language list, starts ad preloading and interstitials in the splash
 * flow, then initLanguageView and setupNativeAd wire the list, buttons and native ad view. Each
 * onResume counts itself and, for non-members, posts tryShowAd. That call may skip the screen
 * entirely through shouldSkipSplash, or load the native ad and offer a save dialog. The adapter
 * holds the selected code, which applyLanguageAndNavigate reads and compares with currentLanguage,
 * the code that was active when the view opened.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentLanguageSettingBinding;
import com.welvavik.pressure.bp.databinding.ItemLanguageBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.bptracker.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdManager2;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.InterstitialListener;
import com.vellaria.ad.manager.InterstitialListenerAdapter;
import com.vellaria.ad.view.NativeViewMulti;
import com.vegoo.common.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class LanguageSettingFragment extends BaseFragment {

    /**
     * Set in onCreateView and never cleared in this class, so the null checks below only guard
     * calls that arrive before the view is inflated.
     */
    private FragmentLanguageSettingBinding binding;

    private ArrayList<LanguageItem> languages;
    private LanguageAdapter adapter;
    /**
     * Replaced in initLanguageView by the stored code or a locale-derived one; it stays the code
     * active on entry, and applyLanguageAndNavigate compares the adapter's selection against it to
     * detect a change.
     */
    private String currentLanguage = StringDecoder.decode("", "");
    private boolean fromSplash = false;
    private boolean showIntersAd = true;
    /**
     * Both timestamps are in milliseconds and are set only in the splash flow; adShownTime stays 0
     * until a native ad loads.
     */
    private long startTime = 0;
    private long adShownTime = 0;
    /**
     * Set by a native ad click in the splash flow and consumed (reset) by shouldSkipSplash, so one
     * click triggers at most one skip check.
     */
    private boolean adClicked = false;
    /**
     * Incremented on every onResume and decremented when an interstitial is shown from
     * onViewCreated; shouldSkipSplash and showSaveDialog both compare it against thresholds.
     */
    private int resumeCount = 0;
    /**
     * Counts taps on language rows; showSaveDialog compares it with the remote change threshold.
     */
    private int languageChangeCount = 0;
    /**
     * Prevents a second save dialog while one is open; reset by either dialog button.
     */
    private boolean saveDialogShown = false;

    /**
     * Registered with the shared interstitial manager only in the splash flow. It unregisters
     * itself when the ad closes, and onDestroyView removes it again in case no close ever arrives.
     */
    InterstitialListener adCallback = new InterstitialListenerAdapter() {
        @Override
        public void onAdClosed() {
            super.onAdClosed();
            if (fromSplash) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                InterstitialAdManager.getInstance().removeListener(adCallback);
            }
        }

        @Override
        public void onAdShown() {
            super.onAdShown();
            if (fromSplash) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            }
        }
    };

    /**
     * Fields are assigned directly rather than through arguments, so the two flags are not
     * restored if the system recreates the fragment; they fall back to their field defaults.
     */
    public static LanguageSettingFragment newInstance(boolean fromSplash, boolean showIntersAd) {
        LanguageSettingFragment fragment = new LanguageSettingFragment();
        fragment.fromSplash = fromSplash;
        fragment.showIntersAd = showIntersAd;
        return fragment;
    }

    /**
     * Returns true only after it has already navigated away. Example: in the splash flow with
     * resumeCount 3 and skip mode 1, it calls applyLanguageAndNavigate, logs, and returns true so
     * tryShowAd stops.
     */
    private boolean shouldSkipSplash() {
        // The check passes only in the splash flow after a native ad click or a third resume;
        // otherwise the method returns false before reading the remote mode.
        if (fromSplash && (adClicked || resumeCount > 2)) {
            adClicked = false;
        } else {
            return false;
        }
        int showType = RemoteConfigRepository.getInstance().getLanguageSkipMode();
        // Mode 1 skips unconditionally. Mode 2 skips only when no network is available, and any
        // other value never skips.
        if (showType == 1) {
            applyLanguageAndNavigate();
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return true;
        } else if (showType == 2) {
            if (!com.vellaria.ad.util.AdUtils.isNetworkAvailable(getContext())) {
                applyLanguageAndNavigate();
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                return true;
            }
        }

        return false;
    }

    /**
     * Posted 300 ms after each onResume for non-members; it either leaves the screen through
     * shouldSkipSplash or reloads the native ad and checks whether the save dialog is due.
     */
    private void tryShowAd() {

        if (binding == null) {
            return;
        }
        if (shouldSkipSplash()) {
            return;
        }

        binding.nativeView.loadAd();
        // Passes false for the animation flag; that flag only changes which analytics value the
        // dialog buttons log.
        showSaveDialog(false);

    }

    /**
     * Returns true only when the dialog was presented; failures are printed and reported to
     * Crashlytics, and the method then returns false.
     */
    private boolean showSaveDialog(boolean showAnimation) {
        try {
            int showTimes = RemoteConfigRepository.getInstance().getSaveDialogChangeTimes();
            int resumeTimes = RemoteConfigRepository.getInstance().getSaveDialogResumeTimes();
            // Each remote threshold of 0 or less disables its trigger. Example: with a change
            // threshold of 3 the third row tap qualifies (3 >= 3), and with a resume threshold of
            // 2 the third resume qualifies (3 > 2). The dialog also requires ads not removed and
            // the fragment added and resumed.
            if (!saveDialogShown
                    && ((showTimes > 0 && languageChangeCount >= showTimes) || (resumeTimes > 0 && resumeCount > resumeTimes))
                    && !AdConfig.isAdRemoved() && this.isAdded() && this.isResumed()) {
                saveDialogShown = true;
                String title = null, subtitle = null;
                // Looks up the display name of the adapter's current selection so the dialog can
                // title itself with it.
                if (adapter != null && languages != null) {
                    String currentLanguageCode = adapter.getSelectedCode();
                    for (int i = 0; i < languages.size(); ++i) {
                        LanguageItem item = languages.get(i);
                        if (ObjectsCompat.equals(currentLanguageCode, item.getCode())) {
                            title = item.getName();
                            break;
                        }
                    }
                }

                // With a matched name, that name becomes the title and the save prompt the
                // subtitle; with no match, the save prompt becomes the title and the subtitle
                // stays null.
                if (!TextUtils.isEmpty(title)) {
                    subtitle = getString(R.string.save_language);
                } else {
                    title = getString(R.string.save_language);
                }
                SaveEditingDialogFragment.present(getChildFragmentManager(),
                        title,
                        subtitle,
                        getString(R.string.action_save),
                        getString(R.string.cancel),
                        StringDecoder.decode("", ""),
                        new SaveEditingDialogFragment.EditingChoiceListener() {
                            @Override
                            public void onConfirmed() {
                                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""),
                                        StringDecoder.decode("", "") + StringDecoder.decode(showAnimation ? "" : "", showAnimation ? "" : ""));
                                // Confirming saves the selection and navigates exactly as the Save
                                // button does.
                                applyLanguageAndNavigate();
                                saveDialogShown = false;
                            }

                            @Override
                            public void onCancelled() {
                                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""),
                                        StringDecoder.decode("", "") + StringDecoder.decode(showAnimation ? "" : "", showAnimation ? "" : ""));
                                saveDialogShown = false;
                            }
                        });
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return false;
    }

    /**
     * Builds a fresh list of code and display-name pairs each time the view is created; list order
     * is display order and the basis of getSelectedIndex.
     */
    private ArrayList<LanguageItem> createLanguageList() {
        ArrayList<LanguageItem> countries = new ArrayList<>();

        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        countries.add(new LanguageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));

        return countries;
    }

    /**
     * Returns the position of currentLanguage in the list, compared case-insensitively, or 0 when
     * the list is empty or nothing matches, so the scroll falls back to the first row.
     */
    private int getSelectedIndex() {
        int idx = 0;
        if (languages == null || languages.isEmpty()) {
            return idx;
        }
        try {
            for (int i = 0; i < languages.size(); i++) {
                if (currentLanguage.equalsIgnoreCase(languages.get(i).getCode())) {
                    idx = i;
                    break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return idx;
    }

    private void onNextClick(View view) {
        applyLanguageAndNavigate();
    }

    /**
     * Works with App.context() when the fragment is detached, so a call from a delayed skip or a
     * dialog callback can still save and launch. Any exception is printed and the fragment is then
     * left open.
     */
    private void applyLanguageAndNavigate() {
        try {
            Context context;
            if (getContext() != null) {
                context = getContext();
            } else {
                context = App.context();
            }

            // Without an adapter the selection equals currentLanguage, so nothing is stored or
            // logged as a change.
            String selected = currentLanguage;
            if (adapter != null) {
                selected = adapter.getSelectedCode();
            }

            String source;
            // Persists only a real change. The same comparison decides below whether the change
            // event is logged with the device country and the old and new codes joined together.
            if (!ObjectsCompat.equals(selected, currentLanguage)) {
                AppSettings.LanguageStore.setLanguage(context, selected);
            }

            if (fromSplash) {
                if (!ObjectsCompat.equals(currentLanguage, selected)) {
                    source = DeviceUtils.getCountry(context);
                    AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), source,
                            currentLanguage + StringDecoder.decode("", "") + selected);
                }
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                // The remote version picks between two first-run screen variants; any value other
                // than 2 uses the default one.
                if (RemoteConfigRepository.getInstance().getHealthClaimVersion() == 2) {
                    HealthClaimV2Activity.startAsFirstRun(context);
                } else {
                    HealthClaimActivity.startAsFirstRun(context);
                }
            } else {
                if (!ObjectsCompat.equals(currentLanguage, selected)) {
                    source = DeviceUtils.getCountry(context);
                    AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), source,
                            currentLanguage + StringDecoder.decode("", "") + selected);

                }
                MainActivity.launch(context);
            }
            // Runs after the next activity has been started, on both paths.
            close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs two formatted spans: screen entry to ad load, and ad load to now. It is called on a
     * native ad click in the splash flow.
     */
    private void reportAdShown() {
        String beforeAdShow = DateUtils.formatSecondRange(startTime, adShownTime);
        String afterAdShow = DateUtils.formatSecondRange(adShownTime, System.currentTimeMillis());

        Map<String, String> logs = new HashMap<>();
        logs.put(StringDecoder.decode("", ""), beforeAdShow);
        logs.put(StringDecoder.decode("", ""), afterAdShow);
        AnalyticsLogger.logEventWithMap(StringDecoder.decode("", ""), logs);
    }

    /**
     * Logs only the entry-to-load span; it is called once adShownTime has just been set.
     */
    private void reportDuration() {
        String beforeAdShow = DateUtils.formatSecondRange(startTime, adShownTime);
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), beforeAdShow);
    }

    /**
     * Tags the native view with an entrance value that depends on the flow, then listens for its
     * events; loading itself starts later in tryShowAd.
     */
    private void setupNativeAd() {

        binding.nativeView.setShowEntrance(fromSplash ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        binding.nativeView.setCallback(new NativeViewMulti.AdCallback() {

            // Reserves room at the bottom of the list so the ad container does not cover the last
            // rows, then re-centers on the selected row.
            private void adjustBottomPadding() {
                if (binding != null && getContext() != null) {
                    try {
                        // Media width is the screen width minus 114 dp, floored at 232 dp, then
                        // divided by 1.91; 160 dp is added for the rest of the ad. Example at
                        // density 1 with a 360 dp screen: max(246, 232) = 246, 246 / 1.91 ≈ 128.8,
                        // plus 160 = 288.8, truncated to 288 px.
                        int bottomPadding = (int) (Math.max(SystemUtils.getScreenWidth(getContext())
                                - SystemUtils.dpToPx(getContext(), 114.0F), SystemUtils.dpToPx(getContext(), 232.0F)) / 1.91F
                                + SystemUtils.dpToPx(getContext(), 160.0F));
                        binding.recyclerView.setPadding(0, 0, 0, bottomPadding);
                        binding.recyclerView.scrollToPosition(getSelectedIndex());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if (binding == null) {
                    return;
                }

                // Stops before showing the container when ads are removed, so the list keeps its
                // normal padding.
                if (AdConfig.isAdRemoved()) {
                    return;
                }

                binding.lyAdContainer.setVisibility(View.VISIBLE);

                // Posted so the measurement runs after the container becomes visible and lays out.
                binding.lyAdContainer.post(() -> adjustBottomPadding());
                if (fromSplash) {
                    // Records the load time used by both duration reports.
                    adShownTime = System.currentTimeMillis();
                    reportDuration();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (fromSplash) {
                    AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                    // Lets the next resume run the skip check even if resumeCount is still 2 or
                    // lower.
                    adClicked = true;
                    reportAdShown();
                }


            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (fromSplash) {
                    AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                }
            }
        });

    }

    /**
     * Requires languages to be built and binding inflated; both hold when onViewCreated calls it.
     */
    private void initLanguageView() {
        currentLanguage = AppSettings.LanguageStore.getLanguage(getContext());
        // With nothing stored, the default locale is tried, but only a code present in the list is
        // accepted; otherwise the fallback assigned first remains.
        if (TextUtils.isEmpty(currentLanguage)) {
            currentLanguage = StringDecoder.decode("", "");
            Locale locale = Locale.getDefault();
            String language = locale.getLanguage();
            // For one language the locale's country chooses between two list codes; the other
            // languages use the bare language code.
            if (StringDecoder.decode("", "").equalsIgnoreCase(language)) {
                String country = locale.getCountry();
                if (!StringDecoder.decode("", "").equalsIgnoreCase(country)
                        && !StringDecoder.decode("", "").equalsIgnoreCase(country)
                        && !StringDecoder.decode("", "").equalsIgnoreCase(country)) {
                    language = StringDecoder.decode("", "");
                } else {
                    language = StringDecoder.decode("", "");
                }
            }

            // This match is case-sensitive, while getSelectedIndex ignores case.
            for (LanguageItem item : languages) {
                if (language.equals(item.getCode())) {
                    currentLanguage = language;
                    break;
                }
            }
        }

        // The back button is hidden in the splash flow, so leaving there requires saving or a
        // skip.
        binding.btnBack.setVisibility(fromSplash ? View.GONE : View.VISIBLE);
        binding.btnBack.setOnClickListener(this::onBackClick);
        try {
            binding.btnBack.setImageResource(2131231101);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter starts with currentLanguage selected, so an untouched screen reports no
        // change on save.
        adapter = new LanguageAdapter(languages, currentLanguage);
        binding.recyclerView.setAdapter(adapter);

        binding.btnSave.setOnClickListener(this::onNextClick);

        binding.recyclerView.scrollToPosition(getSelectedIndex());

        // Marks screen entry for the splash duration reports.
        if (fromSplash) {
            startTime = System.currentTimeMillis();
        }
    }

    private void onBackClick(View view) {
        close();
    }

    /**
     * Inner (non-static) class, so it reads the fragment's context and calls showSaveDialog
     * directly; selectedCode is the single source of the user's choice.
     */
    class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

        private ArrayList<LanguageItem> items;
        private String selectedCode;

        public LanguageAdapter(ArrayList<LanguageItem> items, String selectedCode) {
            this.items = items;
            this.selectedCode = selectedCode;
        }

        public String getSelectedCode() {
            return selectedCode;
        }

        @NonNull
        @Override
        public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemLanguageBinding itemLanguageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_language, parent, false);
            return new LanguageViewHolder(itemLanguageBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
            // Highlights only the row whose code equals selectedCode; it throws if selectedCode is
            // null.
            if (selectedCode.equals(items.get(position).getCode())) {
                holder.binding.getRoot().setSelected(true);
                holder.binding.country.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                holder.binding.getRoot().setSelected(false);
                holder.binding.country.setTextColor(getContext().getResources().getColor(R.color.text_color));
            }
            holder.binding.country.setText(items.get(position).getName());

            // The click handler captures the bind-time position and uses it to pick the row.
            holder.binding.getRoot().setOnClickListener(view -> {
                onItemClick(position, view);
            });

        }

        /**
         * Updates the selection and redraws every row so the old highlight clears, then counts the
         * change and checks whether the save dialog is due.
         */
        private void onItemClick(int position, View view) {
            selectedCode = items.get(position).getCode();
            notifyDataSetChanged();

            languageChangeCount++;
            // Passes true for the animation flag, which only selects the logged analytics value.
            showSaveDialog(true);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class LanguageViewHolder extends RecyclerView.ViewHolder {

            ItemLanguageBinding binding;

            public LanguageViewHolder(@NonNull ItemLanguageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_language_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the native ad callback so late ad events do not reach this fragment's views.
        if (binding != null) {
            binding.nativeView.setCallback(null);
        }
        if (fromSplash) {

            InterstitialAdManager.getInstance().removeListener(adCallback);
            // Clears the shared ad activity only if it still points at this fragment's activity,
            // leaving any later registration untouched.
            if (AdManager2.getInstance().getActivity() == getActivity()) {
                AdManager2.getInstance().setActivity(null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Counted before the ad check so skip and dialog thresholds see every resume,
            // including those of members.
            ++resumeCount;
            if (binding != null && !AppSettings.hasMembership(getContext())) {
                // The 300 ms delay lets the resume finish before tryShowAd may navigate or open a
                // dialog.
                ThreadUtils.postDelayed(() -> tryShowAd(), 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before initLanguageView, which reads languages and passes them to the adapter.
        languages = createLanguageList();

        if (fromSplash) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            // Registers this activity with the shared ad manager; onDestroyView undoes this.
            AdManager2.getInstance().setActivity(getActivity());
            AdManager2.getInstance().preloadNative(getString(R.string.slot_native_high_disclaim), StringDecoder.decode("", ""), false);
            AdManager2.getInstance().preloadNative(getString(R.string.slot_native_intro), StringDecoder.decode("", ""), false);

            // The second preload batch is delayed 1.5 s and is dropped if the view or fragment is
            // gone by then.
            ThreadUtils.postDelayed(() -> {
                if (binding == null || !isAdded()) {
                    return;
                }
                AdManager2.getInstance().preloadNative(getString(R.string.slot_native_high_wall), StringDecoder.decode("", ""), false);
                AdManager2.getInstance().preloadNative(getString(R.string.slot_native_wall), StringDecoder.decode("", ""), false);
            }, 1500);

            InterstitialManager.preload();
            // Added before the splash interstitial may show, so its shown and closed events are
            // logged.
            InterstitialAdManager.getInstance().addListener(adCallback);

            // an interstitial shown here triggers an extra onResume, so it is not counted
            if (showIntersAd &&
                    InterstitialManager.showSplashInterstitial(getActivity(), StringDecoder.decode("", ""))) {
                --resumeCount;
            }
        } else {
            // Outside the splash flow a regular interstitial may show and, if it does, the resume
            // it causes is not counted either.
            if (InterstitialManager.showInterstitial(getActivity(), StringDecoder.decode("", ""))) {
                --resumeCount;
            }
        }

        // Runs after the ad setup above and before setupNativeAd, which needs the list and binding
        // ready.
        initLanguageView();
        setupNativeAd();

    }
}

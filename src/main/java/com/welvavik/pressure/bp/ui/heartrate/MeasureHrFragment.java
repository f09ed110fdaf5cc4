/*
 * Estimates heart rate from fingertip camera frames. CameraX passes each frame to analyzeFrame,
 * which drops frames that come too close together, averages the frame colour and checks that a
 * bright red fingertip covers the lens. After 20 such frames in a row, every change of the red
 * value to below its short running average is stored as a beat, and the last seven beats at most
 * give a bpm value. Results reach the views through postToUi, which drops them once the binding is
 * gone, and a 10 ms Rx ticker moves the progress ring forward from the third beat over
 * measureDurationMs. At 100 percent the record is saved on an IO thread, a finish animation plays
 * and the result screen opens.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.CameraXFragment;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentMeasureHrBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.dialog.CameraPermissionRequestDialogPicker;
import com.welvavik.pressure.bp.worker.BpNotification;
import com.welvavik.pressure.bptracker.R;

import rx.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class MeasureHrFragment extends CameraXFragment {

    private FragmentMeasureHrBinding binding;
    /**
     * The two request codes record whether a rationale could be shown when the request was made;
     * onRequestPermissionsResult uses this to decide whether to open app settings.
     */
    private final int requestCodeDefault = 10;
    private final int requestCodeRationale = 11;
    /**
     * Holds two entries on API 28 and below and one entry above it; hasPermissions needs every
     * entry granted.
     */
    private final String[] permissions = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ?
            new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")} :
            new String[]{StringDecoder.decode("", "")};

    /**
     * A frame that arrives less than frameIntervalMs after the last processed frame is dropped, so
     * at most about 20 frames per second are analysed.
     */
    private long lastFrameTime = 0;
    private long frameIntervalMs = 50;
    /**
     * sampleIndex, sampleWindow and samples form a four-slot ring buffer of recent red averages;
     * it is reset each time measuring starts.
     */
    private int sampleIndex = 0;
    private int sampleWindow = 4;
    private int[] samples = new int[4];
    /**
     * Wall-clock times of detected beats; the entry at index 2 (the third beat) is the zero point
     * of the progress percentage.
     */
    private List<Long> beatTimestamps = new ArrayList<>();
    private boolean lastRising = false;
    /**
     * Counts qualifying frames in a row before measuring starts; any frame without a finger sets
     * it back to 0.
     */
    private int stableFrameCount = 0;
    private boolean measuring = false;
    private boolean completed = false;
    /**
     * Guards startTicker against a second subscription; every path that stops the ticker for good
     * also clears this flag.
     */
    private boolean ticking = false;
    /**
     * Progress runs from 0 to 100 over this many ms, counted from the third beat.
     */
    private long measureDurationMs = 20_000L;
    private Disposable subscription;
    /**
     * Cycles through three texts by beat count modulo 3 and is shown in the progress line.
     */
    private String hintText = StringDecoder.decode("", "");
    /**
     * Limits vibration to once per 1000 ms in onHeartRateUpdate.
     */
    private long lastUiUpdateTime = 0L;

    /**
     * While true, analyzeFrame asks for the torch on every frame; toggleTorch sets it from the
     * result of switchTorch.
     */
    private boolean torchOn = true;

    /**
     * Converts every NV21 pixel to RGB with fixed-point coefficients scaled by 1024, clamps each
     * channel to 18 bits (262143) and cuts it to 8 bits, then returns the mean of each channel; a
     * null buffer gives black.
     */
    private static int[] computeAverageRgb(byte[] nv21, int width, int height) {
        if (nv21 == null) {
            return new int[]{0, 0, 0};
        }

        final int frameSize = width * height;
        int sumR = 0;
        int sumG = 0;
        int sumB = 0;

        int yp = 0;
        for (int j = 0; j < height; j++) {
            // Each chroma row serves two luma rows, so rows 0 and 1 both read chroma from
            // frameSize, and rows 2 and 3 from frameSize + width.
            int uvp = frameSize + (j >> 1) * width;
            int u = 0;
            int v = 0;
            for (int i = 0; i < width; i++, yp++) {
                int y1192 = 1192 * Math.max((nv21[yp] & 0xff) - 16, 0);
                // One V/U pair serves two pixels, so it is read only on even columns, V first, as
                // NV21 orders it.
                if ((i & 1) == 0) {
                    v = (nv21[uvp++] & 0xff) - 128;
                    u = (nv21[uvp++] & 0xff) - 128;
                }

                int r = y1192 + 1634 * v;
                int g = y1192 - 833 * v - 400 * u;
                int b = y1192 + 2066 * u;

                r = Math.max(0, Math.min(262143, r));
                g = Math.max(0, Math.min(262143, g));
                b = Math.max(0, Math.min(262143, b));

                // The shifts turn each 18-bit channel into 8 bits. For example, luma 235 with
                // neutral chroma gives (235-16)*1192 = 261048, and 261048 >> 10 = 254 for each
                // channel.
                int rgb = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);

                sumR += (rgb >> 16) & 0xff;
                sumG += (rgb >> 8) & 0xff;
                sumB += rgb & 0xff;
            }
        }

        // Integer division truncates, so averages are whole numbers from 0 to 255.
        int avgR = sumR / frameSize;
        int avgG = sumG / frameSize;
        int avgB = sumB / frameSize;
        return new int[]{avgR, avgG, avgB};
    }

    @Override
    protected void analyzeFrame(ImageProxy image) {
        try {
            // Every return path closes the image so CameraX can deliver the next frame; after
            // completion, analysis stops and frames still in flight are only closed.
            if (completed) {
                stopAnalysis();
                image.close();
                return;
            }
            if (torchOn) {
                turnOnTorch();
            }
            if (image.getImage() == null) {
                image.close();
                return;
            }
            long now = System.currentTimeMillis();
            if (now - lastFrameTime < frameIntervalMs) {
                image.close();
                return;
            }
            lastFrameTime = now;

            int[] rgb = averageRgbOf(image);

            // Hue 0–30° or 330–360° counts as red, and saturation plus value above 1.0 with red
            // above 5 counts as lit. For example, RGB (200,30,20) has hue ≈3.3°, s=0.9 and v≈0.78,
            // a sum of 1.68, so it qualifies.
            float[] hsv = new float[]{0f, 0f, 0f};
            Color.RGBToHSV(rgb[0], rgb[1], rgb[2], hsv);
            boolean redDominant = (hsv[0] >= 0f && hsv[0] <= 30f) || (hsv[0] >= 330f && hsv[0] <= 360f);
            boolean brightEnough = (hsv[1] + hsv[2]) > 1.0f && rgb[0] > 5;

            // Losing the finger stops measuring and clears ticking, so a later beat can start a
            // new ticker; showPlaceFingerState disposes of the current one. Old beats stay until
            // measuring starts again.
            if (!(redDominant && brightEnough)) {
                stableFrameCount = 0;
                measuring = false;
                image.close();
                ticking = false;
                postToUi(this::showPlaceFingerState);
                return;
            }

            // At least 20 qualifying frames, each 50 ms or more apart, must pass (about one
            // second) before beats are counted.
            if (!measuring) {
                stableFrameCount++;
                if (stableFrameCount < 20) {
                    image.close();
                    return;
                }
                measuring = true;
                lastRising = false;
                beatTimestamps.clear();
                sampleIndex = 0;
                sampleWindow = 4;
                samples = new int[sampleWindow];
            }

            // smooth comes from the values before this frame's value is stored. On a freshly
            // cleared buffer it is 0, and since the red value is above 5, the first frame reads as
            // not rising.
            int smooth = averageOf(samples);
            int value = rgb[0];
            // below the running average counts as rising, equal keeps the previous direction
            boolean rising = value != smooth ? value < smooth : lastRising;

            // The index wraps before the write, so it stays within 0 to 3.
            if (sampleIndex == sampleWindow) {
                sampleIndex = 0;
            }
            samples[sampleIndex] = value;
            sampleIndex++;

            // Only a change from not rising to rising adds a beat, so each dip below the average
            // counts once.
            if (rising != lastRising) {
                lastRising = rising;
                if (rising) {
                    beatTimestamps.add(now);
                    int mod = beatTimestamps.size() % 3;
                    if (mod == 0) {
                        hintText = StringDecoder.decode("", "");
                    } else if (mod == 1) {
                        hintText = StringDecoder.decode("", "");
                    } else if (mod == 2) {
                        hintText = StringDecoder.decode("", "");
                    }
                }
            }
            // n beats span n-1 intervals. For example, 7 beats over 4800 ms give 60000*6/4800 = 75
            // bpm, and 3 beats over 1500 ms give 80 bpm.
            if (beatTimestamps.size() >= 3) {
                int n = Math.min(beatTimestamps.size(), 7);
                long spanMs = beatTimestamps.get(beatTimestamps.size() - 1) - beatTimestamps.get(beatTimestamps.size() - n);
                long bpm = 60 * 1000 * (n - 1) / spanMs;
                // A value outside 40–220 stops measuring. stableFrameCount stays at 20 or more, so
                // the next red frame starts measuring again at once with a cleared beat list.
                if (bpm >= 40 && bpm <= 220) {
                    postToUi(() -> onHeartRateUpdate(now, bpm));
                } else {
                    measuring = false;
                    image.close();
                    ticking = false;
                    postToUi(this::showMeasuringState);
                    return;
                }
            } else {
                postToUi(this::showHoldStillState);
            }
            image.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Averages only the positive entries, so unfilled slots don't pull the mean down. For example,
     * {120,0,0,0} gives 120, and all zeros give 0.
     */
    private int averageOf(int[] values) {
        int count = 0;
        int sum = 0;
        for (int v : values) {
            if (v > 0) {
                sum += v;
                count++;
            }
        }
        return count > 0 ? sum / count : 0;
    }

    private int[] averageRgbOf(ImageProxy image) {
        byte[] nv21 = toNv21(image);
        int w = image.getWidth();
        int h = image.getHeight();
        return computeAverageRgb(nv21, w, h);
    }

    /**
     * Runs on the UI thread through postToUi. Calling startTicker on every update is harmless
     * because of the ticking guard.
     */
    private void onHeartRateUpdate(long now, long bpm) {
        startTicker();

        if (now - lastUiUpdateTime > 1000) {
            lastUiUpdateTime = now;
            vibrateInBackground();
        }
        playHeartAnimation(bpm / 90f);
        binding.tvBpm.setText(String.valueOf(bpm));
        // Same formula as updateProgress; 10 s after the third beat gives 50, and the result
        // completes at 100.
        float percent = 100 * (float) (now - beatTimestamps.get(2)) / measureDurationMs;

        binding.tvGuide.setText(R.string.is_measuring);
        binding.lyFingerTip.setVisibility(View.INVISIBLE);

        if (percent >= 100) {
            completed = true;
            ticking = false;
            stopTicker();
            HrRecordModel recordModel = new HrRecordModel((int) bpm);
            // The value rounds bpm down to tens (87 becomes 80) before a decoded suffix is added.
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), (int) bpm / 10 * 10 + StringDecoder.decode("", ""));
            // The record is saved in the background while finishMeasurement goes on without
            // waiting for it.
            ThreadUtils.runOnIoThread(() -> saveRecord(recordModel));
            finishMeasurement(recordModel);
        }
    }

    private static void saveRecord(HrRecordModel recordModel) {
        BpRecordRepository.getInstance().getBpRecordDao().insertHrRecords(recordModel);
    }

    /**
     * Shows progress on the host when it is a MeasureHrActivity, then plays the finish animation.
     * Its end listener refreshes the notification, stores heart rate as the reminder type, opens
     * the result screen and closes this page.
     */
    private void finishMeasurement(HrRecordModel recordModel) {
        FragmentActivity activity = getActivity();
        if (activity instanceof MeasureHrActivity) {
            ((MeasureHrActivity) activity).setProgressVisible(true);
        }
        binding.lyFinishView.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The animation can end after onDestroyView, when binding is null.
                if (binding == null) {
                    return;
                }
                binding.lyFinishView.setVisibility(View.GONE);
                BpNotification.refresh();
                AppSettings.ReminderStore.setType(getContext(), MainFunctionID.HEART_RATE);
                HeartRateResultActivity.launchNewRecord(getContext(), recordModel);
                finishPage();
            }
        });
        binding.lottieFinish.setAnimation(StringDecoder.decode("", ""));
        binding.lottieFinish.playAnimation();
    }

    /**
     * Emits a tick every 10 ms to updateProgress, with threads set by RxSchedulers.ioToMain(). The
     * ticking flag keeps it to one subscription until a caller clears the flag.
     */
    private void startTicker() {
        if (ticking) {
            return;
        }
        ticking = true;
        subscription = Observable.interval(10, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.ioToMain())
                .subscribe(tick -> {
                    updateProgress(tick);
                });
    }

    /**
     * Disposes only an active subscription. It leaves ticking unchanged, so callers clear that
     * flag themselves.
     */
    private void stopTicker() {
        if (!(subscription == null || subscription.isDisposed())) {
            subscription.dispose();
        }
    }

    /**
     * With fewer than three beats there is no start time yet, so the method only logs an event.
     * Otherwise it fills the ring and formats the label, hint and percent into tvMeasuring, and
     * stops the ticker once the percent passes 100.
     */
    private void updateProgress(Long tick) throws Exception {
        if (beatTimestamps.size() < 3) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            return;
        }

        long now = System.currentTimeMillis();
        float percent = 100 * (float) (now - beatTimestamps.get(2)) / measureDurationMs;
        if (percent > 100) {
            stopTicker();
            return;
        }
        binding.circleProgress.setProgress(percent);
        binding.tvMeasuring.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.measuring), hintText, percent));
    }

    private void vibrateInBackground() {
        ThreadUtils.runSafely(() -> vibrateShort());
    }

    private void vibrateShort() {
        // A 15 ms pulse, fired at most once per second for each beat update.
        Vibrator vibrator = getContext().getSystemService(Vibrator.class);
        vibrator.vibrate(15L);
    }

    /**
     * Returns while already animating, so calls on every frame don't restart it. It plays frames
     * 0–60 once, then the listener removes itself and loops frames 61–90 without end.
     */
    private void playHeartAnimation(float speedRatio) {
        if (binding.lottieHeartbeat.isAnimating()) {
            return;
        }
        binding.lottieHeartbeat.setAnimation(StringDecoder.decode("", ""));
        binding.lottieHeartbeat.setCacheComposition(true);
        binding.lottieHeartbeat.setMinAndMaxFrame(0, 60);
        binding.lottieHeartbeat.setRepeatCount(0);
        binding.lottieHeartbeat.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (binding == null) {
                    return;
                }
                binding.lottieHeartbeat.removeAnimatorListener(this);
                binding.lottieHeartbeat.setMinAndMaxFrame(61, 90);
                binding.lottieHeartbeat.setRepeatCount(ValueAnimator.INFINITE);
                binding.lottieHeartbeat.setRepeatMode(ValueAnimator.RESTART);
                binding.lottieHeartbeat.resumeAnimation();
            }
        });
        binding.lottieHeartbeat.playAnimation();
    }

    /**
     * Resets the heart animation to frame 0 and its 0–60 range and drops the loop listener, so the
     * next playHeartAnimation starts from the intro.
     */
    private void showPlaceFingerState() {
        stopTicker();
        binding.lottieHeartbeat.setMinAndMaxFrame(0, 60);
        binding.lottieHeartbeat.setFrame(0);
        binding.lottieHeartbeat.removeAllAnimatorListeners();
        binding.lottieHeartbeat.cancelAnimation();
        binding.circleProgress.setProgress(0f);
        binding.tvBpm.setText(String.valueOf(0));
        binding.tvGuide.setText(R.string.place_finger);
        binding.tvMeasuring.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.measuring), hintText, 0f));
        binding.lyFingerTip.setVisibility(View.VISIBLE);
    }

    /**
     * Same reset as showPlaceFingerState, but the guide text is left unchanged.
     */
    private void showMeasuringState() {
        stopTicker();
        binding.lottieHeartbeat.setMinAndMaxFrame(0, 60);
        binding.lottieHeartbeat.setFrame(0);
        binding.lottieHeartbeat.removeAllAnimatorListeners();
        binding.lottieHeartbeat.cancelAnimation();
        binding.circleProgress.setProgress(0f);
        binding.tvBpm.setText(String.valueOf(0));
        binding.tvMeasuring.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.measuring), hintText, 0f));
        binding.lyFingerTip.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the two reset states, this one leaves the ticker and the heart animation running.
     */
    private void showHoldStillState() {
        binding.tvBpm.setText(StringDecoder.decode("", ""));
        binding.circleProgress.setProgress(0f);
        binding.tvMeasuring.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.measuring), hintText, 0f));
        binding.tvGuide.setText(R.string.hold_for_seconds);
        binding.lyFingerTip.setVisibility(View.INVISIBLE);
    }

    /**
     * Called from the analysis thread. With no activity attached, the update is dropped.
     */
    private void postToUi(Runnable runnable) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> runSafely(runnable));
    }

    private void runSafely(Runnable runnable) {
        // Frames can still arrive after onDestroyView, so updates are skipped once binding is
        // null.
        if (binding == null) {
            return;
        }
        if (runnable != null) {
            try {
                runnable.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onPermissionsReady() {

    }

    /**
     * torchOn follows what switchTorch returns, so analyzeFrame stops turning the torch back on
     * once it is off.
     */
    public void toggleTorch() {
        try {
            torchOn = switchTorch();
            if (!torchOn) {
                Toast.makeText(getContext(), R.string.flashlight_off_toast, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    protected String getOutputDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("", "");
    }

    @Override
    protected void onFileSaved(@NonNull Uri savedUri) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // previewView is set before the camera start call below.
        binding = FragmentMeasureHrBinding.inflate(inflater, container, false);
        previewView = binding.viewFinder;
        startCameraIfPermitted();
        initViews();
        return binding.getRoot();
    }

    /**
     * Releases the ticker if the fragment is destroyed during a measurement.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!(subscription == null || subscription.isDisposed())) {
            subscription.dispose();
            subscription = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // postToUi, runSafely and the animation listeners check for this null.
        this.binding = null;
    }

    /**
     * Capture stops while hidden, and on unhide it restarts only when permissions are granted.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopCapture();
        } else {
            if (hasPermissions()) {
                startCapture();
            }
        }
    }

    private void initViews() {
        binding.btnEnable.setOnClickListener(v -> {
            onPermissionButtonClick(v);
        });
        binding.tvFingerTip.setText(Html.fromHtml(getString(R.string.finder_turns_red)));
    }

    private void onPermissionButtonClick(View v) {
        // The request code records whether a rationale could be shown at request time.
        requestPermissions(permissions, shouldShowPermissionRationale() ? requestCodeRationale : requestCodeDefault);
    }

    @Override
    protected void startCameraIfPermitted() {
        super.startCameraIfPermitted();
        if (hasPermissions()) {
            startCapture();
            onPermissionsReady();
        } else {
            showPermissionDialog();
        }
    }

    /**
     * Ignores codes it did not issue. If a request made without a showable rationale is denied and
     * a rationale still can't be shown, the denial is treated as permanent and app settings open;
     * the page closes on every denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != requestCodeDefault && requestCode != requestCodeRationale) {
            return;
        }
        if (hasPermissions()) {
            startCapture();
            onPermissionsReady();
        } else {
            if (requestCode != requestCodeRationale && !shouldShowPermissionRationale()) {
                SystemUtils.openAppSettings(getContext());
            }
            finishPage();
        }
    }

    private void showPermissionDialog() {
        CameraPermissionRequestDialogPicker.showPicker(getChildFragmentManager(), new CameraPermissionRequestDialogPicker.PermissionCallback() {
            @Override
            public void onPermissionRequested() {
                requestPermissions(permissions, shouldShowPermissionRationale() ? requestCodeRationale : requestCodeDefault);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment doesn't resume capture; onHiddenChanged handles unhiding.
        if (isHidden()) {
            return;
        }
        if (hasPermissions()) {
            startCapture();
        }
    }

    /**
     * True only when every entry in permissions is granted; returns at the first missing grant.
     */
    private boolean hasPermissions() {
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True as soon as any permission would show a rationale.
     */
    private boolean shouldShowPermissionRationale() {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onStop() {
        // Clears ticking after stopping the ticker, so the next beat after a restart can start a
        // new ticker.
        super.onStop();
        stopCapture();
        stopTicker();
        ticking = false;
    }

    /**
     * Packs the Y plane followed by interleaved V/U bytes.
     */
    public byte[] toNv21(ImageProxy image) {
        ImageProxy.PlaneProxy yPlane = image.getPlanes()[0];
        ImageProxy.PlaneProxy uPlane = image.getPlanes()[1];
        ImageProxy.PlaneProxy vPlane = image.getPlanes()[2];

        ByteBuffer yBuffer = yPlane.getBuffer();
        ByteBuffer uBuffer = uPlane.getBuffer();
        ByteBuffer vBuffer = vPlane.getBuffer();

        int ySize = yBuffer.remaining();
        int uSize = uBuffer.remaining();
        int vSize = vBuffer.remaining();

        // Sized to the bytes remaining in all three plane buffers.
        byte[] nv21 = new byte[ySize + uSize + vSize];

        yBuffer.get(nv21, 0, ySize);

        // U and V are copied into one temporary array, U first.
        byte[] uv = new byte[uSize + vSize];
        uBuffer.get(uv, 0, uSize);
        vBuffer.get(uv, uSize, vSize);

        // Each output pair swaps neighbouring bytes of the U plane's copy: uv[1], uv[0], then
        // uv[3], uv[2], for uSize/2 pairs.
        for (int i = 0; i < uSize / 2; i++) {
            nv21[ySize + i * 2] = uv[(i * 2) + 1];
            nv21[ySize + i * 2 + 1] = uv[i * 2];
        }

        return nv21;
    }
}

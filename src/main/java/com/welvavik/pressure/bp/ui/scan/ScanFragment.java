/*
 * Runs a barcode scanning screen: camera frames go to an activity-scoped ScanViewModel, whose
 * result LiveData calls onQrScanned. A new code is looked up first in the local scan history and,
 * on a miss, fetched remotely; a usable product is shown in a result dialog and, when it came from
 * the remote lookup, saved to history. While a lookup runs, the preview and scan-line animation
 * are stopped and the status reads recognizing; a dismissed dialog, a failed recognition,
 * re-showing or resuming restarts scanning. The view model's scanned flag gates frame analysis,
 * and the restart paths clear it so decoding resumes.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ImageProxy;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.common.CameraXFragment;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentScanBinding;
import com.welvavik.pressure.bp.repository.ProductRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.util.AdLogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import rx.RxSchedulers;

import java.util.List;

public class ScanFragment extends CameraXFragment {

    /**
     * Holds two entries on API 28 and lower and one entry on newer versions; hasCameraPermission,
     * shouldShowPermissionRationale and requestCameraPermission all work on this same array.
     */
    private final String[] permissions = Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ? new String[]{
        StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
    } : new String[]{ StringDecoder.decode("", "")
    };

    /**
     * Codes 10 and 11 both lead into the permission handling in onRequestPermissionsResult, and
     * only 10 may open app settings; code 12 marks the gallery pick in onActivityResult.
     */
    private final int REQUEST_CODE_PERMISSION_RATIONALE = 10;
    private final int REQUEST_CODE_PERMISSION_SETTINGS = 11;
    private final int REQUEST_CODE_GALLERY = 12;

    private FragmentScanBinding binding;

    private ScanViewModel viewModel;
    private ValueAnimator animator;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Last recognized product, kept across scans so a duplicate scan can show it again without
     * another lookup; showNotRecognized clears it.
     */
    private FoodBean food;

    /**
     * True while the result dialog is up, so onResume does not restart the camera behind it;
     * cleared by the dialog's dismiss callback and at the start of each valid scan.
     */
    private boolean resultShowing;

    /**
     * Subscription of the current history or remote lookup; each lookup callback disposes it
     * first, and the remote fetch then replaces it.
     */
    private Disposable disposable;

    private void cancelAnimator(){
        if (animator != null) {
            animator.cancel();
        }
    }

    private void releaseResources() {
    }

    private boolean hasCameraPermission() {
        // Check if we have required permissions
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i])
                != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @SuppressLint("CheckResult")
    private void observeScanResults() {
        viewModel.getResultLiveData().observe(this, this::onQrScanned);
    }

    /**
     * The one-second delay keeps the not-recognized tip readable before scanning restarts;
     * resumeScanning checks binding again because the view may be destroyed during the wait.
     */
    private void scheduleResume() {
        if (binding == null) {
            return;
        }
        ThreadUtils.postDelayed(ScanFragment.this::resumeScanning, 1000);
    }

    /**
     * Shared by every failure path: the remote result lacks usable data, the lookup errors, or
     * returns nothing, and the scan restarts one second later.
     */
    private void showNotRecognized() {
        if (binding == null) {
            return;
        }
        binding.scanStatusTip.setText(R.string.not_recognized);
        binding.loadingView.setVisibility(View.GONE);
        scheduleResume();
        food = null;
    }

    /**
     * Returns true if any permission in the array would show a rationale; this picks the request
     * code and, after a denial, decides whether app settings are opened.
     */
    private boolean shouldShowPermissionRationale() {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                return true;
            }
        }
        return false;
    }

    private void hideLightButton() {
        binding.viewNoPermit.setVisibility(View.GONE);
        StatusBarUtils.setLightStatusBar(getActivity(), false);
    }

    private void hideHint() {
        if (binding == null) {
            return;
        }
        binding.scanStatusTip.setVisibility(View.INVISIBLE);
        binding.loadingView.setVisibility(View.GONE);
    }

    private void clearOverlay() {
    }

    private void bindClickListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnBackPermit.setOnClickListener(this::onCloseClick);
        binding.btnScanHistory.setOnClickListener(this::openHistory);
        binding.btnAlbum.setOnClickListener(this::onGalleryClick);
        binding.btnImgPick.setOnClickListener(this::onAlbumClick);
        binding.btnImgLight.setOnClickListener(this::toggleTorch);
        binding.btnEnable.setOnClickListener(this::requestCameraPermission);
    }

    private void showCachedResult() {
        showResultDialog(food);
    }

    private void showFetchedResult() {
        showResultDialog(food);
    }

    private void saveProduct() {
        ScanHistoryRepository.getInstance().getScanHistoryDao().insertFood(food);
    }

    /**
     * Accepts the remote product only if it has nutriments with an energy unit; it is then stamped
     * with the current time, shown at once and inserted into history on the IO thread.
     */
    private void onProductLoaded(Pair<QRCodeModel, Bitmap> result, FoodBean.FoodBeanWrap wrap) throws Exception {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if (wrap != null) {
            final FoodBean product = wrap.getProduct();
            if (product != null && product.getNutriments() != null && product.getNutriments().getEnergyUnit() != null) {
                food = product;
                food.setTimestamps(System.currentTimeMillis());
                // Keys the stored product by the raw scanned code, the same key onQrScanned passes
                // to getFoodById, so the next scan of this code is found locally.
                food.set_id(result.first.getRawValue());

                showResultDialog(product);
                // The DAO insert runs off the main thread; the dialog is already showing from the
                // in-memory product.
                ThreadUtils.runOnIoThread(ScanFragment.this::saveProduct);

                AdLogUtil.log(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            } else {
                showNotRecognized();
                AdLogUtil.log(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
            }
        } else {
            showNotRecognized();
            AdLogUtil.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
        }
    }

    /**
     * Treats a network or parsing failure like an unrecognized product, so scanning restarts
     * instead of staying on the recognizing state.
     */
    private void onLookupError(Throwable throwable) throws Exception {
        showNotRecognized();

        AdLogUtil.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        throwable.printStackTrace();
    }

    /**
     * A history hit uses the first matching row and shows it after 1500 ms with a fresh timestamp;
     * the new timestamp is only held in memory here. A miss starts the remote fetch.
     */
    private void onListResult(Pair<QRCodeModel, Bitmap> result, List<FoodBean> beans) throws Exception {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if (beans != null && !beans.isEmpty()) {
            food = beans.get(0);
            food.setTimestamps(System.currentTimeMillis());
            ThreadUtils.postDelayed(ScanFragment.this::showFetchedResult, 1500);
            AdLogUtil.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
        } else {
            AdLogUtil.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            // Not in local history, look the product up remotely
            disposable = ProductRepository.getInstance().fetchProduct(result.first.getRawValue()).compose(RxSchedulers.ioToMain())
                    .subscribe(wrap -> onProductLoaded(result, wrap), throwable -> onLookupError(throwable));
        }
    }

    /**
     * Ignores results without a raw value. A duplicate with a cached product only reshows it after
     * 1500 ms; a duplicate with nothing cached just clears the scanned flag so frames are decoded
     * again. A new code gives beep and vibration feedback if enabled, freezes the camera and
     * starts the history lookup.
     */
    private void onQrScanned(Pair<QRCodeModel, Bitmap> result) {
        if (result != null && result.first != null && result.first.getRawValue() != null) {
            resultShowing = false;
            if (viewModel.isDuplicate()) {
                AdLogUtil.log(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                if (food != null) {
                    if (AppSettings.isBeepEnabled(App.context())) {
                        SystemUtils.playBeep();
                    }

                    if (AppSettings.isVibrateEnabled(App.context())) {
                        SystemUtils.vibrate(20L);
                    }

                    ThreadUtils.postDelayed(ScanFragment.this::showCachedResult, 1500);
                    // Preview and animation stop before the delayed dialog, so no further frames
                    // are decoded while the result is pending.
                    stopPreview();
                    cancelAnimator();
                    setScanningState(false);
                } else {
                    if (viewModel != null) {
                        viewModel.setScanned(false);
                    }
                }
            } else {
                if (AppSettings.isBeepEnabled(App.context())) {
                    SystemUtils.playBeep();
                }

                if (AppSettings.isVibrateEnabled(App.context())) {
                    SystemUtils.vibrate(20L);
                }

                stopPreview();
                cancelAnimator();
                setScanningState(false);

                AdLogUtil.log(StringDecoder.decode("", ""),
                         StringDecoder.decode("", "") + result.first.getRawValue());
                // Local history is checked before any network request; the raw code is the key for
                // both.
                disposable = ScanHistoryRepository.getInstance().getScanHistoryDao().getFoodById(result.first.getRawValue()).compose(RxSchedulers.ioToMain())
                        .subscribe(beans -> onListResult(result, beans));
            }
        }
    }

    /**
     * The scanned flag is cleared before the binding check, so frame analysis resumes even if the
     * view is already gone.
     */
    private void resumeScanning() {
        if (viewModel != null) {
            viewModel.setScanned(false);
        }
        if (binding == null) {
            return;
        }

        setScanningState(true);
        startPreview();
        startScanAnimation();
    }

    private void openHistory(View view) {
        HistoryActivity.start(getActivity(), MainFunctionID.FOOD_SCANNER);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onGalleryClick(View view) {
        openGalleryPicker();
    }

    private void onAlbumClick(View view) {
        openGalleryPicker();
    }

    private void toggleTorch(View view) {
        // toggleFlash returns the new torch state, which is mirrored in the icon's selected state.
        boolean torchOn = toggleFlash();
        binding.ivFlash.setSelected(torchOn);
    }

    /**
     * Before the first request no rationale is shown, so code 10 is used; if that request is
     * denied and still no rationale is shown, the permission was denied permanently and
     * onRequestPermissionsResult opens app settings. When a rationale was due, code 11 is used and
     * settings are never opened.
     */
    private void requestCameraPermission(View view) {
        // Request permissions
        requestPermissions(
                permissions,
                shouldShowPermissionRationale() ? REQUEST_CODE_PERMISSION_SETTINGS : REQUEST_CODE_PERMISSION_RATIONALE
        );
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    private void onCloseClick(View view) {
        getActivity().finish();
    }

    private void startScanLine() {
        animator.start();
    }

    public static ScanFragment newInstance() {
        return new ScanFragment();
    }

    /**
     * Does nothing once the view is destroyed. It first shows an interstitial, then the dialog;
     * the dismiss callback is what clears the scanned flag and restarts preview and animation.
     */
    private void showResultDialog(FoodBean foodBean) {
        if (binding == null) {
            return;
        }

        InterstitialManager.showAdWithFallback(getActivity(), StringDecoder.decode("", ""));

        resultShowing = true;
        ScanResultDialog.showResult(getChildFragmentManager(), foodBean, new ScanResultDialog.DismissCallback() {
            @Override
            public void onDismiss() {
                if (viewModel != null) {
                    viewModel.setScanned(false);
                }
                setScanningState(true);
                startPreview();
                startScanAnimation();
                resultShowing = false;
            }
        });

        // Restores the scanning look of the overlay while the dialog is open; the camera itself
        // stays stopped until dismiss.
        binding.scanStatusTip.setVisibility(View.INVISIBLE);
        binding.loadingView.setVisibility(View.GONE);
        binding.viewScanBar.setVisibility(View.VISIBLE);
        binding.descScan.setVisibility(View.VISIBLE);
    }

    /**
     * true shows the scan bar and hides the tip and spinner; false shows the recognizing tip with
     * the loading view and hides the scan bar. It does nothing once the view is destroyed.
     */
    private void setScanningState(boolean scanning) {
        if (binding == null) {
            return;
        }

        if (scanning) {
            binding.scanStatusTip.setText(R.string.scanning);
            binding.scanStatusTip.setVisibility(View.INVISIBLE);
            binding.loadingView.setVisibility(View.GONE);
            binding.viewScanBar.setVisibility(View.VISIBLE);
            binding.descScan.setVisibility(View.VISIBLE);
        } else {
            binding.scanStatusTip.setText(R.string.recognizing);
            binding.scanStatusTip.setVisibility(View.VISIBLE);
            binding.loadingView.setVisibility(View.VISIBLE);
            binding.viewScanBar.setVisibility(View.INVISIBLE);
            binding.descScan.setVisibility(View.INVISIBLE);
        }
    }

    private void showPermissionPrompt() {
        binding.viewNoPermit.setVisibility(View.VISIBLE);
        StatusBarUtils.setLightStatusBar(getActivity(), true);
    }

    private void hidePermissionPrompt() {
    }

    private void openGalleryPicker() {
        Intent intentToPickPic = new Intent(StringDecoder.decode("", ""));
        intentToPickPic.addCategory(StringDecoder.decode("", ""));
        intentToPickPic.setType(StringDecoder.decode("", ""));
        startActivityForResult(intentToPickPic, REQUEST_CODE_GALLERY);
    }

    /**
     * The frame is the screen width minus 60 dp. For a 300 px frame, the corner radius is 27 px
     * and the bar moves from about -46.8 px to about 158.6 px, repeating every 1500 ms.
     */
    private void startScanAnimation() {
        float frameSize = SystemUtils.getScreenWidth(getContext())
                - SystemUtils.dpToPx(getContext(), 60);
        binding.viewFrame.setRadius(27 * frameSize / 300);

        animator = ObjectAnimator.ofFloat(binding.viewScanBar, StringDecoder.decode("", ""),
                -(294f * frameSize / 314f) * 50f / 300f,
                frameSize * 166f / 314f
        );
        animator.setDuration(1500);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // A freshly built animator is never running, so its start is always posted to the frame
        // view 200 ms later.
        if (!(animator.isRunning() || animator.isStarted())) {
            binding.viewFrame.postDelayed(ScanFragment.this::startScanLine, 200);
        }
    }

    /**
     * Each frame must be closed for CameraX to deliver the next one; while a result is pending it
     * is closed at once, otherwise the view model closes it through the callback when decoding
     * ends.
     */
    @Override
    protected void analyzeImage(ImageProxy imageProxy) {
        try {
            if (viewModel.isScanned()) {
                //donn't decode
                imageProxy.close();
                return;
            }
            if (imageProxy.getImage() != null) {
                viewModel.scanProxy(imageProxy, () -> imageProxy.close());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onImageSelected(@NonNull Uri uri) {
    }

    @Override
    protected
    @NonNull
    String getSaveDirectory() {
        // Appends a fixed suffix to the external storage root.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("", "");
    }

    /**
     * After the base camera setup, either shows preview and the scanning state, or shows the
     * no-permission view with a light status bar.
     */
    @Override
    protected void startCamera() {
        super.startCamera();

        if (hasCameraPermission()) {
            startPreview();
            hideLightButton();
            setScanningState(true);
        } else {
            showPermissionPrompt();
            hidePermissionPrompt();
        }
    }

    /**
     * Only a successful gallery pick with data is handled; the picked Uri is passed to scanUri
     * with a null third argument.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_GALLERY:
                    if (data != null) {
                        Uri uri = data.getData();
                        viewModel.scanUri(getContext(), uri, null);
                    }
                    break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model comes from the activity, so its scanned flag and result survive
        // recreation of this fragment's view.
        viewModel = new ViewModelProvider(getActivity()).get(ScanViewModel.class);
        binding = FragmentScanBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // previewView must be assigned before startCamera, which starts the preview on it.
        previewView = binding.viewFinder;

        startCamera();
        observeScanResults();
        bindClickListeners();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Clearing binding turns the binding checks in delayed callbacks into no-ops once the view is
     * gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Hiding stops the camera and animation; showing again restarts them only with permission, but
     * clears the scanned flag either way.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopPreview();
            cancelAnimator();
            releaseResources();
            hideHint();

        } else {
            if (hasCameraPermission()) {
                startPreview();
                startScanAnimation();
                clearOverlay();
                setScanningState(true);
            }
            if (viewModel != null) {
                viewModel.setScanned(false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * On a grant it starts scanning and hides the no-permission view; on a denial under code 10
     * with no rationale due, it opens app settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_PERMISSION_RATIONALE || requestCode == REQUEST_CODE_PERMISSION_SETTINGS) {
            if (hasCameraPermission()) {
                startPreview();
                hideLightButton();
                setScanningState(true);
            } else {
                boolean rationale = shouldShowPermissionRationale();
                if (requestCode != REQUEST_CODE_PERMISSION_SETTINGS && !rationale) {
                    // User denied permissions with don't ask again, open app settings.
                    SystemUtils.openAppSettings(getContext());
                }
            }
        }
    }

    /**
     * Skips the restart while hidden, since onHiddenChanged handles that case, and while a result
     * dialog is open.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isHidden()) {
            return;
        }
        clearOverlay();
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        if (resultShowing) {
            return;
        }

        if (hasCameraPermission()) {
            startPreview();
            startScanAnimation();
            setScanningState(true);
        }
        if (viewModel != null) {
            viewModel.setScanned(false);
        }
    }

    /**
     * Stops preview and animation and hides the tip; onResume or the dialog's dismiss brings them
     * back.
     */
    @Override
    public void onStop() {
        super.onStop();
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        releaseResources();
        stopPreview();
        cancelAnimator();
        hideHint();
    }
}

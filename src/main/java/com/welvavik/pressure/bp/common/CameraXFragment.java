/*
 * Runs a back-camera session for subclasses: startCamera requests the CameraX provider once, and
 * startPreview binds a preview and a latest-frame-only analysis use case to the view lifecycle.
 * Frames go to analyzeFrame on one background thread. A preview asked for before the provider is
 * ready is started by the provider listener, and the torch state is reapplied after each bind. The
 * default frame handler only closes the image.
 */
package com.welvavik.pressure.bp.common;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.welvavik.pressure.bp.ui.common.BaseFragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the camera screens (heart-rate measuring, food scanning): runs the back camera through CameraX,
 * shows it in {@link #previewView} and hands every frame to {@link #analyzeFrame(ImageProxy)}.
 */
public abstract class CameraXFragment extends BaseFragment {

    protected PreviewView previewView;

    /**
     * Non-null once a request has started, so later startCamera calls return at once; reset on
     * failure so a later call can retry.
     */
    private ListenableFuture<ProcessCameraProvider> providerFuture;
    private ProcessCameraProvider cameraProvider;
    private ImageAnalysis imageAnalysis;
    private Camera camera;
    private boolean torchOn;
    /**
     * Set by startPreview and cleared by stopPreview; the provider listener reads it to start a
     * preview requested early.
     */
    private boolean previewWanted;
    /**
     * One thread handles frames in order; it is shut down in onDestroy.
     */
    private final ExecutorService analysisExecutor = Executors.newSingleThreadExecutor();

    /**
     * Gets the camera provider; the preview starts with {@link #startPreview()} once it is there.
     */
    protected void startCamera() {
        if (providerFuture != null || getContext() == null) {
            return;
        }
        providerFuture = ProcessCameraProvider.getInstance(getContext());
        // Runs on the main thread, where CameraX binding calls must be made.
        providerFuture.addListener(() -> {
            try {
                cameraProvider = providerFuture.get();
                if (previewWanted) {
                    startPreview();
                }
            } catch (Exception e) {
                e.printStackTrace();
                providerFuture = null;
            }
        }, ContextCompat.getMainExecutor(getContext()));
    }

    protected void startCameraIfPermitted() {
        startCamera();
    }

    /**
     * Binds preview and frame analysis to this fragment's lifecycle.
     */
    protected void startPreview() {
        previewWanted = true;
        // Returns with previewWanted still set, but only a late provider replays the call; a
        // missing view or detached fragment needs a new call.
        if (cameraProvider == null || previewView == null || !isAdded()) {
            return;
        }
        try {
            // Drops earlier use cases so that repeated calls do not stack bindings.
            cameraProvider.unbindAll();
            Preview preview = new Preview.Builder().build();
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
            // Keep-only-latest drops frames that arrive during analysis, so a slow analyzer builds
            // no backlog.
            imageAnalysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build();
            imageAnalysis.setAnalyzer(analysisExecutor, this::analyzeFrame);
            camera = cameraProvider.bindToLifecycle(getViewLifecycleOwner(), CameraSelector.DEFAULT_BACK_CAMERA,
                    preview, imageAnalysis);
            // toggleFlash only reaches a bound camera, so a torch turned on earlier is applied
            // here.
            if (torchOn) {
                camera.getCameraControl().enableTorch(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void startCapture() {
        startPreview();
    }

    protected void stopPreview() {
        previewWanted = false;
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        camera = null;
    }

    protected void stopCapture() {
        stopPreview();
    }

    protected void stopAnalysis() {
        if (imageAnalysis != null) {
            imageAnalysis.clearAnalyzer();
        }
    }

    /**
     * Turns the torch over.
     *
     * @return whether the torch is now on
     */
    protected boolean toggleFlash() {
        torchOn = !torchOn;
        if (camera != null) {
            camera.getCameraControl().enableTorch(torchOn);
        }
        return torchOn;
    }

    protected boolean switchTorch() {
        return toggleFlash();
    }

    protected void turnOnTorch() {
        if (!torchOn) {
            toggleFlash();
        }
    }

    /**
     * One camera frame; the implementation closes it when done.
     */
    protected void analyzeFrame(ImageProxy image) {
        // Called on the analysis thread; an override must close each image, or no further frames
        // are delivered.
        analyzeImage(image);
    }

    protected void analyzeImage(ImageProxy image) {
        image.close();
    }

    @NonNull
    protected String getSaveDirectory() {
        return requireContext().getFilesDir().getAbsolutePath();
    }

    @NonNull
    protected String getOutputDirectory() {
        return getSaveDirectory();
    }

    protected void onFileSaved(@NonNull Uri savedUri) {
    }

    protected void onImageSelected(@NonNull Uri uri) {
    }

    protected void finishPage() {
        goBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        analysisExecutor.shutdown();
    }
}

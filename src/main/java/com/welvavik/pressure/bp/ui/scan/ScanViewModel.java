/*
 * Runs ML Kit barcode detection on camera frames, bitmaps or image files and publishes the first
 * product barcode found. Each entry point hands its image to a scanner. On success it passes the
 * barcodes and a base bitmap to handleBarcodes; on failure it only runs completeTask.
 * handleBarcodes takes the first barcode, crops its area from the bitmap and builds a QRCodeModel.
 * It posts the model with the crop to resultLiveData only for product codes, flagging duplicate
 * when the raw value repeats the last one. The scanned flag, zoom ratio and action value are held
 * here for the UI.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.Image;
import android.net.Uri;
import android.util.Pair;

import androidx.camera.core.ImageProxy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.beans.QRCodeType;
import com.welvavik.pressure.bp.common.utils.ImageUtils;
import com.welvavik.pressure.bp.common.utils.BarcodeFormats;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class ScanViewModel extends ViewModel {
    /**
     * Carries an int action set through setAction; observers get the latest value.
     */
    private final MutableLiveData<Integer> actionLiveData = new MutableLiveData<>();

    /**
     * Set true when a barcode is handled and reset to false when it is not a product; the UI can
     * also set it.
     */
    private boolean scanned = false;
    /**
     * True when the last published result had the same raw value as the one published before it.
     */
    private boolean duplicate = false;
    /**
     * Starts at 1; it is only stored and read here, not applied to a camera.
     */
    private float zoomRatio = 1f;

    /**
     * Latest scan result: the model paired with the cropped barcode bitmap.
     */
    private final MutableLiveData<Pair<QRCodeModel, Bitmap>> resultLiveData = new MutableLiveData<>();


    public void setZoomRatio(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    public void setScanned(boolean scanned) {
        this.scanned = scanned;
    }

    public LiveData<Integer> getActionLiveData() {
        return actionLiveData;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public boolean isDuplicate() {
        return duplicate;
    }

    public LiveData<Pair<QRCodeModel, Bitmap>> getResultLiveData() {
        return resultLiveData;
    }

    public boolean isScanned() {
        return scanned;
    }

    /**
     * Scans one camera frame, and completeTask runs after detection in both the success and
     * failure paths. When the frame has no image, the proxy is closed here and completeTask is not
     * run.
     */
    public void scanProxy(final ImageProxy imageProxy, Runnable completeTask) {
        BarcodeScanner scanner = BarcodeScanning.getClient();
        Image mediaImage = imageProxy.getImage();
        if (mediaImage != null) {
            // The crop rect is set to the full frame, so the whole image is scanned.
            mediaImage.setCropRect(new Rect(0, 0, mediaImage.getWidth(), mediaImage.getHeight()));
            // Passing the frame's rotation lets ML Kit read barcodes in the frame's upright
            // orientation.
            InputImage image = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());
            scanner.process(image)
                    .addOnSuccessListener(barcodes -> onProxyBarcodes(imageProxy, completeTask, barcodes))
                    .addOnFailureListener(e -> onProxyError(completeTask, e));
        } else {
            imageProxy.close();
        }
    }

    private void onProxyBarcodes(final ImageProxy imageProxy, Runnable completeTask, List<Barcode> barcodes) {
        if (barcodes != null && barcodes.size() > 0) {
            // The bitmap is taken from the proxy so handleBarcodes can crop from it.
            handleBarcodes(barcodes, ImageUtils.toBitmap(imageProxy), completeTask);
        } else {
            if (completeTask != null) {
                completeTask.run();
            }
        }
    }

    private static void onProxyError(Runnable completeTask, Exception e) {
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(e.getLocalizedMessage());
        if (completeTask != null) {
            completeTask.run();
        }
    }

    /**
     * Scans an in-memory bitmap at the given rotation; the same bitmap is the base for cropping.
     */
    public void scanBitmap(Bitmap bitmap, int rotation, Runnable completeTask) {
        InputImage image = InputImage.fromBitmap(bitmap, rotation);
        BarcodeScanning.getClient().process(image)
                .addOnSuccessListener(barcodes -> ScanViewModel.this.onBitmapBarcodes(bitmap, completeTask, barcodes))
                .addOnFailureListener(e -> onBitmapError(completeTask, e));
    }

    private void onBitmapBarcodes(Bitmap baseBitmap, Runnable completeTask, List<Barcode> barcodes) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        handleBarcodes(barcodes, baseBitmap, completeTask);
    }

    private static void onBitmapError(Runnable completeTask, Exception e) {
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(e.getLocalizedMessage());
        if (completeTask != null) {
            completeTask.run();
        }
    }

    /**
     * Scans an image file. If the file cannot be opened, the IOException is printed and
     * completeTask is not run.
     */
    public void scanUri(Context context, final Uri uri, Runnable completeTask) {
        BarcodeScanner scanner = BarcodeScanning.getClient();
        try {
            InputImage image = InputImage.fromFilePath(context, uri);
            scanner.process(image)
                    .addOnSuccessListener(barcodes -> onUriBarcodes(uri, completeTask, barcodes))
                    .addOnFailureListener(e -> onUriError(completeTask, e));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void onUriBarcodes(Uri uri, Runnable completeTask, List<Barcode> barcodes) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // The bitmap for cropping is decoded from the URI's path, separately from the image ML Kit
        // read.
        Bitmap baseBitmap = ImageUtils.decodeBitmapFile(uri.getPath());
        handleBarcodes(barcodes, baseBitmap, completeTask);
    }

    private static void onUriError(Runnable completeTask, Exception e) {
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(e.getLocalizedMessage());
        if (completeTask != null) {
            completeTask.run();
        }
    }

    /**
     * The loop breaks after one pass, so only the first barcode is used. completeTask runs before
     * the result is published, and it also runs when the barcode is rejected.
     */
    private void handleBarcodes(List<Barcode> barcodes, Bitmap baseBitmap, Runnable completeTask) {
        if (barcodes == null || barcodes.size() == 0) {
            if (completeTask != null) {
                completeTask.run();
            }
            return;
        }
        Bitmap bitmap = null;
        QRCodeModel scanModel = null;
        for (Barcode barcode : barcodes) {
            scanModel = new QRCodeModel();
            scanModel.setHistory(true);
            scanModel.setTimestamps(System.currentTimeMillis());
            scanModel.setRawValue(barcode.getRawValue());

            Rect boundingBox = barcode.getBoundingBox();
            // Crops the barcode's bounding box, with padding, from the base bitmap, passing a new
            // Rect built from the box.
            bitmap = ImageUtils.cropBitmapWithPadding(App.context(), baseBitmap, new Rect(boundingBox));
            // The scan path is the scan directory plus the timestamp between two decoded strings,
            // so each scan gets a time-based name.
            scanModel.setScanPath(ensureScanDir(App.context()) + StringDecoder.decode("", "") + scanModel.getTimestamps() + StringDecoder.decode("", ""));

            // We found a barcode!
            scanned = true;
            // Do not bother scanning for more barcodes.

            String rawValue = barcode.getRawValue();
            int format = barcode.getFormat();
            int valueType = barcode.getValueType();

            scanModel.setCodeFormat(BarcodeFormats.toBarcodeFormat(format));

            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(valueType)
                    .append(StringDecoder.decode("", "")).append(rawValue)
                    .append(StringDecoder.decode("", "")).append(format);
            HashMap<QRCodeType, Object> map = new HashMap<>();
            // Only product barcodes get a code type; any other code leaves it unset and is
            // rejected below.
            if (valueType == Barcode.TYPE_PRODUCT) {
                map.put(QRCodeType.TYPE_PRODUCT, barcode.getRawValue());
                scanModel.setCodeType(QRCodeType.TYPE_PRODUCT);
            }
            scanModel.setFormatDataMap(map);
            break;
        }
        if (completeTask != null) {
            completeTask.run();
        }
        if (scanned && scanModel != null) {
            // A non-product code clears scanned, and nothing is published.
            if (scanModel.getCodeType() != QRCodeType.TYPE_PRODUCT) {
                scanned = false;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                return;
            }

            // The new value is compared with the last published result to flag a repeat scan of
            // the same raw value; the new result is published either way.
            Pair<QRCodeModel, Bitmap> pair = resultLiveData.getValue();
            //检查重复扫描
            if (pair != null && pair.first.getRawValue().equals(scanModel.getRawValue())) {
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                duplicate = true;
            } else {
                duplicate = false;
            }
            // setValue must run on the main thread; ML Kit task listeners added without an
            // executor run there.
            resultLiveData.setValue(new Pair<>(scanModel, bitmap));
        }
    }

    /**
     * Returns the scan directory path under the app's files directory, creating only its last
     * level if missing; the path is returned even if mkdir fails.
     */
    private String ensureScanDir(Context context) {
        String path = context.getFilesDir().getAbsolutePath() + StringDecoder.decode("", "");
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return path;
    }

    public void setAction(int action) {
        // setValue requires callers to be on the main thread.
        actionLiveData.setValue(action);
    }
}

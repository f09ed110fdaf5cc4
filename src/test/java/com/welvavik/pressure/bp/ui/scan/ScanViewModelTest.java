package com.welvavik.pressure.bp.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.welvavik.pressure.bp.beans.QRCodeType;
import com.welvavik.pressure.bp.common.utils.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Arrays;

/** What the scanner keeps of the barcodes ML Kit reads: product codes only, a repeat flagged as such. */
@RunWith(RobolectricTestRunner.class)
public class ScanViewModelTest {

    /** A barcode as ML Kit reports it (its scanner is native code and does not run on the JVM). */
    static Barcode barcode(String rawValue, int valueType) {
        return new Barcode(new BarcodeSource() {
            public int getFormat() { return Barcode.FORMAT_EAN_13; }
            public int getValueType() { return valueType; }
            public Rect getBoundingBox() { return new Rect(20, 20, 120, 60); }
            public Barcode.CalendarEvent getCalendarEvent() { return null; }
            public Barcode.ContactInfo getContactInfo() { return null; }
            public Barcode.DriverLicense getDriverLicense() { return null; }
            public Barcode.Email getEmail() { return null; }
            public Barcode.GeoPoint getGeoPoint() { return null; }
            public Barcode.Phone getPhone() { return null; }
            public Barcode.Sms getSms() { return null; }
            public Barcode.UrlBookmark getUrl() { return null; }
            public Barcode.WiFi getWifi() { return null; }
            public String getDisplayValue() { return rawValue; }
            public String getRawValue() { return rawValue; }
            public byte[] getRawBytes() { return rawValue.getBytes(); }
            public Point[] getCornerPoints() { return null; }
        });
    }

    /** ML Kit's answer for a picture picked from the gallery, handed to the listener scanUri() registers. */
    static void scannerFound(ScanViewModel model, Barcode... barcodes) throws Exception {
        Method onSuccess = ScanViewModel.class.getDeclaredMethod("onUriBarcodes", Uri.class, Runnable.class, java.util.List.class);
        onSuccess.setAccessible(true);
        onSuccess.invoke(model, Uri.parse("file:///picked/label.jpg"), null, Arrays.asList(barcodes));
    }

    @Test
    public void onlyProductCodesArePassedOnAndARepeatIsFlagged() throws Exception {
        ScanViewModel model = new ScanViewModel();

        scannerFound(model, barcode("https://example.org", Barcode.TYPE_URL));
        assertNull(model.getResultLiveData().getValue());
        assertFalse(model.isScanned()); // scanning goes on

        scannerFound(model, barcode("4006381333931", Barcode.TYPE_PRODUCT));
        assertTrue(model.isScanned());
        assertEquals("4006381333931", model.getResultLiveData().getValue().first.getRawValue());
        assertEquals(QRCodeType.TYPE_PRODUCT, model.getResultLiveData().getValue().first.getCodeType());
        assertFalse(model.isDuplicate());

        scannerFound(model, barcode("4006381333931", Barcode.TYPE_PRODUCT));
        assertTrue(model.isDuplicate());

        scannerFound(model, barcode("5000112637922", Barcode.TYPE_PRODUCT), barcode("4006381333931", Barcode.TYPE_PRODUCT));
        assertFalse(model.isDuplicate()); // only the first code of a picture counts
        assertEquals("5000112637922", model.getResultLiveData().getValue().first.getRawValue());
    }

    @Test
    public void aCodeNearTheCornerOfThePictureIsCutOutWhereItLies() {
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        picture.setPixel(199, 199, Color.RED);
        // the code's box lies near the bottom right corner, so the padded cut-out reaches the picture's edge
        Bitmap cut = ImageUtils.cropBitmapWithPadding(RuntimeEnvironment.getApplication(), picture, new Rect(150, 150, 190, 190));
        assertEquals(Color.RED, cut.getPixel(cut.getWidth() - 1, cut.getHeight() - 1));
    }
}

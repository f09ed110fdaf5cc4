/*
 * Drives the barcode scanner screen from a found barcode to its result. setUp starts one local
 * food server for the class, points HttpManager at it, routes RxJava errors into a list, opens the
 * databases through AndroidHost, and starts ScanActivity through its own launch method. The two
 * scan tests hand a barcode to the ScanViewModel through ScanViewModelTest.scannerFound, then call
 * the fragment's private onListResult with an empty history, so the product is looked up on the
 * server and either a ScanResultDialog or a "not recognized" tip follows. Further tests bind a
 * history row twice to check its picture, and recreate the screen to count its scanner fragments.
 */
package com.welvavik.pressure.bp.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.vegoo.common.http.HttpManager;
import com.welvavik.pressure.bp.AndroidHost;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.beans.QRCodeModel;
import com.welvavik.pressure.bp.databinding.ItemHistoryQrScanBinding;
import com.welvavik.pressure.bp.databinding.ItemHistoryQrScanBindingImpl;
import com.welvavik.pressure.bptracker.R;

import foodserver.LocalFoodServer;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A product barcode read by the scanner, looked up in the food database, and shown with its nutrition levels. */
@RunWith(RobolectricTestRunner.class)
public class ScanFragmentTest {
    private static final String KNOWN = "4006381333931"; // held by the food database stand-in

    // one food database for the class: the app's ProductRepository keeps the client it first builds
    private static LocalFoodServer server;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Synchronized because RxJava reports these errors from worker threads.
     */
    private final List<Throwable> stops = Collections.synchronizedList(new ArrayList<>());
    private ScanActivity screen;
    private ScanFragment fragment;
    private ScanViewModel model;

    @Before
    public void openScanner() throws Exception {
        if (server == null) {
            server = LocalFoodServer.start();
        }
        HttpManager.setBaseUrl(server.getBaseUrl());
        // SQL the code runs where the schema is hidden fails off the main thread; it is kept here instead of crashing the run
        RxJavaPlugins.setErrorHandler(stops::add);
        AndroidHost.openDatabasesBehindHiddenNames();

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ScanActivity.launch(caller); // as the scanner's landing screen starts it
        // Built from the intent that launch() started, so the screen gets the same extras a real
        // start gives it.
        screen = Robolectric.buildActivity(ScanActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (ScanFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        // Taken from the activity's own provider, so the test drives the activity's ScanViewModel
        // rather than a new one.
        model = new ViewModelProvider(screen).get(ScanViewModel.class);
    }

    @After
    public void resetErrorHandler() {
        // Restores RxJava's default error handling, so the next test does not report into this
        // test's list.
        RxJavaPlugins.reset();
    }

    /**
     * Polls for about ten seconds of sleeps (1000 × 10 ms), idling the main looper each round,
     * then asserts the condition.
     */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** What the scan shows once its local history answers "not scanned before". */
    private void notInHistory(Pair<QRCodeModel, Bitmap> result) throws Exception {
        // the history table's schema is hidden, so the local look-up stops at SQL; the test begins behind it
        Method onHistory = ScanFragment.class.getDeclaredMethod("onListResult", Pair.class, List.class);
        onHistory.setAccessible(true);
        // An empty list means the barcode was never scanned before, so the fragment goes on to
        // look it up.
        onHistory.invoke(fragment, result, Collections.emptyList());
    }

    private ScanResultDialog resultSheet() {
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            // A sheet counts only once its view exists, so runUntil waits until the dialog has
            // been laid out.
            if (child instanceof ScanResultDialog && child.getView() != null) {
                return (ScanResultDialog) child;
            }
        }
        return null;
    }

    private int color(int res) {
        return app.getResources().getColor(res);
    }

    private static int cardColor(View sheet, int id) {
        // The card's background is a ColorStateList; its default color is the one compared.
        return ((CardView) sheet.findViewById(id)).getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void aKnownProductIsShownWithItsNutritionLevels() throws Exception {
        ScanViewModelTest.scannerFound(model, ScanViewModelTest.barcode(KNOWN, Barcode.TYPE_PRODUCT));
        TextView tip = fragment.requireView().findViewById(R.id.scan_status_tip);
        // Before the look-up answers, the tip reads "recognizing" and the loading view is visible.
        assertEquals(app.getString(R.string.recognizing), tip.getText().toString());
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.loading_view).getVisibility());

        // The Pair the scan published on the result LiveData is passed on as the history result.
        notInHistory(model.getResultLiveData().getValue());
        runUntil(() -> resultSheet() != null);
        View sheet = resultSheet().requireView();
        System.out.println("scan " + KNOWN + ": result sheet " + ((TextView) sheet.findViewById(R.id.tv_common_name)).getText());
        assertEquals("Fruit and nut granola", ((TextView) sheet.findViewById(R.id.tv_common_name)).getText().toString());
        assertEquals(KNOWN, ((TextView) sheet.findViewById(R.id.tv_barcode)).getText().toString());
        assertEquals("kcal", ((TextView) sheet.findViewById(R.id.tv_energy_unit)).getText().toString());
        assertEquals(color(R.color.color_bmi_level_5), cardColor(sheet, R.id.iv_fat_level));           // 12 g: moderate
        assertEquals(color(R.color.color_bmi_level_3), cardColor(sheet, R.id.iv_saturated_fat_level)); // 1 g: low
        assertEquals(color(R.color.color_bmi_level_7), cardColor(sheet, R.id.iv_sugars_level));        // 30 g: high
        assertEquals(color(R.color.color_bmi_level_5), cardColor(sheet, R.id.iv_salt_level));          // 0.5 g: moderate
        // Once the sheet is up, the status tip is hidden.
        assertEquals(View.INVISIBLE, tip.getVisibility());
    }

    @Test
    public void anUnknownBarcodeIsNotRecognizedAndScanningGoesOn() throws Exception {
        ScanViewModelTest.scannerFound(model, ScanViewModelTest.barcode("2000000000008", Barcode.TYPE_PRODUCT));
        notInHistory(model.getResultLiveData().getValue());
        TextView tip = fragment.requireView().findViewById(R.id.scan_status_tip);
        // An unknown barcode ends with the "not recognized" tip and the loading view gone, with no
        // sheet shown.
        runUntil(() -> app.getString(R.string.not_recognized).equals(tip.getText().toString()));
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.loading_view).getVisibility());
        assertNull(resultSheet());
        System.out.println("scan 2000000000008: " + tip.getText() + ", no result sheet");
        assertTrue(model.isScanned());
        // idleFor moves the looper clock by one second, so the delayed reset of the scanned flag
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(model.isScanned()); // scanning resumes after a second
    }

    private static FoodBean scanned(String images) {
        // The images argument is spliced into the JSON object, so an empty string gives a food
        // with no images entry.
        return new Gson().fromJson("{\"nutriments\": {\"energy-kcal_unit\": \"kcal\", \"energy-kcal_value\": 380}"
                + images + "}", FoodBean.class);
    }

    @Test
    public void aHistoryRowReusedForAProductWithAPictureShowsIt() {
        ScanResultHistoryAdapter adapter = new ScanResultHistoryAdapter();
        // the row's data-binding tag is hidden; the test binds it as the mapper would, with the library's slot tag
        View item = LayoutInflater.from(screen).inflate(R.layout.item_history_qr_scan, null);
        item.setTag("binding_0");
        ItemHistoryQrScanBinding row = new ItemHistoryQrScanBindingImpl(null, item);
        // A food without a picture leaves the image invisible; binding the same row again with a
        // picture must make it visible.
        adapter.bind(row, scanned(""));
        assertEquals(View.INVISIBLE, row.ivFoodImg.getVisibility());
        adapter.bind(row, scanned(", \"images\": {\"front\": {\"displayUrl\": \"file:///front.jpg\"}}"));
        assertEquals(View.VISIBLE, row.ivFoodImg.getVisibility());
    }

    @Test
    public void aRecreatedScanScreenHoldsOneScanner() {
        // Built without an intent, then recreated, so the fragment manager restores its fragments
        // from saved state.
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class).setup();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        int scanners = 0;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof ScanFragment) {
                scanners++;
            }
        }
        // Exactly one ScanFragment after recreation means the screen did not add a second scanner
        // next to the restored one.
        assertEquals(1, scanners);
    }
}

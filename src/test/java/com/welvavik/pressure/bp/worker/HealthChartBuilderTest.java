/*
 * Builds HealthChartBuilder from three record lists and checks which record types it reports and
 * the size of the chart bitmap. Type 0 is checked against the first list, which holds
 * blood-pressure records, and type 2 against the third, empty list. Null lists count as no
 * records.
 */
package com.welvavik.pressure.bp.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.SystemUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HealthChartBuilderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only the fields the chart reads here are set: both pressures and the change time.
     */
    private static BpRecordModel bp(int systolic, int diastolic, long time) {
        BpRecordModel model = new BpRecordModel();
        model.setSystolic(systolic);
        model.setDiastolic(diastolic);
        model.setDataChangesTime(time);
        return model;
    }

    @Test
    public void reportChartOfTheBloodPressureRecordsIsDrawnAsABitmap() {
        List<BpRecordModel> records = new ArrayList<>();
        long now = System.currentTimeMillis();
        records.add(bp(150, 95, now));
        // The second record lies one day (86,400,000 ms) before the first.
        records.add(bp(118, 76, now - 86400000L));
        HealthChartBuilder builder = new HealthChartBuilder(records, new ArrayList<>(), new ArrayList<>());
        assertTrue(builder.hasRecordsOfType(0));
        assertFalse(builder.hasRecordsOfType(2));
        Bitmap bitmap = builder.createChartBitmap(app, 0);
        assertNotNull(bitmap);
        // The bitmap is four fifths of the screen width and 200 dp tall, converted to pixels.
        assertEquals(4 * SystemUtils.getScreenWidth(app) / 5, bitmap.getWidth());
        assertEquals(SystemUtils.dpToPx(app, 200), bitmap.getHeight());
    }

    @Test
    public void aTypeWithoutRecordsIsReportedEmpty() {
        // All three lists are null, and the builder reports them as empty rather than failing.
        HealthChartBuilder builder = new HealthChartBuilder(null, null, null);
        assertFalse(builder.hasAnyRecords());
        assertFalse(builder.hasRecordsOfType(0));
    }
}

/*
 * Round-trips the values two type converters store as text columns. A list of day timestamps goes
 * through convertDates and back through toStringList, and a map keyed by scanned-code type goes
 * through fromFormatDataMap and back through toFormatDataMap.
 */
package com.welvavik.pressure.bp.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvavik.pressure.bp.beans.QRCodeType;

import org.junit.Test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** The text columns the DAOs write and read back: challenge days and a scanned code's parsed data. */
public class DataConvertersTest {

    @Test
    public void challengeDaysSurviveTheColumnAndAMissingValueReadsAsNoDays() {
        // Two millisecond timestamps exactly 86,400,000 ms (one day) apart; both must come back
        // equal and in the same order.
        List<Long> days = Arrays.asList(1700000000000L, 1700086400000L);
        assertEquals(days, AiDoctorConverter.toStringList(AiDoctorConverter.convertDates(days)));
        // A null column reads back as an empty list rather than null.
        assertTrue(AiDoctorConverter.toStringList(null).isEmpty());
    }

    @Test
    public void scannedCodeDataKeepsItsTypeKey() {
        HashMap<QRCodeType, Object> map = new HashMap<>();
        map.put(QRCodeType.TYPE_PRODUCT, "4006381333931");
        // The value must come back under the same enum key, so the key survives the text form.
        HashMap<QRCodeType, Object> back = ScanTypeConverters.toFormatDataMap(ScanTypeConverters.fromFormatDataMap(map));
        assertEquals("4006381333931", back.get(QRCodeType.TYPE_PRODUCT));
    }
}

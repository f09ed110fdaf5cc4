/*
 * Turns lists of health records (BMI, blood pressure, blood sugar, heart rate, water) into text
 * with one line per record, writes that text to a file under the app's internal files directory
 * and passes the file's URI to ShareUtils.shareFile. Every export method takes the same path:
 * build the text in a StringBuilder seeded with a decoded string, derive a file name from today's
 * short date, create the export folder if needed, write, then share. Values shown in user-chosen
 * units are converted from their stored form using AppSettings at export time. Exceptions in the
 * file and share steps are caught and printed, while exceptions thrown while building the text are
 * not caught.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.net.Uri;

import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;

public class RecordExporter {
    /**
     * Name of the subfolder, decoded once when the class loads and shared by every export method.
     */
    private final static String exportDirName = StringDecoder.decode("", "");

    /**
     * Each line joins date, time, weight, height, BMI, the user tag and the BMI level name, with
     * decoded strings between fields and a newline at the end; an empty list still produces a file
     * holding only the seeded text.
     */
    public static void exportBmiRecords(Context context, List<BmiRecordModel> records) {
        StringBuilder data = new StringBuilder(StringDecoder.decode("", ""));
        for (int i = 0; i < records.size(); i++) {
            BmiRecordModel item = records.get(i);
            String date = DateUtils.formatShortDate(item.getDataChangesTime());
            String time = DateUtils.formatTime(item.getDataChangesTime(), StringDecoder.decode("", ""));
            // Weight and height are treated as stored in kilograms and centimeters: they are
            // written as is when the setting is KG or CM and otherwise converted to pounds or
            // feet, then formatted with the default locale, so decimal marks follow the device;
            // both settings are read again for every record.
            data.append(date).append(StringDecoder.decode("", "")).append(time).append(StringDecoder.decode("", "")).append(
                    String.format(Locale.getDefault(), StringDecoder.decode("", ""), AppSettings.getBodyWeightUnit(context) == BodyWeightUnit.KG ? item.getWeight() : UnitUtils.kilogramsToPounds(item.getWeight()))
            ).append(StringDecoder.decode("", "")).append(
                    String.format(Locale.getDefault(), StringDecoder.decode("", ""), AppSettings.getBodyHeightUnit(context) == BodyHeightUnit.CM ? item.getHeight() : UnitUtils.centimetersToFeet(item.getHeight()))
            ).append(StringDecoder.decode("", "")).append(
                    String.format(Locale.getDefault(), StringDecoder.decode("", ""), item.getBmi())
            ).append(StringDecoder.decode("", "")).append(item.getUserTag()
            ).append(StringDecoder.decode("", "")).append(
                    HealthLevelUtils.getBmiLevelName(context, item.getBmi())
            ).append("\n");
        }

        // Only the file and share steps sit in this try; an exception here is printed and the
        // method returns without sharing.
        try {
            String text = data.toString();
            // The name carries only the current date, so a second export on the same day gets the
            // same name and FileOutputStream replaces the earlier file.
            String fileName = StringDecoder.decode("", "") + DateUtils.formatShortDate(System.currentTimeMillis()) + StringDecoder.decode("", "");
            String filePath = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File exportDir = new File(filePath + StringDecoder.decode("", "") + exportDirName);
            // mkdirs also creates missing parent folders; its result is not checked, so a failure
            // surfaces as an exception when the stream opens.
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }
            String exportPath = exportDir.getAbsolutePath();
            File file = new File(exportPath, fileName);

            OutputStream outputStream = new FileOutputStream(file);
            // getBytes encodes with the platform default charset.
            outputStream.write(text.getBytes());
            outputStream.close();

            // The URI comes from getFileUri, which wraps the file path in a file-scheme URI.
            ShareUtils.shareFile(context, getFileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same file steps as the BMI export; each line holds date, time, systolic, diastolic, pulse,
     * user tag and the level name computed from systolic and diastolic, with no unit conversion.
     */
    public static void exportBpRecords(Context context, List<BpRecordModel> records) {
        StringBuilder data = new StringBuilder(StringDecoder.decode("", ""));
        for (int i = 0; i < records.size(); i++) {
            BpRecordModel item = records.get(i);
            String date = DateUtils.formatShortDate(item.getDataChangesTime());
            String time = DateUtils.formatTime(item.getDataChangesTime(), StringDecoder.decode("", ""));
            data.append(date).append(StringDecoder.decode("", "")).append(time).append(StringDecoder.decode("", "")).append(
                    item.getSystolic()
            ).append(StringDecoder.decode("", "")).append(
                    item.getDiastolic()
            ).append(StringDecoder.decode("", "")).append(item.getPulse()
            ).append(StringDecoder.decode("", "")).append(item.getUserTag()
            ).append(StringDecoder.decode("", "")).append(
                    HealthLevelUtils.getBpLevelName(context, item.getSystolic(), item.getDiastolic())
            ).append("\n");
        }

        try {
            String text = data.toString();
            String fileName = StringDecoder.decode("", "") + DateUtils.formatShortDate(System.currentTimeMillis()) + StringDecoder.decode("", "");
            String filePath = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File exportDir = new File(filePath + StringDecoder.decode("", "") + exportDirName);
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }
            String exportPath = exportDir.getAbsolutePath();
            File file = new File(exportPath, fileName);

            OutputStream outputStream = new FileOutputStream(file);
            outputStream.write(text.getBytes());
            outputStream.close();

            ShareUtils.shareFile(context, getFileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same file steps as the other exports; each line holds date, time, blood sugar, the state
     * name and a level name computed from the stored value and state.
     */
    public static void exportBsRecords(Context context, List<BsRecordModel> records) {
        StringBuilder data = new StringBuilder(StringDecoder.decode("", ""));
        // The unit is read once before the loop, unlike the BMI export, which reads its settings
        // for every record.
        boolean isMgDl = AppSettings.getBloodSugarUnit(context) == BloodSugarUnit.M_G_DL;
        for (int i = 0; i < records.size(); i++) {
            BsRecordModel item = records.get(i);
            String date = DateUtils.formatShortDate(item.getDataChangesTime());
            String time = DateUtils.formatTime(item.getDataChangesTime(), StringDecoder.decode("", ""));
            // With M_G_DL the stored value is divided by 1f, otherwise by 18f, so both branches
            // give a float for the same format string; for example a stored 90 is written as 5.0
            // in the other unit. The level name below always uses the stored value, not the
            // converted one.
            data.append(date).append(StringDecoder.decode("", "")).append(time).append(StringDecoder.decode("", "")).append(
                    String.format(Locale.getDefault(), StringDecoder.decode("", ""), isMgDl ? item.getBloodSugar() / 1f : item.getBloodSugar() / 18f)
            ).append(StringDecoder.decode("", "")).append(
                    HealthLevelUtils.getBloodSugarStateName(context, item.getState())
            ).append(StringDecoder.decode("", "")).append(
                    HealthLevelUtils.getBloodSugarLevelName(context, item.getBloodSugar(), item.getState())
            ).append("\n");
        }

        try {
            String text = data.toString();
            String fileName = StringDecoder.decode("", "") + DateUtils.formatShortDate(System.currentTimeMillis()) + StringDecoder.decode("", "");
            String filePath = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File exportDir = new File(filePath + StringDecoder.decode("", "") + exportDirName);
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }
            String exportPath = exportDir.getAbsolutePath();
            File file = new File(exportPath, fileName);

            OutputStream outputStream = new FileOutputStream(file);
            outputStream.write(text.getBytes());
            outputStream.close();

            ShareUtils.shareFile(context, getFileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same file steps as the other exports; each line holds date, time, the value of getBpm, the
     * user tag and the heart rate level name.
     */
    public static void exportHrRecords(Context context, List<HrRecordModel> records) {
        StringBuilder data = new StringBuilder(StringDecoder.decode("", ""));
        for (int i = 0; i < records.size(); i++) {
            HrRecordModel item = records.get(i);
            String date = DateUtils.formatShortDate(item.getDataChangesTime());
            String time = DateUtils.formatTime(item.getDataChangesTime(), StringDecoder.decode("", ""));
            data.append(date).append(StringDecoder.decode("", "")).append(time).append(StringDecoder.decode("", "")).append(
                    item.getBpm()
            ).append(StringDecoder.decode("", "")).append(item.getUserTag()
            ).append(StringDecoder.decode("", "")).append(
                    HealthLevelUtils.getHeartRateLevelName(context, item.getBpm())
            ).append("\n");
        }

        try {
            String text = data.toString();
            String fileName = StringDecoder.decode("", "") + DateUtils.formatShortDate(System.currentTimeMillis()) + StringDecoder.decode("", "");
            String filePath = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File exportDir = new File(filePath + StringDecoder.decode("", "") + exportDirName);
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }
            String exportPath = exportDir.getAbsolutePath();
            File file = new File(exportPath, fileName);

            OutputStream outputStream = new FileOutputStream(file);
            outputStream.write(text.getBytes());
            outputStream.close();

            ShareUtils.shareFile(context, getFileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each line holds date, time and the cup volume with a decoded unit suffix, then one decoded
     * string and a newline; unlike the other exports there is no user tag or level name.
     */
    public static void exportWaterRecords(Context context, List<WaterModel> records) {
        StringBuilder data = new StringBuilder(StringDecoder.decode("", ""));
        for (int i = 0; i < records.size(); i++) {
            WaterModel item = records.get(i);
            String date = DateUtils.formatShortDate(item.getDataChangesTime());
            String time = DateUtils.formatTime(item.getDataChangesTime(), StringDecoder.decode("", ""));
            // The water unit is read for every record; when it is not ML the stored volume is
            // treated as millilitres and converted to fluid ounces.
            boolean isMl = AppSettings.getWaterUnit(context) == WaterCapacityUnit.ML;
            float cupVol = item.getCupVol();
            if (!isMl) {
                cupVol = UnitUtils.mlToFluidOunces(cupVol);
            }
            // Rounded to a whole number, so 236.6 becomes 237 and 0.4 becomes 0.
            int cupVolInt = Math.round(cupVol);
            String volumeUnit = isMl ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            data.append(date).append(StringDecoder.decode("", "")).append(time).append(StringDecoder.decode("", "")).append(cupVolInt + volumeUnit
            ).append(StringDecoder.decode("", "")).append("\n");
        }

        try {
            String text = data.toString();
            String fileName = StringDecoder.decode("", "") + DateUtils.formatShortDate(System.currentTimeMillis()) + StringDecoder.decode("", "");
            String filePath = context.getFilesDir().getAbsoluteFile().getAbsolutePath();
            File exportDir = new File(filePath + StringDecoder.decode("", "") + exportDirName);
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }
            String exportPath = exportDir.getAbsolutePath();
            File file = new File(exportPath, fileName);

            OutputStream outputStream = new FileOutputStream(file);
            outputStream.write(text.getBytes());
            outputStream.close();

            ShareUtils.shareFile(context, getFileUri(context, file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uri.fromFile builds a file-scheme URI from the absolute path without checking that the file
     * exists.
     */
    private static Uri getFileUri(Context context, File file) {
        return Uri.fromFile(file);
    }
}

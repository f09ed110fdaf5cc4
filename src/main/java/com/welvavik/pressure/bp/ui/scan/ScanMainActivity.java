/*
 * Shows the food scanner's start screen with three buttons: back closes it, history opens
 * HistoryActivity for FOOD_SCANNER and logs an analytics event, and scan opens ScanActivity.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityScanMainBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;

public class ScanMainActivity extends BaseActivity {

    private ActivityScanMainBinding binding;

    private void bindClickListeners() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnHistory.setOnClickListener(this::onHistoryClick);
        binding.btnScan.setOnClickListener(this::onScanClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(this, MainFunctionID.FOOD_SCANNER);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onScanClick(View view) {
        ScanActivity.launch(this);
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Starts the activity from any Context with a plain explicit Intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ScanMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be inflated and set as content before bindClickListeners, which reads
        // its buttons.
        binding = ActivityScanMainBinding.inflateLayout(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        bindClickListeners();
    }
}

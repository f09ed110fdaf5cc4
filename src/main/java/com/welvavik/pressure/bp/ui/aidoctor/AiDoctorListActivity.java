/*
 * Shows every AI doctor loaded by an AiDoctorViewModel scoped to this activity. Tapping one opens
 * ChattingActivity for that doctor, and the back button finishes the activity.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.databinding.ActivityDoctorListBinding;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiDoctorSeeAllAdapter;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.utils.StatusBarHelper;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.util.NetworkUtils;

import java.util.List;

public class AiDoctorListActivity extends BaseActivity {
    private ActivityDoctorListBinding binding;
    private AiDoctorViewModel aiDoctorViewModel;
    private AiDoctorSeeAllAdapter adapter;

    private void setupViewModel() {
        // Scoped to this activity, so this is a separate instance from the one on the AI doctor
        // home page, and it loads the doctors itself.
        aiDoctorViewModel = new ViewModelProvider(this).get(AiDoctorViewModel.class);
        aiDoctorViewModel.getDoctors().observe(this, this::onDoctorsLoaded);
        // Loading starts before onCreate builds the adapter. Results only reach onDoctorsLoaded
        // after the activity starts, by which time the adapter exists.
        aiDoctorViewModel.loadDoctors();
    }

    private void onDoctorsLoaded(List<AiDoctorResponse.AiDoctor> aiDoctors) {
        // The adapter data is replaced with the full loaded list.
        adapter.setData(aiDoctors);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openChat(AiDoctorResponse.AiDoctor aiDoctor) {
        ChattingActivity.startChatWithDoctor(this, aiDoctor);
    }

    public static void open(Activity activity) {
        Intent intent = new Intent(activity, AiDoctorListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDoctorListBinding.inflate(getLayoutInflater());
        StatusBarHelper.setStatusBarMode(this, true);
        setupViewModel();
        setContentView(binding.getRoot());
        binding.titleBack.setOnClickListener(this::onBackClick);
        // The click callback is passed through the constructor, unlike the home page adapters,
        // which take setters.
        adapter = new AiDoctorSeeAllAdapter(this, this::openChat);
        LinearDividerItemDecoration linearDividerItemDecoration
                = new LinearDividerItemDecoration(this, 1,
                (int) NetworkUtils.dpToPx(getResources(), 12.0F),
                getResources().getColor(R.color.transparent));
        binding.recyclerView.addItemDecoration(linearDividerItemDecoration);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the binding reference when the activity is destroyed.
        binding = null;
    }
}

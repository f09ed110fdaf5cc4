/*
 * Binds AI doctors into the longer list rows, showing name, introduction, avatar and department
 * icon, and sends a row tap to the listener given at construction. Image paths come from
 * AiDoctorRepository by sort_id and are loaded with Glide through the stored context.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterListBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.utils.AiDoctorRepository;
import com.bumptech.glide.Glide;

public class AiDoctorSeeAllAdapter extends DataBoundListAdapter<AiDoctorResponse.AiDoctor, ItemAiCharacterListBinding> {

    private OnSeeAllDoctorClickListener clickListener;

    private Context context;

    /**
     * The listener may be null, in which case taps are ignored.
     */
    public AiDoctorSeeAllAdapter(Context context, OnSeeAllDoctorClickListener listener) {
        super();
        this.context = context;
        this.clickListener = listener;
    }

    private void onDoctorClicked(AiDoctorResponse.AiDoctor aiDoctor, View view) {
        if (clickListener != null) {
            clickListener.onDoctorClick(aiDoctor);
        }
    }
    @Override
    protected boolean areItemsTheSame(AiDoctorResponse.AiDoctor oldItem, AiDoctorResponse.AiDoctor newItem) {
        // Returns false for every pair, so no old doctor is ever matched to a new one.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AiDoctorResponse.AiDoctor oldItem, AiDoctorResponse.AiDoctor newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemAiCharacterListBinding binding, AiDoctorResponse.AiDoctor item) {
        // The click handler is set on each bind, so a recycled row reports the doctor now shown in
        // it.
        binding.getRoot().setOnClickListener(view -> onDoctorClicked(item, view));
        binding.tvDoctorName.setText(item.getDoctor_name());
        binding.tvContent.setText(item.getIntroduce());

        // The avatar and the department icon are both looked up by sort_id, not by the doctor's
        // un_id.
        String avatarUrl = AiDoctorRepository.getInstance().getAvatarPath(item.getSort_id());
        Glide.with(context)
                .load(avatarUrl)
                .into(binding.ivIcon);

        String departmentUrl = AiDoctorRepository.getInstance().getDepartmentPath(item.getSort_id());
        Glide.with(context)
                .load(departmentUrl)
                .into(binding.icDepartment);
    }

    @NonNull
    @Override
    protected ItemAiCharacterListBinding createBinding(ViewGroup parent) {

        return ItemAiCharacterListBinding.inflateAttached(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public interface OnSeeAllDoctorClickListener {
        void onDoctorClick(AiDoctorResponse.AiDoctor aiDoctor);

    }
}

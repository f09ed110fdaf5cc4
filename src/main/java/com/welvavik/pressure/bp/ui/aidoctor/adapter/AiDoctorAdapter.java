/*
 * Binds AI doctors into item rows showing the name, an avatar and a department icon, and forwards
 * a row tap to an optional listener. Both image paths come from AiDoctorRepository by the doctor's
 * sort_id and are loaded with Glide using the context passed to the constructor.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.databinding.ItemAiCharacterBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.utils.AiDoctorRepository;
import com.bumptech.glide.Glide;

public class AiDoctorAdapter extends DataBoundListAdapter<AiDoctorResponse.AiDoctor, ItemAiCharacterBinding> {

    private OnDoctorClickListener clickListener;

    private Context context;

    public AiDoctorAdapter(Context context) {
        this.context = context;
    }

    /**
     * With no listener set, taps are ignored.
     */
    private void onDoctorClicked(AiDoctorResponse.AiDoctor aiDoctor, View view) {
        if (clickListener != null) {
            clickListener.onDoctorClick(aiDoctor);
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so an id follows the slot in the list, not the
        // doctor in it.
        return position;
    }

    @Override
    protected boolean areItemsTheSame(AiDoctorResponse.AiDoctor oldItem, AiDoctorResponse.AiDoctor newItem) {
        // Returns false for every pair, so no old doctor ever counts as the same item as a new
        // one.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AiDoctorResponse.AiDoctor oldItem, AiDoctorResponse.AiDoctor newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemAiCharacterBinding binding, AiDoctorResponse.AiDoctor item) {

        binding.tvTitle.setText(item.getDoctor_name());

        // The click handler is set again on every bind, so a recycled row reports the doctor it
        // currently shows.
        binding.getRoot().setOnClickListener(view -> onDoctorClicked(item, view));
        String avatarUrl = AiDoctorRepository.getInstance().getAvatarPath(item.getSort_id());
        Glide.with(context)
                .load(avatarUrl)
                .into(binding.ivIcon);

        String departmentUrl = AiDoctorRepository.getInstance().getDepartmentPath(item.getSort_id());
        Glide.with(context).load(departmentUrl).into(binding.icDepartment);
    }

    @NonNull
    @Override
    protected ItemAiCharacterBinding createBinding(ViewGroup parent) {
        return ItemAiCharacterBinding.inflateAttached(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public void setOnDoctorClickListener(OnDoctorClickListener onItemClickCallBack) {
        // Replaces any earlier listener; passing null turns tap forwarding off.
        this.clickListener = onItemClickCallBack;
    }

    public interface OnDoctorClickListener {
        void onDoctorClick(AiDoctorResponse.AiDoctor aiDoctor);

    }
}

/*
 * Shows each AI question's text in a row and reports a tapped question to the listener set through
 * setOnQuestionClickListener.
 */
package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.databinding.ItemChooseAitaskListBinding;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class AiQuestionListAdapter extends DataBoundListAdapter<AiQuestionResponse.AiQuestion, ItemChooseAitaskListBinding> {

    private Context context;

    private OnQuestionClickListener clickListener;

    private void onQuestionClicked(AiQuestionResponse.AiQuestion question, View view) {
        // Taps made before a listener is set, or after it is cleared with null, are dropped.
        if (clickListener != null) {
            clickListener.onQuestionClick(question);
        }
    }
    @Override
    protected boolean areItemsTheSame(AiQuestionResponse.AiQuestion oldItem, AiQuestionResponse.AiQuestion newItem) {
        // Returns false for every pair, so no old question is matched to a new one.
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AiQuestionResponse.AiQuestion oldItem, AiQuestionResponse.AiQuestion newItem) {
        return false;
    }

    @Override
    protected void bindItem(ItemChooseAitaskListBinding binding, AiQuestionResponse.AiQuestion item) {
        binding.tvQuestion.setText(item.getQuestion());
        // The click handler is rebound each time, so a recycled row forwards the question it now
        // displays.
        binding.getRoot().setOnClickListener(view -> onQuestionClicked(item, view));
    }

    @NonNull
    @Override
    protected ItemChooseAitaskListBinding createBinding(ViewGroup parent) {
        context = parent.getContext();
        return ItemChooseAitaskListBinding.inflateAttached(LayoutInflater.from(parent.getContext()), parent, false);
    }

    public interface OnQuestionClickListener {
        void onQuestionClick(AiQuestionResponse.AiQuestion question);

    }
    /**
     * Replaces any earlier listener; PromptLibraryFragment sets it once when it builds its list.
     */
    public void setOnQuestionClickListener(OnQuestionClickListener listener) {
        this.clickListener = listener;
    }
}

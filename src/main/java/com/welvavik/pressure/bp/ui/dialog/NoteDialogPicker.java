/*
 * Shows a bottom sheet of note tags that the user toggles on and off, and on save hands the chosen
 * tag texts to a listener. present() fills the fields before showing, so onCreateView can build
 * one view per tag with the right selected state. Tags passed in that are not in the current list
 * are dropped before the views are built. Each toggle updates the view's selected state and the
 * shared selectedTags list together, and that same list instance is what the listener receives.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.DialogNotePickerBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bptracker.R;

import java.util.ArrayList;

public class NoteDialogPicker extends BaseBottomSheetDialogFragment {

    private DialogNotePickerBinding binding;
    @MainFunctionID
    private int tagType = MainFunctionID.BLOOD_PRESSURE;
    private TagsSelectedListener callback;
    /**
     * Holds tag texts in the order they were selected. It starts empty, and present() replaces it
     * with a new list built from the caller's tags, so toggling does not change the caller's list.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();

    /**
     * Stores the position index as the view tag and uses the selected flag to set the initial
     * look. It returns the text view itself, which is what gets added to the flow layout.
     */
    private View createTagView(String text, int tag, boolean selected) {
        ViewNoteItemBinding itemBinding = ViewNoteItemBinding.inflateAttached(getLayoutInflater(), null, false);
        CustomTextView view = itemBinding.tvNote;
        view.setText(text);
        view.setTag(tag);
        view.setSelected(selected);
        return view;
    }

    /**
     * Keeps the list free of duplicates: a tag is added only if it is absent and removed only if
     * it is present.
     */
    private void updateTagSelection(boolean isSelected, String tag) {
        if (isSelected) {
            if (!selectedTags.contains(tag)) {
                selectedTags.add(tag);
            }
        } else {
            if (selectedTags.contains(tag)) {
                selectedTags.remove(tag);
            }
        }
    }

    private void populateTags() {
        // WEIGHT_BMI uses eleven strings built in code, with fasting_default first. Every other
        // type reads the state_time array resource.
        String[] state_time_str = tagType == MainFunctionID.WEIGHT_BMI ? new String[]{getString(R.string.fasting_default), getString(R.string.after_breakfast), getString(R.string.before_breakfast), getString(R.string.after_lunch), getString(R.string.before_lunch), getString(R.string.after_dinner), getString(R.string.before_dinner), getString(R.string.habit_morning), getString(R.string.at_noon), getString(R.string.evening), getString(R.string.at_night)} : getResources().getStringArray(R.array.state_time);
        // Other types get fasting_default placed in front. For example, a four-entry resource
        // array becomes five tags, with fasting_default at index 0.
        if (tagType != MainFunctionID.WEIGHT_BMI) {

            String[] allTags = new String[state_time_str.length + 1];

            allTags[0] = getString(R.string.fasting_default);

            for (int i = 0; i < state_time_str.length; i++) {
                allTags[i + 1] = state_time_str[i];
            }

            state_time_str = allTags;
        }
        // Unknown tags are collected first and removed afterwards, because removing them while
        // iterating selectedTags would throw ConcurrentModificationException. A preselected tag
        // that is not on the list is lost and is not returned on save.
        ArrayList temp = new ArrayList<>();
        for (String selectedTag : selectedTags) {
            boolean exist = false;
            for (String state_time : state_time_str) {
                if (selectedTag.equals(state_time)) {
                    exist = true;
                    break;
                }
            }
            if (!exist) {
                temp.add(selectedTag);
            }
        }
        selectedTags.removeAll(temp);
        // The view's selected state comes from the already-filtered list, so it matches what a
        // save would return.
        for (int i = 0; i < state_time_str.length; i++) {
            String tag = state_time_str[i];
            View view = createTagView(tag, i, selectedTags.contains(tag));
            view.setOnClickListener(v -> toggleTag(tag, v));
            binding.flowLayout.addView(view);
        }
    }

    private void toggleTag(String tag, View view) {
        // The view is flipped first, and the list then follows the view's new state, which keeps
        // the two in step.
        view.setSelected(!view.isSelected());
        updateTagSelection(view.isSelected(), tag);
    }

    private void onConfirmClicked(View view) {
        // The dialog dismisses before the callback runs. The callback gets this dialog's own list,
        // not a copy.
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onTagsSelected(selectedTags);
        }
    }

    /**
     * The fields must be set before show() so that onCreateView sees them. A null tags argument
     * keeps the empty list. Any exception during setup or show is printed and swallowed, so the
     * caller gets neither a dialog nor an error.
     */
    public static void present(FragmentManager manager, @MainFunctionID int tagsType, ArrayList<String> tags, TagsSelectedListener listener) {
        NoteDialogPicker dialog = new NoteDialogPicker();
        try {
            dialog.tagType = tagsType;
            dialog.callback = listener;
            if (tags != null) {
                dialog.selectedTags = new ArrayList<>(tags);
            }
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(manager, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogNotePickerBinding.inflate(inflater, container, false);
        // populateTags needs the binding first, because it adds the tag views to
        // binding.flowLayout.
        populateTags();
        binding.btnSave.setOnClickListener(this::onConfirmClicked);
        return binding.getRoot();
    }

    public interface TagsSelectedListener {
        void onTagsSelected(ArrayList<String> tags);
    }
}

/*
 * Shows the question list for one AI doctor and passes a tapped question back to the
 * QuestionSelectListener given to newInstance. It shares AiDoctorViewModel with its activity,
 * observes the question LiveData and requests either the given doctor's questions or, with no
 * doctor, those of the doctor selected in AiDoctorRepository. The adapter is created in initViews,
 * after the observer is registered. This order holds because LiveData delivers values only once
 * the fragment is started, so the adapter exists before showQuestions runs.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.databinding.FragmentChatPromptlibraryBinding;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiQuestionListAdapter;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SelectPromptCharacterDialog;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.welvavik.pressure.bptracker.R;
import com.vellaria.ad.util.NetworkUtils;

import java.util.List;

public class PromptLibraryFragment extends BaseFragment {

    private FragmentChatPromptlibraryBinding binding;

    private AiQuestionListAdapter adapter;

    private AiDoctorViewModel viewModel;

    private SelectPromptCharacterDialog.QuestionSelectListener dialogCallback = null;

    private AiDoctorResponse.AiDoctor doctor;

    /**
     * Activity scope means every fragment of that activity using this ViewModel shares one
     * question list, so the last load from any of them wins.
     */
    private void observeViewModel() {
        // Scope the ViewModel to the Activity
        viewModel = new ViewModelProvider(getActivity()).get(AiDoctorViewModel.class);

        // Observe questions list
        viewModel.getQuestions().observe(this, this::onQuestionsChanged);

        //load data
        if (doctor == null) {
            viewModel.loadQuestionsForDefaultDoctor();
        } else {
            viewModel.loadQuestions(doctor.getUn_id());
        }
    }


    // --- UI Updates ---


    private void showQuestions(List<AiQuestionResponse.AiQuestion> questions) {
        if (questions != null) {
            adapter.setItems(questions);
        }
    }

    private void initViews() {
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        // Adds a transparent 12 dp divider, which serves only as spacing between rows.
        LinearDividerItemDecoration linearDividerItemDecoration = new LinearDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, (int) NetworkUtils.dpToPx(getResources(), 12), getResources().getColor(R.color.transparent));
        binding.recyclerVerticalTask.addItemDecoration(linearDividerItemDecoration);
        adapter = new AiQuestionListAdapter();
        adapter.setOnQuestionClickListener(this::onQuestionClicked);
        binding.recyclerVerticalTask.setAdapter(adapter);
    }

    // --- Event Handlers ---

    private void onQuestionsChanged(List<AiQuestionResponse.AiQuestion> questions) {
        // Empty lists are ignored, so the rows already shown stay in place.
        if (questions != null && questions.size() > 0) {
            showQuestions(questions);
        }
    }

    private void onQuestionClicked(AiQuestionResponse.AiQuestion question) {
        // Taps do nothing when the fragment was created without a listener.
        if (dialogCallback != null) {
            dialogCallback.onQuestionSelected(question);
        }
    }

    /**
     * The listener and doctor are stored in fields, not in the arguments bundle. A null doctor
     * selects the default doctor's questions.
     */
    public static PromptLibraryFragment newInstance(SelectPromptCharacterDialog.QuestionSelectListener dialogCallback, AiDoctorResponse.AiDoctor doctor) {
        PromptLibraryFragment fragment = new PromptLibraryFragment();
        fragment.dialogCallback = dialogCallback;
        fragment.doctor = doctor;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentChatPromptlibraryBinding.inflate(inflater, container, false);

        observeViewModel();

        LinearLayoutCompat localRoot = binding.getRoot();

        initViews();

        return localRoot;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped along with the view and stays null until the next onCreateView.
        binding = null;
    }
}

/*
 * Shows a bottom sheet that holds a prompt library page inside a tabbed, non-swipeable ViewPager2.
 * The page receives the doctor and question listener that the caller supplies through
 * setDoctorAndListener after present() returns. This works because show() commits asynchronously,
 * so the fields are set before onCreate runs. onCreate dismisses the sheet when no listener is
 * set. When it is shown, the sheet is made non-hideable, with a peek height equal to its full
 * height.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.databinding.DialogBottomSelectPromptCharacterBinding;
import com.welvavik.pressure.bp.ui.aidoctor.PromptLibraryFragment;
import com.welvavik.pressure.bptracker.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class SelectPromptCharacterDialog extends BottomSheetDialogFragment {
    /**
     * present()'s selTab is compared with TAB_SECOND to choose the starting page.
     */
    public static final String TAB_FIRST = StringDecoder.decode("", "");
    public static final String TAB_SECOND = StringDecoder.decode("", "");
    private DialogBottomSelectPromptCharacterBinding binding;
    private String initialTab = StringDecoder.decode("", "");
    /**
     * Backs the pager adapter. onCreateView adds the library page to it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")};
    private QuestionSelectListener questionListener;
    private AiDoctorResponse.AiDoctor aiDoctor;

    private PromptLibraryFragment libraryFragment;

    private void initViews() {

    }

    /**
     * Setting the peek height to the sheet's measured height makes the collapsed state show the
     * whole sheet. Requesting layout on the coordinator's parent makes the new peek take effect.
     */
    private static void configureBottomSheet(DialogInterface dlg) {
        FrameLayout sheet = ((BottomSheetDialog) dlg).findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = ((CoordinatorLayout) sheet.getParent());

        BottomSheetBehavior behavior = BottomSheetBehavior.from(sheet);

        behavior.setPeekHeight(sheet.getHeight());
        behavior.setHideable(false);
        coordinatorLayout.getParent().requestLayout();
    }

    /**
     * The dialog is returned even if showing failed, so that the caller can set the doctor and
     * listener on it.
     */
    public static SelectPromptCharacterDialog present(FragmentManager manager, String selTab) {
        SelectPromptCharacterDialog dialog = new SelectPromptCharacterDialog();
        try {
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.initialTab = selTab;
            dialog.show(manager, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return dialog;
    }

    public void setDoctorAndListener(AiDoctorResponse.AiDoctor aiDoctor, QuestionSelectListener questionListener) {
        this.aiDoctor = aiDoctor;
        this.questionListener = questionListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // restored by the system without the caller's doctor and listener: close instead of ignoring the question picked
        if (questionListener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomSelectPromptCharacterBinding.inflate(inflater, container, false);
        initViews();

        // The dialog already exists when onCreateView runs, but the sheet is only laid out once it
        // is shown, so sizing waits for the show event.
        getDialog().setOnShowListener(dlg -> {
            configureBottomSheet(dlg);
        });
        // The page receives whatever doctor and listener were set before this point.
        libraryFragment = PromptLibraryFragment.newInstance(questionListener, aiDoctor);
        fragments.add(libraryFragment);
        // Swiping is off, so pages change only through tab clicks or code.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the held instances rather than new ones, so the page keeps the listener
                // and doctor it was built with.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Each tab takes its title from tabTitles by page position.
                tab.setText(tabTitles[position]);
            }
        }).attach();
        // When the caller asked for TAB_SECOND, the pager is moved to index 1 with animation.
        if (TAB_SECOND.equals(initialTab)) {
            binding.viewPager.setCurrentItem(1, true);
        }
        return binding.getRoot();
    }

    public interface QuestionSelectListener {
        void onQuestionSelected(AiQuestionResponse.AiQuestion question);
    }
}

/*
 * Collects the user's sex, name and age in a dialog and stores them through
 * AppSettings.UserProfileStore. On view creation it marks the intro done and binds the click
 * handlers. If a stored profile is marked complete, it preloads those values before setting the
 * save button state. Name and age are edited in child dialogs whose callbacks go through
 * showName/showAge and then updateSaveButton. Save persists the three fields, dismisses and
 * notifies the optional ProfileSavedListener; cancel only marks the profile complete and
 * dismisses.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogUserProfileBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bptracker.R;

public class UserProfileDialogFragment extends BaseDialogFragment {

    /**
     * Values held in the sex field and passed to saveProfile; showSex switches on exactly these
     * two, so any other value changes only the field.
     */
    private static final int SEX_MALE = 0;
    private static final int SEX_FEMALE = 1;

    public interface ProfileSavedListener {
        void onProfileSaved();
    }

    private DialogUserProfileBinding binding;
    /**
     * Male is the default when nothing is preloaded, but the avatars keep their layout state until
     * showSex runs.
     */
    private int sex = SEX_MALE;
    private String userName = null;
    /**
     * Zero means no age chosen; updateSaveButton and the preload check both rely on that.
     */
    private int userAge = 0;
    private ProfileSavedListener profileListener;

    private void bindListeners() {
        binding.llMaleAvatar.setOnClickListener(this::onMaleClick);
        binding.llFemaleAvatar.setOnClickListener(this::onFemaleClick);
        binding.llSetName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editName();
            }
        });
        binding.llSetAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editAge();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves whatever the fields hold, so a name never set is passed as null and an
                // unset age as 0.
                AppSettings.UserProfileStore.saveProfile(getContext(), sex, userName, userAge);
                dismissAllowingStateLoss();
                if (profileListener != null)
                    profileListener.onProfileSaved();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel writes nothing from the form but still marks the profile complete, so the
                // next opening preloads whatever the store already holds.
                AppSettings.UserProfileStore.setProfileComplete(getContext());
                dismissAllowingStateLoss();
            }
        });
    }

    private void onMaleClick(View view) {
        showSex(SEX_MALE);
    }

    private void onFemaleClick(View view) {
        showSex(SEX_FEMALE);
    }

    /**
     * Applies the value, closes the child dialog and then re-evaluates whether save is allowed.
     */
    private void onNameSelected(SetNameDialog dialog, String name) {
        showName(name);
        dialog.dismissAllowingStateLoss();
        updateSaveButton();
    }

    private void onAgeSelected(SetAgeDialog dialog, int age) {
        showAge(age);
        dialog.dismissAllowingStateLoss();
        updateSaveButton();
    }

    private void showAge(int selAge) {
        userAge = selAge;
        binding.tvAgeText.setText(String.valueOf(selAge));
    }

    private void showName(String nameStr) {
        userName = nameStr;
        binding.tvNameText.setText(nameStr);
    }

    public static void showDialog(FragmentManager fragmentManager) {
        UserProfileDialogFragment dialog = new UserProfileDialogFragment();
        dialog.show(fragmentManager, "");
    }

    /**
     * The listener lives only in a field, so if the system recreates this dialog through its
     * no-argument constructor, the callback is gone.
     */
    public static void showDialogWithCallback(FragmentManager fragmentManager, ProfileSavedListener callback) {
        UserProfileDialogFragment dialog = new UserProfileDialogFragment();
        dialog.profileListener = callback;
        dialog.show(fragmentManager, "");
    }

    private void editName() {

        // Uses the child fragment manager so the name dialog belongs to this dialog; the current
        // name seeds it.
        SetNameDialog dialog = SetNameDialog.showDialog(getChildFragmentManager(), userName);

        // The callback is attached after show() and captures the returned dialog, so
        // onNameSelected can dismiss it.
        dialog.setNameCallback((name) -> {
            onNameSelected(dialog, name);
        });

    }

    private void editAge() {

        SetAgeDialog dialog = SetAgeDialog.show(getChildFragmentManager(), userAge);

        dialog.setOnAgeSetListener((age) -> {
            onAgeSelected(dialog, age);
        });

    }

    private void showSex(int selSex) {
        this.sex = selSex;
        switch (selSex) {
            case SEX_MALE:
                binding.icMaleAvatar.setImageResource(R.drawable.ic_male_avatar_sel);
                binding.icFemaleAvatar.setImageResource(R.drawable.ic_female_avatar);
                binding.icAvatarMaleSel.setVisibility(View.VISIBLE);
                binding.icAvatarFemaleSel.setVisibility(View.GONE);
                break;

            case SEX_FEMALE:
                binding.icMaleAvatar.setImageResource(R.drawable.ic_male_avatar);
                binding.icFemaleAvatar.setImageResource(R.drawable.ic_female_avatar_sel);
                binding.icAvatarMaleSel.setVisibility(View.GONE);
                binding.icAvatarFemaleSel.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void updateSaveButton() {
        // Save is disabled only when both age and name are missing; for example, age 35 with no
        // name enables it.
        if (userAge == 0 && TextUtils.isEmpty(userName)) {
            binding.btnSave.setEnabled(false);
        } else {
            binding.btnSave.setEnabled(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogUserProfileBinding.inflate(inflater, container, false);

        // Opening this dialog at all marks the intro as done, before any save or cancel.
        AppSettings.UserProfileStore.setIntroDone(getContext());

        bindListeners();

        // Stored values load only when the profile is marked complete; otherwise the defaults of
        // male, no name and age 0 stay.
        if (AppSettings.UserProfileStore.isProfileComplete(getContext())) {
            sex = AppSettings.UserProfileStore.getSex(getContext());
            showSex(sex);
            userName = AppSettings.UserProfileStore.getNickname(getContext());
            // An empty stored name leaves the name text untouched; likewise, the age is shown only
            // when it is positive.
            if (!TextUtils.isEmpty(userName)) {
                showName(userName);
            }
            userAge = AppSettings.UserProfileStore.getAge(getContext());
            if (userAge > 0) {
                showAge(userAge);
            }
        }
        updateSaveButton();

        return binding.getRoot();
    }
}

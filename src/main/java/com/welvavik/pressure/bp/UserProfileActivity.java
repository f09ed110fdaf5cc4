/*
 * Screen where the user sets sex, nickname and age, used both for first-run setup and for editing
 * from settings. The start and startForEdit entry points differ only in a boolean extra, which
 * onCreate reads into fromSettings. That flag decides which header views show, whether back is
 * allowed, and whether saving or skipping continues setup. Avatar clicks and dialog callbacks
 * write the sex, name and age fields and refresh the views, and the save button persists those
 * fields through AppSettings.UserProfileStore.
 */
package com.welvavik.pressure.bp;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ActivityUserProfileBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.settings.NotiPermissionActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.SetAgeDialog;
import com.welvavik.pressure.bp.ui.dialog.SetNameDialog;
import com.welvavik.pressure.bptracker.R;
import com.welvavik.pressure.bp.utils.StatusBarHelper;

public class UserProfileActivity extends BaseActivity {

    /**
     * Codes stored in sex and passed to UserProfileStore; setSex updates the views only for these
     * two values.
     */
    private static final int SEX_MALE = 0;
    private static final int SEX_FEMALE = 1;

    private ActivityUserProfileBinding binding;
    private int sex = SEX_MALE;  // Default sex
    private String name = null;
    private int age = 0;  // Default age
    private boolean fromSettings = false;  // Track if called from settings
    /**
     * Intent extra key shared by startForEdit, which sets it to true, and onCreate, which reads it
     * with false as the default.
     */
    private static final String EXTRA_FROM_SETTINGS = StringDecoder.decode("", "");

    /**
     * Back finishes the screen only in edit mode. In first-run mode the press is consumed without
     * calling super, so the user must save or skip.
     */
    @Override
    public void onBackPressed() {
        // If from settings, allow back navigation; otherwise block
        if (fromSettings) {
            finish();
        }
        // Otherwise, do nothing - user must complete profile
    }

    /**
     * Launches in first-run mode: no extra is set, so fromSettings reads false.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        context.startActivity(intent);
    }

    public static void startForEdit(Context context) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(EXTRA_FROM_SETTINGS, true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.setStatusBarMode(this, true);
        binding = ActivityUserProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        fromSettings = getIntent().getBooleanExtra(EXTRA_FROM_SETTINGS, false);

        // Edit mode shows the title bar with its back arrow, and first-run mode shows the tips and
        // skip button instead. INVISIBLE keeps the hidden views' layout space, unlike GONE.
        if (fromSettings) {
            // Show the title layout with back button, hide tips and skip button
            binding.titleLayout.setVisibility(android.view.View.VISIBLE);
            binding.tvProfileTips.setVisibility(android.view.View.INVISIBLE);
            binding.btnSkip.setVisibility(android.view.View.INVISIBLE);
        } else {
            binding.titleLayout.setVisibility(android.view.View.GONE);
            binding.tvProfileTips.setVisibility(android.view.View.VISIBLE);
            binding.btnSkip.setVisibility(android.view.View.VISIBLE);
        }

        bindListeners();

        // Load saved values if available
        if (AppSettings.UserProfileStore.isProfileComplete(this)) {
            sex = AppSettings.UserProfileStore.getSex(this);
            setSex(sex);
            name = AppSettings.UserProfileStore.getNickname(this);
            if (!TextUtils.isEmpty(name)) {
                setName(name);
            }
            age = AppSettings.UserProfileStore.getAge(this);
            if (age > 0) {
                setAge(age);
            }
        }
        // Runs after restoring, so a restored name or age enables save immediately.
        updateSaveButton();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the binding drops the activity's reference to its view tree after destruction.
        binding = null;
    }

    private void bindListeners() {
        // Title back arrow
        binding.titleBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                UserProfileActivity.this.finish();
            }
        });

        binding.llMaleAvatar.setOnClickListener(this::onMaleClick);
        binding.llFemaleAvatar.setOnClickListener(this::onFemaleClick);

        binding.llSetName.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                showNameDialog();
            }
        });

        binding.llSetAge.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                showAgeDialog();
            }
        });

        binding.btnSave.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Saves all three fields even when only one of name or age is set;
                // updateSaveButton keeps this button disabled until at least one is.
                AppSettings.UserProfileStore.saveProfile(UserProfileActivity.this, sex, name, age);
                if (!fromSettings) {
                    finishSetup();
                }
                // finish runs after finishSetup, so this screen leaves the back stack whichever
                // screen finishSetup opened.
                finish();
            }
        });

        binding.btnSkip.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Marks the profile complete without saving any fields, so a later onCreate
                // restores whatever the store returns.
                AppSettings.UserProfileStore.setProfileComplete(UserProfileActivity.this);
                if (!fromSettings) {
                    finishSetup();
                }
                finish();
            }
        });
    }

    /**
     * Finishes the first-run setup: asks for the notification permission if needed,
     * otherwise opens the main screen.
     * Only called when NOT from settings.
     */
    private void finishSetup() {
        // On API 33 and above, disabled notifications send the user to the permission screen and
        // stop here. Below 33, or when notifications are enabled, the banner is cleared and
        // MainActivity.launchMeasureHr runs.
        if (SystemUtils.isSdkAtLeast(33)) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (!notificationManager.areNotificationsEnabled()) {
                NotiPermissionActivity.startFromSplash(this);
                return;
            }
        }
        AppSettings.clearBanner(this);
        MainActivity.launchMeasureHr(this);
    }

    /**
     * Any value other than the two codes is stored but leaves the avatar views unchanged.
     */
    private void setSex(int sex) {
        this.sex = sex;
        if (sex == SEX_MALE) {
            binding.icMaleAvatar.setImageResource(R.drawable.ic_male_avatar_sel);
            binding.icFemaleAvatar.setImageResource(R.drawable.ic_female_avatar);
            binding.icAvatarMaleSel.setVisibility(android.view.View.VISIBLE);
            binding.icAvatarFemaleSel.setVisibility(android.view.View.GONE);
        } else if (sex == SEX_FEMALE) {
            binding.icMaleAvatar.setImageResource(R.drawable.ic_male_avatar);
            binding.icFemaleAvatar.setImageResource(R.drawable.ic_female_avatar_sel);
            binding.icAvatarMaleSel.setVisibility(android.view.View.GONE);
            binding.icAvatarFemaleSel.setVisibility(android.view.View.VISIBLE);
        }
    }

    private void showNameDialog() {
        // The dialog is seeded with the current name; the listener captures this dialog instance
        // so onNameSet can dismiss it.
        SetNameDialog dialog = SetNameDialog.showDialog(getSupportFragmentManager(), name);
        dialog.setOnNameSetListener(selName -> onNameSet(dialog, selName));
    }

    private void onNameSet(SetNameDialog dialog, String selName) {
        setName(selName);
        // dismissAllowingStateLoss avoids an exception if the callback arrives after the
        // activity's state has been saved.
        dialog.dismissAllowingStateLoss();
        updateSaveButton();
    }

    private void setName(String name) {
        this.name = name;
        binding.tvNameText.setText(name);
    }

    private void showAgeDialog() {
        // Seeded with the current age, which is 0 when nothing has been set or restored.
        SetAgeDialog dialog = SetAgeDialog.show(getSupportFragmentManager(), age);
        dialog.setOnAgeSetListener(selAge -> onAgeSet(dialog, selAge));
    }

    private void onAgeSet(SetAgeDialog dialog, int selAge) {
        setAge(selAge);
        dialog.dismissAllowingStateLoss();
        updateSaveButton();
    }

    private void setAge(int age) {
        this.age = age;
        // String.valueOf is needed because setText with a bare int would treat it as a string
        // resource id.
        binding.tvAgeText.setText(String.valueOf(age));
    }

    private void updateSaveButton() {
        // Save is disabled only when both fields are unset, meaning age is 0 and name is null or
        // empty. For example, an empty name with age 35 enables it.
        if (age == 0 && TextUtils.isEmpty(name)) {
            binding.btnSave.setEnabled(false);
        } else {
            binding.btnSave.setEnabled(true);
        }
    }

    private void onMaleClick(android.view.View view) {
        setSex(SEX_MALE);
    }

    private void onFemaleClick(android.view.View view) {
        setSex(SEX_FEMALE);
    }
}

package com.welvavik.pressure.bp.ui.setting;

import androidx.lifecycle.ViewModel;

/**
 * View model of the settings tab; it holds no state of its own.
 */
public class SettingViewModel extends ViewModel {
}

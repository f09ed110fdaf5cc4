package com.welvavik.pressure.bp.ui.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activities; App keeps the last resumed one as the current activity.
 */
public class BaseActivity extends AppCompatActivity {
}

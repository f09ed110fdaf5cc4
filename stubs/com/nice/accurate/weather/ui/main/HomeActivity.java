// Stand-in for the weather SDK's main screen com.nice.accurate.weather.ui.main.HomeActivity, not part of this
// project: a plain, empty Activity (the weather feature is not rebuilt).
package com.nice.accurate.weather.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

public class HomeActivity extends Activity {

    public static final String EXTRA_SOURCE = "com.nice.accurate.weather.extra.SOURCE";

    public static void start(Context context, String source) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra(EXTRA_SOURCE, source);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}

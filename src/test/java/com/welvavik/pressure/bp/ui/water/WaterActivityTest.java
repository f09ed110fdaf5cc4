package com.welvavik.pressure.bp.ui.water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.AndroidHost;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.widget.WaveView;
import com.welvavik.pressure.bptracker.R;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

// WaterActivity started as the app starts it, behind the hidden database name. The day's cups come from the database,
// whose SQL is hidden too: the test hands them to the screen where WaterViewModel.loadHistory delivers them.
@RunWith(RobolectricTestRunner.class)
public class WaterActivityTest {
    private WaterActivity activity;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setErrorHandler(e -> { });
        AndroidHost.openDatabasesBehindHiddenNames();
        // settings are a process-wide singleton: start from the default goal in millilitres
        AppSettings.getInstance().setWaterUnit(0);
        AppSettings.getInstance().setWaterGoal(2000f);
        shadowOf(Looper.getMainLooper()).idle();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WaterActivity.launch(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        activity = Robolectric.buildActivity(WaterActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @SuppressWarnings("unchecked")
    private void cupsOfToday(int cups, float cupMl) {
        List<WaterModel> records = new ArrayList<>();
        for (int i = 0; i < cups; i++) {
            WaterModel model = new WaterModel();
            model.setRecordTime(System.currentTimeMillis() - i * 60000L);
            model.setCupVol(cupMl);
            records.add(model);
        }
        WaterViewModel viewModel = new ViewModelProvider(activity).get(WaterViewModel.class);
        ((MutableLiveData<List<WaterModel>>) viewModel.getHistory()).setValue(records);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    private float shownLevel() {
        View guide = activity.findViewById(R.id.guideview_level);
        return 1f - ((ConstraintLayout.LayoutParams) guide.getLayoutParams()).verticalBias;
    }

    private float expectedLevel(float progress) {
        float amplitude = ((WaveView) activity.findViewById(R.id.wave_view)).getAmplitudeRatio();
        return amplitude + (1f - 2 * amplitude) * Math.min(progress, 1f);
    }

    @Test
    public void cupsOfThePickedSizeRaiseTheLevelTowardsTheGoalInMl() {
        // the picker dialog stops at its data-binding tag; its OK hands the size to the activity's listener
        new WaterActivity.CupSizeListener(activity).onWaterPicked(250f);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(250f, activity.cupVolume, 0.001f);
        // the added cup goes to the database (its insert SQL is hidden); the day's cups come back as loadHistory delivers them
        activity.findViewById(R.id.btn_add_cup).performClick();

        cupsOfToday(2, activity.cupVolume);
        assertEquals(expectedLevel(0.25f), shownLevel(), 0.0001f);
        assertEquals(View.GONE, activity.findViewById(R.id.ly_guide_bubble).getVisibility());
        float before = shownLevel();
        cupsOfToday(3, activity.cupVolume);
        assertEquals(expectedLevel(0.375f), shownLevel(), 0.0001f);
        assertTrue(shownLevel() > before);
    }

    @Test
    public void cupsInOuncesFillTheLevelTowardsAGoalEnteredInOunces() {
        // oz chosen as the picker's oz button does it; the goal dialog stops at its data-binding tag, so its number
        // goes to the activity's listener
        AppSettings.getInstance().setWaterUnit(1);
        shadowOf(Looper.getMainLooper()).idle();
        new WaterActivity.TargetInputListener(activity).onNumberSelected(64);
        shadowOf(Looper.getMainLooper()).idle();
        cupsOfToday(4, UnitUtils.fluidOuncesToMl(8));
        assertEquals(expectedLevel(0.5f), shownLevel(), 0.0001f);
    }
}

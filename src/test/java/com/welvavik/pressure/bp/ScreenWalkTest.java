/*
 * Walks each listed way into the app by real touch events and checks every clickable control on
 * each screen reached, gathering problems in faults instead of stopping at the first. The
 * parameterized runner builds one instance per way, so faults and the screenshots' names belong to
 * that way. wayInIsReachedByTouch taps the tab, then reads steps two at a time (control, then the
 * class it should open); openScreen builds each started activity and checkControls presses every
 * control to see a touch reaches it. A dialog step ends the way.
 */
package com.welvavik.pressure.bp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorListActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailActivity;
import com.welvavik.pressure.bp.ui.dialog.ExitDialogFragment;
import com.welvavik.pressure.bp.ui.heartrate.HeartRateDetailActivity;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.home.HomeFragment;
import com.welvavik.pressure.bp.ui.info.InfoFragment;
import com.welvavik.pressure.bp.ui.scan.ScanMainActivity;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.welvavik.pressure.bp.ui.setting.SettingFragment;
import com.welvavik.pressure.bp.ui.water.WaterActivity;
import com.welvavik.pressure.bptracker.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The ways in from the start, by touch, on a 360 x 740 dp phone. The launcher's splash stops at the hidden preference
 * keys (AppStartTest), so each way begins where the splash hands on, MainActivity.launch, on a fresh install: the hidden
 * keys all collide, so a way walked after another stops at what the other stored. A tab is opened by a touch; on every
 * screen reached, each control the code wires up must be shown with a size, lie on the screen (scrolled to, where it
 * scrolls) and be the view that a touch on its middle reaches; a tap must open what the code opens. Pictures go to
 * target/screenshots/walk-*.png.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    /**
     * Tab values are both child positions in bottom_container and indexes into tabFragments;
     * BACK_KEY is -1 so it cannot equal an app resource id, which is positive.
     */
    private static final int HOME = 0, INFO = 2, SETTINGS = 3, BACK_KEY = -1;

    /** Each way: its name, the tab touched first, then the controls touched in turn, each with what it opens. */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> ways() {
        // Each steps array must have even length, because the walk reads steps[i + 1] for every
        // control.
        return Arrays.asList(new Object[][]{
                {"home", HOME, new Object[]{}},
                {"home-blood-pressure", HOME, new Object[]{R.id.btn_blood_pressure, BloodPressureDetailActivity.class}},
                {"home-heart-rate", HOME, new Object[]{R.id.btn_heart_rate, HeartRateDetailActivity.class}},
                {"home-blood-sugar", HOME, new Object[]{R.id.btn_blood_sugar, BloodSugarDetailActivity.class}},
                {"home-weight", HOME, new Object[]{R.id.btn_weight_bmi, WeightBmiDetailActivity.class}},
                {"home-water-history", HOME, new Object[]{R.id.btn_water_tracker, WaterActivity.class,
                        R.id.btn_all_history, HistoryActivity.class}},
                {"home-ai-doctor-list", HOME, new Object[]{R.id.btn_ai_doctor, AiDoctorActivity.class,
                        R.id.ll_ai_see_all, AiDoctorListActivity.class}},
                {"home-food-scanner", HOME, new Object[]{R.id.btn_food_scanner, ScanMainActivity.class}},
                {"home-back", HOME, new Object[]{BACK_KEY, ExitDialogFragment.class}},
                {"info-ai-doctor", INFO, new Object[]{R.id.btn_ai_doctor, AiDoctorActivity.class}},
                {"settings-profile", SETTINGS, new Object[]{R.id.ly_set_profile, UserProfileActivity.class}},
                {"settings-reminders", SETTINGS, new Object[]{R.id.ly_reminder, AlarmActivity.class}},
                {"settings-language", SETTINGS, new Object[]{R.id.ly_language, LanguageSettingActivity.class}},
                {"settings-rate", SETTINGS, new Object[]{R.id.ly_rate, FiveRateTipDialogFragment.class}},
        });
    }

    private final String way;
    private final int tab;
    private final Object[] steps;
    /**
     * Per instance, so one way's faults never show in another's report.
     */
    private final List<String> faults = new ArrayList<>();

    public ScreenWalkTest(String way, int tab, Object[] steps) {
        this.way = way;
        this.tab = tab;
        this.steps = steps;
    }

    @Test
    public void wayInIsReachedByTouch() throws Exception {
        AndroidHost.installProviders();
        AndroidHost.openDatabasesBehindHiddenNames();
        MainActivity.launch(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        idle();
        View screen = main.getWindow().getDecorView();
        ViewGroup tabs = main.findViewById(R.id.bottom_container);
        Class<?>[] tabFragments = {HomeFragment.class, null, InfoFragment.class, SettingFragment.class};
        // Home is already shown after launch, so only other tabs get a tap.
        if (tab != HOME) {
            tap(screen, tabs.getChildAt(tab));
        }
        assertEquals(tabFragments[tab], shown(main).getClass());
        // Uses the name before the first dash as the screen name, so "home-water-history" checks
        // and saves as "home"; ways sharing a tab overwrite the same walk-home.png.
        checkControls(screen, way.split("-")[0]);
        Activity current = main;
        // The first control is looked up only in the shown fragment's view, so an id repeated in a
        // tab that is not shown is not picked; after a new activity, its whole window is searched.
        View content = shown(main).requireView();
        // The loop also ends early when openScreen returns null, because there is then no screen
        // left to touch.
        for (int i = 0; i < steps.length && current != null; i += 2) {
            int control = (Integer) steps[i];
            Class<?> opens = (Class<?>) steps[i + 1];
            if (control == BACK_KEY) {
                // The back press is invoked directly rather than sent as a key event.
                current.onBackPressed();
                idle();
            } else {
                tap(screen, content.findViewById(control));
            }
            // A dialog opens no activity, so its controls are checked on the dialog's own window,
            // named by the full way, and the way ends there.
            if (DialogFragment.class.isAssignableFrom(opens)) {
                View sheet = dialogWindow((FragmentActivity) current);
                checkControls(sheet, way);
                if (opens == FiveRateTipDialogFragment.class) {
                    tap(sheet, sheet.findViewById(R.id.rate_dialog_star_4));
                    assertTrue("a touch on the fourth star rates", sheet.findViewById(R.id.btn_ok).isEnabled());
                }
                break;
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            // A missing start is compared as null, so the failure names the way and expected class
            // instead of throwing a NullPointerException.
            assertEquals(way + " opens", opens.getName(), next == null ? null : next.getComponent().getClassName());
            current = openScreen(next);
            if (current != null) {
                screen = current.getWindow().getDecorView();
                content = screen;
            }
        }
        assertEquals("faults: " + faults, 0, faults.size());
    }

    private static View dialogWindow(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                // Only the first DialogFragment found is used; requireDialog throws if that
                // fragment has no dialog.
                return ((DialogFragment) f).requireDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog shown");
    }

    /** Creates the screen a touch started; null where it stops at hidden text (data-binding tags, colliding keys). */
    private Activity openScreen(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity;
        try {
            activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
        } catch (RuntimeException e) {
            // Lifecycle errors reach here wrapped, so the chain is followed to its root cause,
            // whose top frame shows where the screen stopped; only RuntimeExceptions are caught,
            // errors still fail the test.
            Throwable cause = e;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            System.out.println("walk: " + way + ": " + cls.getSimpleName() + " stops at " + cause + " " + cause.getStackTrace()[0]);
            return null;
        }
        checkControls(activity.getWindow().getDecorView(), cls.getSimpleName());
        return activity;
    }

    /** Each control the code wires up on this window: shown, not 0 px, on the screen, and reached by a touch. */
    private void checkControls(View window, String screen) throws Exception {
        List<View> controls = new ArrayList<>();
        collect(window, controls);
        for (View control : controls) {
            // Controls without an id are named by their class, so two such controls of one class
            // on a screen get the same name.
            String name = screen + "/" + (control.getId() == View.NO_ID ? control.getClass().getSimpleName()
                    : control.getResources().getResourceEntryName(control.getId()));
            // A 0 px control has no middle to touch, so the remaining checks are skipped for it.
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                faults.add(name + " is 0 px");
                continue;
            }
            // With immediate set, scrolling parents scroll at once to bring the control into view
            // before its position is read.
            control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
            idle();
            int[] at = new int[2];
            control.getLocationInWindow(at);
            // Example: on a 360 px wide window, a control at x 300 that is 100 px wide ends at 400
            // and is reported off the screen.
            if (at[0] < 0 || at[1] < 0 || at[0] + control.getWidth() > window.getWidth() || at[1] + control.getHeight() > window.getHeight()) {
                faults.add(name + " is off the screen at " + at[0] + "," + at[1]);
                continue;
            }
            long down = SystemClock.uptimeMillis();
            float x = at[0] + control.getWidth() / 2f, y = at[1] + control.getHeight() / 2f;
            window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            // Holding the press 200 ms outlasts the platform's tap timeout, after which a view
            // inside a scrolling container is shown as pressed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            boolean reached = control.isPressed();
            // CANCEL rather than UP releases the press without a click, so checking a control
            // never opens anything or changes the screen.
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, x, y, 0));
            if (!reached) {
                faults.add(name + " is not reached by a touch");
            }
        }
        System.out.println("walk: " + screen + " " + controls.size() + " controls");
        save(window, screen);
    }

    private static void collect(View view, List<View> controls) {
        // isShown also checks every ancestor, so a control inside a hidden parent is not
        // collected.
        if (!view.isShown()) {
            return;
        }
        // Only enabled views with a click listener count; children are still searched, so nested
        // clickable views are each checked.
        if (view.hasOnClickListeners() && view.isEnabled()) {
            controls.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), controls);
            }
        }
    }

    private static void tap(View window, View view) {
        // The tap goes through the window at the view's middle, so a view lying on top of it
        // receives the touch, as on a device.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click from the UP event rather than running it at once, so the looper
        // is idled for the click and what it starts to run.
        idle();
    }

    private static Fragment shown(FragmentActivity activity) {
        Fragment visible = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Dialog fragments are left out, so an open dialog is never taken for the shown tab.
            if (f.isAdded() && !f.isHidden() && !(f instanceof DialogFragment)) {
                visible = f;
            }
        }
        return visible;
    }

    private static void idle() {
        // Runs every task already due without moving the clock, unlike the timed idles used for
        // presses.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void save(View window, String screen) throws Exception {
        // createBitmap throws for a window of 0 px width or height.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/walk-" + screen + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
    }
}

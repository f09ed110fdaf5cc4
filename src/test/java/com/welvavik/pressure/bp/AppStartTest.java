/*
 * Starts the app under Robolectric as a launcher tap would and follows the screens it opens one
 * after another, printing where a screen stops; a second test checks that closing the splash ad
 * ends the splash. The walk keeps one activity, last, from screen to screen, so the screen that
 * failed, or else the final one reached, is the one drawn to the PNG. Each next screen is the
 * intent the previous activity's shadow recorded, so the walk ends when a screen starts nothing.
 */
package com.welvavik.pressure.bp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of the start: resolve the launcher activity from the manifest, create and resume it as Android does,
 * follow each activity it starts, idle the main looper, print each screen's visible texts and save a screenshot of the
 * last one under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void startFromLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Robolectric creates the application class the manifest names, so this checks that the
        // manifest's application is App and not a plain Application.
        assertEquals(App.class, app.getClass());
        // Providers must exist before any activity runs, or work scheduled during start has no
        // initialised WorkManager.
        AndroidHost.installProviders();

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        // Exactly one launcher activity is expected in this package; a second entry or none would
        // make the walk start from the wrong place.
        assertEquals(1, found.size());
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);
        // An explicit component plus NEW_TASK mirrors how a launcher starts the app outside any
        // existing task.
        Intent intent = new Intent(launcher).setClassName(app, found.get(0).activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Activity last = null;
        // The cap of 10 screens ends the walk even if screens keep starting each other in a cycle.
        for (int screen = 0; intent != null && screen < 10; screen++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
            // Taken before setup so that, if setup throws, last still points at the screen that
            // stopped and the screenshot shows it.
            last = controller.get();
            try {
                controller.setup();
                // Thirty one-second steps move the paused looper's clock on by 30 s, so delayed
                // splash work such as wait timers gets its turn.
                for (int i = 0; i < 30; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                }
            } catch (Throwable t) {
                System.out.println("screen " + screen + ": " + cls.getName() + " stopped: " + t);
                for (StackTraceElement e : t.getStackTrace()) {
                    if (e.getClassName().startsWith("com.welvavik") || e.getClassName().startsWith("com.vellaria")) {
                        System.out.println("    at " + e);
                        break;
                    }
                }
                break;
            }
            List<String> texts = new ArrayList<>();
            collectTexts(last.getWindow().getDecorView(), texts);
            System.out.println("screen " + screen + ": " + cls.getName() + " texts=" + texts);
            // Returns null when the screen started nothing, which ends the loop; each started
            // intent is handed out once.
            intent = shadowOf(last).getNextStartedActivity();
        }
        View root = last.getWindow().getDecorView();
        // A screen that stopped before layout has width 0, and createBitmap rejects a 0 size, so
        // it is laid out at 1080 x 1920 px first.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        // The path is relative to the working directory of the test run; the quality 100 has no
        // effect for lossless PNG.
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getPath() + " of " + last.getClass().getName());
    }

    @Test
    public void closingTheSplashAdGoesOn() {
        // The activity is only built, not created, so the listener is driven by itself, without
        // the splash's own start-up running.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        // the splash ad was shown after loading, which stopped the wait timer; closing it must leave the splash
        splash.adListener.onAdClosed();
        assertTrue(splash.isFinishing());
    }

    private static void collectTexts(View view, List<String> texts) {
        // Invisible and gone views are skipped together with their whole subtree, so only texts a
        // user could see are listed, in depth-first order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}

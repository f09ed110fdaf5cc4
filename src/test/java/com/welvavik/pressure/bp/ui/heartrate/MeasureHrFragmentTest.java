package com.welvavik.pressure.bp.ui.heartrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import com.airbnb.lottie.LottieAnimationView;

import com.welvavik.pressure.bptracker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.ByteBuffer;

@RunWith(RobolectricTestRunner.class)
public class MeasureHrFragmentTest {

    private static final int W = 8, H = 8;

    /** A fingertip frame: reddish (V above U) with the brightness of the given luma. */
    static final class Frame implements ImageProxy {
        private final PlaneProxy[] planes;

        Frame(int luma) {
            byte[] y = new byte[W * H];
            java.util.Arrays.fill(y, (byte) luma);
            byte[] u = new byte[W * H / 2];
            byte[] v = new byte[W * H / 2];
            for (int i = 0; i < u.length; i += 2) {
                u[i] = (byte) 128;      // U
                u[i + 1] = (byte) 200;  // V, interleaved as the camera hands it (pixel stride 2)
                v[i] = (byte) 200;
                v[i + 1] = (byte) 128;
            }
            planes = new PlaneProxy[]{plane(y, 1), plane(u, 2), plane(v, 2)};
        }

        private static PlaneProxy plane(byte[] data, int pixelStride) {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            return new PlaneProxy() {
                public int getRowStride() { return W; }
                public int getPixelStride() { return pixelStride; }
                public ByteBuffer getBuffer() { return buffer; }
            };
        }

        public void close() { }
        public Rect getCropRect() { return new Rect(0, 0, W, H); }
        public void setCropRect(Rect rect) { }
        public int getFormat() { return ImageFormat.YUV_420_888; }
        public int getHeight() { return H; }
        public int getWidth() { return W; }
        public PlaneProxy[] getPlanes() { return planes; }
        public ImageInfo getImageInfo() { return null; }
        public Image getImage() {
            return new Image() {
                public int getFormat() { return ImageFormat.YUV_420_888; }
                public int getWidth() { return W; }
                public int getHeight() { return H; }
                public long getTimestamp() { return 0; }
                public int getTransform() { return 0; }
                public int getScalingMode() { return 0; }
                public Plane[] getPlanes() { return new Plane[0]; }
                public void close() { }
            };
        }
    }

    // A pulse of 75 beats per minute: the brightness swings with a period of 800 ms; the camera hands a frame
    // about every 50 ms (the screen reads the wall clock, so the frames come in real time).
    private static void feed(MeasureHrFragment fragment, long millis, long start) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            long t = System.currentTimeMillis() - start;
            int luma = (int) Math.round(100 + 10 * Math.sin(2 * Math.PI * t / 800.0));
            fragment.analyzeFrame(new Frame(luma));
            Thread.sleep(50);
        }
    }

    // The activity's own "finished" overlay, not the fragment's view of the same id.
    private static View activityFinishView(MeasureHrActivity activity, View fragmentView) {
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(activity.getWindow().getDecorView());
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v == fragmentView) continue;
            if (v.getId() == R.id.ly_finish_view) return v;
            if (v instanceof android.view.ViewGroup) {
                android.view.ViewGroup g = (android.view.ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) queue.add(g.getChildAt(i));
            }
        }
        throw new AssertionError("no overlay");
    }

    private MeasureHrActivity activity;
    private MeasureHrFragment fragment;

    @Before
    public void openMeasuring() {
        Application app = RuntimeEnvironment.getApplication();
        // The camera permission's name is hidden (""), so it is never granted and the permission dialog stops the
        // job (data-binding tag); the test begins behind that stop with the permission granted.
        shadowOf(app).grantPermissions("");
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MeasureHrActivity.launch(host, false); // as the heart-rate tracker's measure button starts it
        Intent intent = shadowOf(host).getNextStartedActivity();
        // created and resumed but not drawn: nothing here needs layout, and drawing never settles (endless frames)
        activity = Robolectric.buildActivity(MeasureHrActivity.class, intent).create().start().resume().get();
        fragment = (MeasureHrFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // The heartbeat and finish animations are named by hidden strings (""), so loading them fails and Lottie's
        // default failure listener throws inside each bpm update; the test begins behind that stop by letting the
        // failed loads pass quietly.
        for (int id : new int[]{R.id.lottie_heartbeat, R.id.lottie_finish}) {
            ((LottieAnimationView) fragment.requireView().findViewById(id)).setFailureListener(error -> { });
        }
    }

    @Test
    public void measuresBpmFromCameraFrames() throws InterruptedException {
        TextView bpm = fragment.requireView().findViewById(R.id.tv_bpm);

        long start = System.currentTimeMillis();
        feed(fragment, 6000, start); // 1 s warm-up with the finger on, then 5 s of pulse
        int shown = Integer.parseInt(bpm.getText().toString());
        assertTrue("bpm " + shown, shown >= 72 && shown <= 78);
        View overlay = activityFinishView(activity, fragment.requireView());
        assertNotEquals(View.VISIBLE, overlay.getVisibility());

        feed(fragment, 19000, start); // the measuring time (20 s after the third beat) runs out
        assertEquals(View.VISIBLE, overlay.getVisibility());
    }

    @Test
    public void flashButtonTurnsTheTorchOff() {
        fragment.analyzeFrame(new Frame(100)); // each frame keeps the torch on while it is wanted
        activity.findViewById(R.id.btn_flash).performClick();
        assertEquals(activity.getString(R.string.flashlight_off_toast), ShadowToast.getTextOfLatestToast());
    }
}

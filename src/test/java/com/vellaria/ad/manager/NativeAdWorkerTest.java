package com.vellaria.ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vellaria.ad.util.CacheStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bus.EventBus;
import events.NativeAdStatusEvent;
import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class NativeAdWorkerTest {

    @Test
    public void silentPreloadThenRefreshReportsNoFill() {
        // App.initAds sets this up only in the main process, whose name is a hidden string
        AdConfig.newBuilder(RuntimeEnvironment.getApplication()).setAdFree(false).init();
        List<NativeAdStatusEvent> events = new ArrayList<>();
        Disposable d = EventBus.getInstance().toObservable(NativeAdStatusEvent.class).subscribe(events::add);

        NativeAdWorker worker = new NativeAdWorker("home", "unit-1", new CacheStore<>(60000L), 0);
        worker.preloadAd2(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // a preload is silent: its failed load posts nothing
        assertEquals(0, events.size());

        worker.refresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        d.dispose();

        // the failed preload left no request in flight, so the refresh requested again and reported its no-fill
        assertEquals(1, events.size());
        assertEquals("home", events.get(0).placement);
        assertEquals("unit-1", events.get(0).adUnitId);
        assertEquals(4, events.get(0).status);
        assertFalse(worker.hasAd());
    }
}

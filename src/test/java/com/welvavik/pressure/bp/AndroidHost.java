package com.welvavik.pressure.bp;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.room.Room;

import com.welvavik.pressure.bp.db.BPRecordDb;
import com.welvavik.pressure.bp.db.ScanHistoryDb;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What Android does at process start and Robolectric leaves out: create the content providers the manifest declares
 * (androidx.startup's WorkManager initializer). Call once per test before the app is used.
 */
public final class AndroidHost {

    private AndroidHost() {
    }

    @SuppressWarnings("unchecked")
    public static void installProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers == null) {
            return;
        }
        for (ProviderInfo provider : info.providers) {
            Class<? extends ContentProvider> cls = (Class<? extends ContentProvider>) Class.forName(provider.name);
            Robolectric.setupContentProvider(cls, provider.authority);
        }
    }

    /**
     * The database names are hidden strings, so Room refuses to build the two databases: every job that opens them stops
     * there. Tests of the later steps begin behind that stop: the repositories get the databases they would have opened
     * (in memory here). Their schema and SQL are hidden too, so queries still fail where they reach SQL.
     */
    public static void openDatabasesBehindHiddenNames() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        set(BpRecordRepository.getInstance(), "database", Room.inMemoryDatabaseBuilder(app, BPRecordDb.class).build());
        set(ScanHistoryRepository.getInstance(), "database", Room.inMemoryDatabaseBuilder(app, ScanHistoryDb.class).build());
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}

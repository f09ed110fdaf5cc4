/*
 * Checks the tray notification service in two ways. Creating the service directly must put it in
 * the foreground with notification id 888. Turning the notification setting on and then starting
 * the reminder must start that service. Robolectric shadows record foreground notifications and
 * started services, and each check reads those records after idling the main looper so posted work
 * has run.
 */
package com.welvavik.pressure.bp.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.worker.BpNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    @Test
    public void startingTheServicePutsItsTrayNotificationInTheForeground() {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // Idles the main looper so work posted during onCreate runs before the foreground
        // notification is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(888, shadowOf(service).getLastForegroundNotificationId());
    }

    @Test
    public void notificationSwitchOnStartsTheTrayService() {
        Application app = RuntimeEnvironment.getApplication();
        // The setting is written before startReminder so the reminder sees notifications switched
        // on.
        AppSettings.setNotifyEnabled(app, true);
        BpNotification.startReminder();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first recorded service start; its component must name NotificationService.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
    }
}

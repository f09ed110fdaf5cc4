package com.welvavik.pressure.bp.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.welvavik.pressure.bp.StringDecoder;

/**
 * Builds a notification with {@link Notification.Builder} on API 26 and up and with
 * {@link NotificationCompat.Builder} below.
 */
public class NotificationHelper {

    private static final String TAG = StringDecoder.decode("", "");

    private final NotificationManager manager;
    /**
     * The actual android {@link android.app.Notification}.
     */
    private Notification notification;

    private final NotificationCompat.Builder compatBuilder;
    private final Notification.Builder builder26;

    /**
     * {@code Builder} constructor to be used when building any {@code NotificationHelper} objects.
     */
    public static final class Builder {
        /**
         * The {@link Context}.
         */
        private Context context;
        /**
         * The ID of the notification channel.
         */
        private String channelId;
        /**
         * The actual android {@link android.app.NotificationChannel}.
         */
        private NotificationChannel channel;
        /**
         * The {@link android.app.NotificationManager}.
         */
        private final NotificationManager manager;
        /**
         * The {@link android.app.Notification}.
         */
        private Notification notification;
        /**
         * The Notification Compat {@link androidx.core.app.NotificationCompat.Builder}.
         */
        private NotificationCompat.Builder compatBuilder;
        /**
         * The Builder Notification for API devices 26 and up.
         */
        private Notification.Builder builder26;

        /**
         * Instantiate a new {@code Builder} object. On API 26 and up it also defines a channel
         * with the given identifier, a user visible name and the default importance level.
         *
         * @param context The {@link Context}.
         * @param manager The {@link NotificationManager} used to create the channel.
         * @param channelID The id of the {@code NotificationChannel}.
         * @param channelName The user visible name of the {@code NotificationChannel}.
         * @param smallIcon The resource id of the small icon.
         */
        public Builder(Context context, NotificationManager manager, String channelID, String channelName,
                       int smallIcon) {
            this.context = context;
            channelId = channelID;
            this.manager = manager;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create Channel
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                channel = new NotificationChannel(channelId, channelName, importance);

                builder26 = createBuilder26(this.context, channelID);
                builder26.setSmallIcon(smallIcon);
            } else {
                compatBuilder = createCompatBuilder(context);
                compatBuilder.setSmallIcon(smallIcon);
            }
        }

        @TargetApi(26)
        private Notification.Builder createBuilder26(Context context, String channelID) {
            return new Notification.Builder(context, channelID);
        }

        private NotificationCompat.Builder createCompatBuilder(Context context) {
            return new NotificationCompat.Builder(context);
        }

        /**
         * Sets the {@link #notification} to the return value of {@link Notification.Builder#build()}
         * if the API is 26 and up or of {@link androidx.core.app.NotificationCompat.Builder#build()}
         * if the API is lower than 26 on invocation.
         *
         * @return {@code NotificationHelper} for the built notification.
         */
        public NotificationHelper build() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(channel);
                notification = builder26.build();
            } else {
                notification = compatBuilder.build();
            }
            return new NotificationHelper(this);
        }

        /**
         * Sets the auto cancel flag to the given value.
         * <p>
         * Automatically dismiss the notification when the user touches it.
         *
         * @param autoCancel The new value of the autocancel flag.
         * @return This object for method chaining.
         */
        public Builder setAutoCancel(boolean autoCancel) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder26.setAutoCancel(autoCancel);
            } else {
                compatBuilder.setAutoCancel(autoCancel);
            }
            return this;
        }

        /**
         * Sets the content intent to the given value.
         *
         * @param intent A {@code PendingIntent} to be fired when the
         * notification is clicked.
         *
         * @return This object for method chaining.
         */
        public Builder setContentIntent(PendingIntent intent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder26.setContentIntent(intent);
            } else {
                compatBuilder.setContentIntent(intent);
            }
            return this;
        }

        /**
         * Sets the content text to the given value.
         *
         * @param content The notification text.
         * @return This object for method chaining.
         */
        public Builder setContentText(CharSequence content) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder26.setContentText(content);
            } else {
                compatBuilder.setContentText(content);
            }
            return this;
        }

        /**
         * Sets the content title to the given value.
         *
         * @param title The notification title.
         * @return This object for method chaining.
         */
        public Builder setContentTitle(CharSequence title) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder26.setContentTitle(title);
            } else {
                compatBuilder.setContentTitle(title);
            }
            return this;
        }

        /**
         * Sets the default flags to the given value.
         * <p>
         * <b>Note:</b> This method has no effect on devices running {@code Android 8.0 (API 26)} and
         * above.
         *
         * @param defaults The default flags.
         * @return This object for method chaining.
         */
        public Builder setDefaults(int defaults) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                compatBuilder.setDefaults(defaults);
            }
            return this;
        }

        /**
         * Sets the large icon to the given value.
         *
         * @return This object for method chaining.
         */
        public Builder setLargeIcon(Bitmap icon) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder26.setLargeIcon(icon);
            } else {
                compatBuilder.setLargeIcon(icon);
            }
            return this;
        }

        /**
         * Sets the ongoing flag to the given value.
         * <p>
         * Makes the {@link Notification} ongoing.
         *
         * @param ongoing The new value of the ongoing flag.
         * @return This object for method chaining.
         */
        public Builder setOngoing(boolean ongoing) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder26.setOngoing(ongoing);
            } else {
                compatBuilder.setOngoing(ongoing);
            }
            return this;
        }

        /**
         * Sets the only alert once flag to the given value.
         * <p>
         * Indicates that this notification should not be audibly alerted on updates.</p>
         *
         * @param onlyAlertOnce The new value of the onlyAlertOnce flag.
         * @return This object for method chaining.
         */
        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder26.setOnlyAlertOnce(onlyAlertOnce);
            } else {
                compatBuilder.setOnlyAlertOnce(onlyAlertOnce);
            }
            return this;
        }

        /**
         * Sets the priority to the given value.
         * <p>
         * Used only for devices lower than {@code API 26}.
         *
         * @param pri The priority.
         * @return This object for method chaining.
         */
        public Builder setPriority(int pri) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                compatBuilder.setPriority(pri);
            }
            return this;
        }

        /**
         * Supply a progress bar.
         *
         * @param max The max value of the progress bar.
         * @param progress The current value of the progress bar.
         * @param ind Whether the progress bar is in indeterminate mode.
         * @return This object for method chaining.
         */
        public Builder setProgress(int max, int progress, boolean ind) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder26.setProgress(max, progress, ind);
            } else {
                compatBuilder.setProgress(max, progress, ind);

            }
            return this;
        }

        /**
         * Sets the ticker caption.
         *
         * @param ticker The ticker caption.
         * @return This object for method chaining.
         */
        public Builder setTicker(CharSequence ticker) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder26.setTicker(ticker);
            } else {
                compatBuilder.setTicker(ticker);
            }
            return this;
        }

        /**
         * Sets the notification timestamp to the given value.
         *
         * @param when The timestamp of the notification.
         * @return This object for method chaining.
         */
        public Builder setWhen(long when) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder26.setWhen(when);
            } else {
                compatBuilder.setWhen(when);
            }
            return this;
        }

    }

    /**
     * Constructor.
     *
     * @param builder The {@link Builder} to be used to construct a {@code NotificationHelper} from.
     */
    public NotificationHelper(Builder builder) {
        manager = builder.manager;
        notification = builder.notification;
        builder26 = builder.builder26;
        compatBuilder = builder.compatBuilder;

    }

    /**
     * Gets the {@link #notification} of the associated {@link Notification}.
     *
     * @return {@code Notification}.
     */
    public Notification getNotification() {
        return notification;
    }

    /**
     * {@link android.app.NotificationManager#notify(int, Notification) Issues} the notification with
     * the given id.
     */
    public void notify(int notificationId) {
        manager.notify(notificationId, notification);
    }

    /**
     * Makes this service run in the foreground, supplying the ongoing notification to be shown
     * to the user while in this state.
     *
     * @param service The associated {@link Service}.
     * @param id The id under which the notification with which this service will be promoted to
     * foreground state.
     */
    public void startForeground(Service service, int id) {
        service.startForeground(id, notification);
    }

    /**
     * Removes the given {@link Service} from the foreground state and removes the
     * {@link Notification} previously registered with {@link #startForeground}.
     *
     * @param service The associated {@link Service}.
     */
    public void stopForeground(Service service) {
        service.stopForeground(true);
    }

    /**
     * Updates content and title for notification at runtime and issues it again.
     * <p>
     * Empty values leave the current content or title unchanged.
     *
     * @param notificationId The ID of the notification.
     * @param contentTitle The runtime content title of the notification.
     * @param contentText The runtime content text of the notification.
     */
    public void updateAndNotify(int notificationId, String contentTitle, String contentText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(contentText)) {
                builder26.setContentText(contentText);
            }
            if (!TextUtils.isEmpty(contentTitle)) {
                builder26.setContentTitle(contentTitle);
            }
            notification = builder26.build();
        } else {
            if (!TextUtils.isEmpty(contentText)) {
                compatBuilder.setContentText(contentText);
            }
            if (!TextUtils.isEmpty(contentTitle)) {
                compatBuilder.setContentTitle(contentTitle);
            }
            notification = compatBuilder.build();
        }
        manager.notify(notificationId, notification);
    }

}

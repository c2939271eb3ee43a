/*
 * Static wrappers over Android and java.nio calls: looking up or creating notification channels,
 * registering a broadcast receiver and writing bytes to a file.
 */
package app.slack.async;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

public abstract class NotificationChannelUtils {

    public static NotificationChannel findAvailabilityChannel(NotificationManager mgr) {
        // Returns null when no channel with this id has been created.
        return mgr.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String description) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; both create methods use it.
        return new NotificationChannel("com.google.android.gms.availability", description, 4);
    }

    public static NotificationChannel createChannel(String id, String description) {
        return new NotificationChannel(id, description, 4);
    }

    public static void init() {
    }

    public static void registerReceiver(Context ctx, BroadcastReceiver recv, IntentFilter filter) {
        // RECEIVER_EXPORTED lets the receiver get broadcasts sent by other apps.
        ctx.registerReceiver(recv, filter, Context.RECEIVER_EXPORTED);
    }

    public static void writeBytes(Path path, byte[] bytes, OpenOption[] options) throws IOException {
        Files.write(path, bytes, options);
    }
}

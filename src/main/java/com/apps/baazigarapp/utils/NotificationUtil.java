/*
 * Posts a single auto-cancelling notification with the given title and text. Its tap action
 * depends on the "running" preference: while that flag is set, the action holds an empty Intent;
 * otherwise it launches SplashActivity the way the launcher would. On Android O and later, the
 * builder and the channel both use the ID "baazigar", and the channel is created just before
 * notify.
 */
package com.apps.baazigarapp.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import com.apps.baazigarapp.R;
import com.apps.baazigarapp.activity.SplashActivity;
import com.preference.PowerPreference;

public abstract class NotificationUtil {
    public static void notifyNormal(Context context,String title,String message) {

        PendingIntent pendingIntent;
        // While "running" is true, the content intent wraps an Intent that names no component.
        if(PowerPreference.getDefaultFile().getBoolean("running",false)) {
            pendingIntent = PendingIntent.getActivity(context,
                    (int) SystemClock.uptimeMillis(), new Intent(), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setClass(context, SplashActivity.class);
            // NEW_TASK is required because the context may not be an Activity, and
            // RESET_TASK_IF_NEEDED brings an existing task forward the way the launcher does.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

            pendingIntent = PendingIntent.getActivity(
                    context, (int) SystemClock.uptimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        NotificationCompat.Builder notificationBuilder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new NotificationCompat.Builder(context, "baazigar");
        }else {
            notificationBuilder = new NotificationCompat.Builder(context);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // VISIBILITY_PUBLIC shows the content on the lock screen.
        notificationBuilder.setSmallIcon(R.drawable.ic_logo)
                .setTicker(context.getString(R.string.app_name))
                .setWhen(System.currentTimeMillis())
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(pendingIntent);

        // On Android O and later, the channel importance set below governs alerting, so this
        // priority only takes effect on older versions.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "baazigar";
            CharSequence channelName = context.getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            // Creating a channel that already exists leaves it as it is, so repeating this on
            // every call does no harm.
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // Current time as the ID so each notification is shown separately
        notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());

    }

}

/*
 * Turns each incoming Firebase Cloud Messaging message into a local notification, using the title
 * and body from the message's notification payload.
 */
package com.velnelin.ugifts;

import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // getNotification() is read without a check, so every message this service handles must
        // carry a notification payload.
        showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
    }

    public void showNotification(String title, String message) {
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The notification is posted on the "MyNotifications" channel; on Android 8 and later,
        // that channel must exist for the notification to appear.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "MyNotifications");
        builder.setContentTitle(title);
        builder.setSmallIcon(R.drawable.notification);
        builder.setSound(defaultUri);
        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);
        builder.setContentText(message);
        // Because the id is always 999, each new message replaces the previous notification
        // instead of adding another one.
        NotificationManagerCompat.from(this).notify(999, builder.build());
    }
}

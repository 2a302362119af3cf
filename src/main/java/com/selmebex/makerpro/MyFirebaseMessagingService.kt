/*
 * Turns each incoming push message that carries a notification payload into a system notification;
 * data-only messages produce nothing. Each message rebuilds the notification channel and a pending
 * intent that opens the main activity. The notification is then posted with the fixed id 0. As a
 * result, a newer notification replaces the one still showing.
 */
package com.selmebex.makerpro

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {



    override fun onNewToken(p0: String) {

    }

    /**
     * For notification messages, this runs only while the app is in the foreground; in the
     * background, the system tray shows them without calling this method.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("FCM Token", "Notification Recieved")

        // Handle FCM notification payload
        remoteMessage.notification?.let { notification ->

            val channelId = "default_channel_id"
            // A notification missing its title or body shows without it.
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)

            // Create the notification channel (required for Android 8.0 and above)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Registering a channel whose id already exists does not create a duplicate, so
                // repeating this on every message adds no new channel.
                val channel = NotificationChannel(
                     channelId,
                    "Default Channel",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(channel)
            }

            val intent = Intent(this, MainActivity::class.java).apply {
                // If the main activity is already running in the task, activities above it are
                // closed and the existing instance receives the intent instead of a new one being
                // created.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                this,
                0,  // Request code 0 is fine here
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_IMMUTABLE or 1  // For Android 12+
                } else {
                    // Keeps an existing matching PendingIntent and replaces its extras with those
                    // of this intent.
                    PendingIntent.FLAG_UPDATE_CURRENT  // For older versions
                }
            )

            // Set the PendingIntent in the notification builder
            notificationBuilder.setContentIntent(pendingIntent)

            // Show the notification


            val n = notificationBuilder.build()
            val notificationManager2   = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The id is fixed at 0, so only the latest notification is shown at a time.
            notificationManager2.notify(0, n)
        }
    }


}

package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for Firebase Cloud Messaging's RemoteMessage. Built from the message's extras; it has a
 * notification payload when "gcm.notification.title" or "gcm.notification.body" is present.
 */
public final class RemoteMessage {
    private final Notification notification;

    public RemoteMessage(Bundle extras) {
        String title = extras.getString("gcm.notification.title");
        String body = extras.getString("gcm.notification.body");
        this.notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}

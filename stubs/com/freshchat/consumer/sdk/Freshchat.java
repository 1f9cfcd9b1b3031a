// Stand-in for the Freshchat support-chat SDK (not served): keeps what the app sets; no chat service is reached.
// A conversation the app opens is taken and kept as opened; a push whose data names the chat as its
// source is a chat message, shown as a notification that opens the activity the notification config names.
package com.freshchat.consumer.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Freshchat {
    private static Freshchat instance;

    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private FreshchatNotificationConfig notificationConfig;
    private String pushToken;
    private final Map<String, String> userProperties = new HashMap<>();
    private final List<ConversationOptions> opened = new ArrayList<>();

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) {
            instance = new Freshchat();
        }
        return instance;
    }

    /** Accepts a config that names an app id and key. */
    public boolean init(FreshchatConfig config) {
        this.config = config;
        return config.getAppId() != null && !config.getAppId().isEmpty()
                && config.getAppKey() != null && !config.getAppKey().isEmpty();
    }

    public FreshchatUser getUser() {
        return user;
    }

    public void setUser(FreshchatUser user) {
        this.user = user;
    }

    public void identifyUser(String externalId, String restoreId) {
        user.externalId = externalId;
        user.restoreId = restoreId;
    }

    public void setUserProperties(Map<String, String> properties) {
        userProperties.clear();
        userProperties.putAll(properties);
    }

    public void setUserProperty(String key, String value) {
        userProperties.put(key, value);
    }

    public void setPushRegistrationToken(String token) {
        pushToken = token;
    }

    public void setNotificationConfig(FreshchatNotificationConfig notificationConfig) {
        this.notificationConfig = notificationConfig;
    }

    /** The conversations the app opened, in order (with no chat service, opening one only keeps it). */
    public List<ConversationOptions> getOpenedConversations() {
        return opened;
    }

    public static void showConversations(Context context, ConversationOptions options) {
        getInstance(context).opened.add(options);
    }

    /** A chat push is told from its data: its source is the chat. */
    public static boolean isFreshchatNotification(RemoteMessage message) {
        return "freshchat".equals(message.getData().get("source"));
    }

    /** Shows the chat message (its data's title and body) as a notification that opens the configured activity. */
    public static void handleFcmMessage(Context context, RemoteMessage message) {
        FreshchatNotificationConfig config = getInstance(context).notificationConfig;
        if (config == null || config.getActivityOnFinish() == null) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) manager.createNotificationChannel(new NotificationChannel("freshchat", "Chat", NotificationManager.IMPORTANCE_HIGH));
        Intent open = new Intent().setClassName(context, config.getActivityOnFinish()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Notification notification = new NotificationCompat.Builder(context, "freshchat")
                .setSmallIcon(config.getSmallIcon())
                .setContentTitle(message.getData().get("title"))
                .setContentText(message.getData().get("body"))
                .setPriority(config.getPriority())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .build();
        manager.notify(message.getData().getOrDefault("conversation", "chat").hashCode(), notification);
    }
}

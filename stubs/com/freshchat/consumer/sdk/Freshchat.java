// Stand-in for the Freshchat support-chat SDK (not served): keeps what the app sets; no chat service is reached.
package com.freshchat.consumer.sdk;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

public final class Freshchat {
    private static Freshchat instance;

    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();
    private FreshchatNotificationConfig notificationConfig;
    private String pushToken;
    private final Map<String, String> userProperties = new HashMap<>();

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

    /** There is no chat service to show. */
    public static void showConversations(Context context, ConversationOptions options) {
    }

    /** No push comes from a chat service here. */
    public static boolean isFreshchatNotification(RemoteMessage message) {
        return false;
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
    }
}

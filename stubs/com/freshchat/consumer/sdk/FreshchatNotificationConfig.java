// Stand-in for the Freshchat SDK's notification config (not served): holds the values the app sets.
package com.freshchat.consumer.sdk;

public final class FreshchatNotificationConfig {
    /**
     * Sound and large icon are only stored: the stub's chat notification uses neither, unlike the
     * SDK's.
     */
    private boolean soundEnabled;
    private int smallIcon;
    private int largeIcon;
    private String activityOnFinish;
    private int priority;

    public FreshchatNotificationConfig setNotificationSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
        return this;
    }

    public FreshchatNotificationConfig setSmallIcon(int resId) {
        smallIcon = resId;
        return this;
    }

    public FreshchatNotificationConfig setLargeIcon(int resId) {
        largeIcon = resId;
        return this;
    }

    public FreshchatNotificationConfig launchActivityOnFinish(String activityClassName) {
        activityOnFinish = activityClassName;
        return this;
    }

    String getActivityOnFinish() {
        return activityOnFinish;
    }

    int getSmallIcon() {
        return smallIcon;
    }

    int getPriority() {
        return priority;
    }

    public FreshchatNotificationConfig setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}

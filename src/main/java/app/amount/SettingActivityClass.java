/*
 * Exposes the SettingActivity class object as a shared static constant.
 */
package app.amount;

import com.velsalia.mobile.settings.SettingActivity;

public abstract class SettingActivityClass {
    public static final Class settingsClass = SettingActivity.class;
}

/*
 * Saves, in private shared preferences, the epoch-millisecond time after which the next prompt is
 * due.
 */
package app.update;

import android.content.SharedPreferences;

import app.ui.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

public final class UpdateReminderPrefs {
    public final boolean testMode;
    public final SharedPreferences preferences;

    public UpdateReminderPrefs(BaseActivity context, boolean testMode) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.testMode = testMode;
        this.preferences = context.getSharedPreferences("ppa_etadpu_etats", 0);
    }

    public final void saveNextPromptTime(int days) {
        Calendar calendar = Calendar.getInstance();
        // Test mode prompts again after 3 minutes, otherwise after the given number of days.
        if (this.testMode) {
            calendar.add(12, 3);
        } else {
            // Calendar field 6 is DAY_OF_YEAR, and add carries into the next year. For example,
            // December 30 plus 3 days gives January 2. Field 12, used above, is MINUTE.
            calendar.add(6, days);
        }
        Intrinsics.checkNotNullExpressionValue(this.preferences, "preference");
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong("bm_k_aa_z-gg_as_3", calendar.getTimeInMillis());
        // apply writes to disk asynchronously, so the new value is readable at once but may not be
        // stored yet.
        editor.apply();
    }
}

package app.startup

import android.content.Context
import app.timezone.TimeZoneFlag
import app.timezone.TimeZoneProvider
import org.threeten.bp.zone.ZoneRulesInitializer

/**
 * The same zone-rules set-up that App.onCreate runs, for callers that may run before it or in
 * another process; the shared flag makes every call after the first do nothing.
 */
object ThreeTenInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        if (!TimeZoneFlag.initialized.getAndSet(true)) {
            ZoneRulesInitializer.setInitializer(TimeZoneProvider(context))
        }
    }
}

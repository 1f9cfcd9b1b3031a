package app.timezone

import android.content.Context
import org.threeten.bp.zone.TzdbZoneRulesProvider
import org.threeten.bp.zone.ZoneRulesInitializer
import org.threeten.bp.zone.ZoneRulesProvider

/**
 * Registers the time-zone rules from the TZDB.dat file, taken from the app's assets when they
 * hold it and otherwise from the threetenbp jar, which carries the same file at the same path.
 */
class TimeZoneProvider(private val context: Context) : ZoneRulesInitializer() {

    override fun initializeProviders() {
        val stream = runCatching { context.assets.open(TZDB_PATH) }.getOrNull()
            ?: TzdbZoneRulesProvider::class.java.classLoader!!.getResourceAsStream(TZDB_PATH)
        val provider = stream.use { TzdbZoneRulesProvider(it) }
        ZoneRulesProvider.registerProvider(provider)
    }

    private companion object {
        const val TZDB_PATH = "org/threeten/bp/TZDB.dat"
    }
}

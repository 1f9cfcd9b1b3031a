package app.timezone

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Set by the first caller that registers the zone rules, since ThreeTen accepts its initializer
 * only once per process.
 */
object TimeZoneFlag {
    @JvmField
    val initialized = AtomicBoolean()
}

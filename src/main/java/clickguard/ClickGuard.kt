package clickguard

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/** When each guarded view last let a tap through. */
private val lastAccepted = WeakHashMap<View, Long>()

/**
 * True while a tap on this view follows the last accepted one by less than [interval] ms (the
 * same window as the debounced clicks()); otherwise the tap is accepted, remembered and false
 * is returned.
 */
@JvmOverloads
fun View.isClickBlocked(interval: Long = 750L): Boolean {
    val now = SystemClock.elapsedRealtime()
    val last = lastAccepted[this]
    if (last != null && now - last < interval) return true
    lastAccepted[this] = now
    return false
}

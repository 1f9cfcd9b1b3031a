package app.ui.util

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Guards a click handler against double taps: a view's click counts once within the same 750 ms
 * window that View.clicks uses; a second click inside it is throttled.
 */
object ClickThrottle {
    private const val WINDOW_MS = 750L
    private val lastClicks = WeakHashMap<View, Long>()

    /** True when [view] was clicked less than the window ago; otherwise records this click. */
    fun isThrottled(view: View): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[view]
        if (last != null && now - last < WINDOW_MS) return true
        lastClicks[view] = now
        return false
    }
}

package app.ui.extension

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/** When each guarded view last let a tap through. */
private val lastTaps = WeakHashMap<View, Long>()

/**
 * True while a tap on this view came less than 750 ms (the clicks debounce) after the last one let
 * through, so a repeated tap is dropped; otherwise notes this tap and returns false.
 */
fun View.isLightOrBusy(): Boolean {
    val now = SystemClock.elapsedRealtime()
    val last = lastTaps[this]
    if (last != null && now - last < 750L) return true
    lastTaps[this] = now
    return false
}

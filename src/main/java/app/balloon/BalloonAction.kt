/*
 * Runs one of two no-argument actions on a TooltipHelper, picked by index. Index 0 yields the
 * shared PreferenceStore, building it once under a lock. Any other index hides the tooltip by
 * clearing its showing flag and dismissing both of its windows.
 */
package app.balloon

import android.content.Context
import kotlin.jvm.internal.Lambda

class BalloonAction(val balloon: TooltipHelper, val index: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> {
            // Lazily creates the shared preference store on first use
            val lock = PreferenceStore.lock
            val context = balloon.context
            var instance = PreferenceStore.instance
            if (instance == null) {
                synchronized(lock) {
                    // Read again inside the lock so that a thread which lost the race reuses the
                    // store the winner built.
                    instance = PreferenceStore.instance
                    if (instance == null) {
                        instance = PreferenceStore()
                        PreferenceStore.instance = instance
                        PreferenceStore.preferences = context.getSharedPreferences("com.skydoves.balloon", Context.MODE_PRIVATE)
                    }
                }
            }
            instance
        }
        else -> {
            balloon.isShowing = false
            balloon.bodyWindow.dismiss()
            balloon.overlayWindow.dismiss()
            Unit
        }
    }
}

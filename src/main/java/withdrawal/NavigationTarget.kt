package withdrawal

import android.content.Context
import android.content.Intent

/** A screen the withdrawal flow sends the user on to, built against the caller's context. */
fun interface NavigationTarget {
    fun buildIntent(context: Context): Intent
}

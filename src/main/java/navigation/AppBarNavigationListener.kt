package navigation

import android.app.Activity

/**
 * An app bar's back button (kind 1, the billing profile's): leaves the screen as the system back
 * does.
 */
class AppBarNavigationListener(private val activity: Activity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}

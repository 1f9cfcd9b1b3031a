package warehouse

import android.app.Activity

/** The warehouse screens' bar back button: closes the screen. */
class ToolbarBackListener(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

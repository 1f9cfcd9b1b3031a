package header

import app.ui.callbacks.HeaderListener
import com.velsalia.mobile.profileaccount.ProfileAccountActivity

/**
 * The profile screen's header (kind 8): its back button goes back as the system back does, so a
 * screen opened to cancel a verification returns to the settings.
 */
class HeaderClickHandler(private val activity: ProfileAccountActivity, private val kind: Int) : HeaderListener {
    override fun onPrevious() {
        activity.onBackPressed()
    }
}

package app.onboarding

import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.onboarding.OnboardingActivity
import ui.pager2.j_2

/**
 * Updates the dots, and shows the login button only on the last page. With 3 pages, that is
 * position 2.
 */
class OnboardingPageListener(val activity: OnboardingActivity) : j_2() {
    // The first page change is ignored.
    var skipNextPageChange = true

    /**
     * The first page change only clears the flag.
     */
    override fun c(position: Int) {
        if (skipNextPageChange) {
            skipNextPageChange = false
        } else {
            activity.updateDots(position)
            activity.binding.btnLoginPage.viewVisible(position == activity.pages.size - 1)
        }
    }
}

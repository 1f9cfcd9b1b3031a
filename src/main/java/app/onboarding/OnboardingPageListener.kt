/*
 * Reacts to onboarding page selections after skipping the first one, then refreshes the activity's
 * dots and the next button's visibility.
 */
package app.onboarding

import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.onboarding.OnboardingActivity
import androidx.viewpager2.widget.ViewPager2

class OnboardingPageListener(val activity: OnboardingActivity) : ViewPager2.OnPageChangeCallback() {
    // The first page change is ignored.
    var skipNextPageChange = true

    override fun onPageSelected(position: Int) {
        if (skipNextPageChange) {
            skipNextPageChange = false
        } else {
            activity.updateDots(position)
            // With three pages, this passes true only at position 2.
            activity.binding.nextButton.viewVisible(position == activity.pages.size - 1)
        }
    }
}

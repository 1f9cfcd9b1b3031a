package click

import com.velsalia.mobile.profileaccount.ProfileAccountActivity

/** The profile screen's save button (kind 17): saves the form through the view model. */
class SaveButtonClickHandler(private val activity: ProfileAccountActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.viewModel.saveProfile()
    }
}

package base

import app.ui.base.BaseActivity
import app.ui.base.showThrowableError

/**
 * The base of the older search screens: a BaseActivity (results reach handleActivityResult) that
 * shows a failure in the app's error dialog.
 */
abstract class BaseOnBoardingActivity : BaseActivity() {

    fun showError(throwable: Throwable) = showThrowableError(throwable)
}

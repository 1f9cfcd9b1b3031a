package appbar

import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity

/** The product input's app bar back button (kind 11): asks to discard changes, as going back does. */
class AppBarCallback(private val activity: SalesProductInputActivity, private val kind: Int) : () -> Unit {
    override fun invoke() = activity.showExitDialog()
}

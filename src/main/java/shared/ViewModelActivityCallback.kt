package shared

import app.sales.mapping.SalesReturnViewModel
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity

/**
 * An observer of an input screen that needs both the screen's view model and the screen; [kind]
 * tells which. Kind 10: the sales return input's loaded return arrives, and its own cash discount
 * percent is applied the way a picked customer's default is.
 */
class ViewModelActivityCallback(val kind: Int, val viewModel: Any, val activity: Any) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            10 -> if (value != null) {
                val percent = (viewModel as SalesReturnViewModel).discountPercentInput.value.orEmpty()
                (activity as SalesReturnInputActivity).updateDiscountState(percent, false)
            }
        }
    }
}

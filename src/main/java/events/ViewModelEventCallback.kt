package events

import app.sales.common.ProductSalesViewModel
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity

/**
 * The product input's failed price history load (kind 15): the error dialog offers to load the
 * history again for the same side (purchase or sale).
 */
class ViewModelEventCallback(
    private val kind: Int,
    private val activity: SalesProductInputActivity,
    private val viewModel: ProductSalesViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        activity.showThrowableError(error, callback = { viewModel.loadPriceHistory(activity.isFromPurchase()) })
    }
}

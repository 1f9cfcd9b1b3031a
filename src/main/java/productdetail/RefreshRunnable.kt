package productdetail

import android.app.Activity
import app.productdetail.ProductDetailViewModel

/**
 * The product detail's delayed reload after a saved edit: a full refresh only for RESULT_OK (-1)
 * coming back from a sales order, as the screen's immediate refresh decides.
 */
class RefreshRunnable(
    private val viewModel: ProductDetailViewModel,
    private val isFromSalesOrder: Boolean,
    private val resultCode: Int
) : Runnable {
    override fun run() {
        viewModel.refresh(isFromSalesOrder && resultCode == Activity.RESULT_OK)
    }
}

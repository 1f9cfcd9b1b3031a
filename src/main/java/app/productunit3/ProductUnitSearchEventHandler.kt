/*
 * Reacts to data source status changes on the product unit search screen. Most handled states
 * reset the search, and one refreshes the whole unit list instead.
 */
package app.productunit3

import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.productstock.presentation.productunit.search.ProductUnitSearchActivity
import belbelor.DataSourceStatus

class ProductUnitSearchEventHandler(
    private val receiver: ProductUnitSearchActivity
) : (DataSourceStatus) -> Unit {
    override fun invoke(p1: DataSourceStatus) {
        // Dispatch on the position of the state constant
        when (p1.state.ordinal) {
            3 -> {
                receiver.resetSearch()
            }
            4 -> {
                receiver.unitListAdapter.notifyDataSetChanged()
            }
            5,
            6 -> {
                receiver.resetSearch()
            }
            // Only this state can show an error dialog, and only when a throwable is present;
            // states not listed here do nothing.
            7 -> {
                receiver.resetSearch()
                p1.throwable?.let {
                    ErrorDialogHelper.showThrowableError(
                        receiver,
                        it
                    )
                }
            }
        }
    }
}

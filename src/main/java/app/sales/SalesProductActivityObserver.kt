/*
 * Serves as one observer callback for the product selection screen. The integer fixed at
 * construction picks which screen update each received value drives. Codes 0 and any unlisted code
 * reload products and ignore the value. Codes 1 and 2 set texts, 3 feeds paging data to the
 * adapter, 4 toggles the loading dialog and 5 shows the empty view. Each code casts the value to
 * its own type, so a value of another type throws.
 */
package app.sales

import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductActivity
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import app.ui.base.ErrorDialogHelper
import androidx.paging.PagingData

class SalesProductActivityObserver(
    private val activity: SalesProductActivity,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> activity.reloadProducts()
            1 -> activity.binding.totalText.setText(value as String?)
            2 -> activity.binding.emptyStateText.setText(value as String?)
            3 -> activity.adapterProductSelect.submitData(activity.lifecycle, value as PagingData<SalesProductListModel>)
            // True shows the loading dialog with a null second argument; false leaves closing it
            // to the activity's resetDialogs.
            4 -> if (value as Boolean) ErrorDialogHelper.showLoadingDialog(activity, null) else activity.resetDialogs()
            5 -> {
                // first: show the empty view, second: keyword, third: whether a keyword is searched
                val (isEmpty, keyword, isSearching) = value as Triple<Boolean, String, Boolean>
                // While searching, the keyword goes through HtmlTextUtil.encode before being
                // formatted into the reason message; otherwise the generic product error text is
                // used.
                activity.binding.emptyViewStub.showEmptyView(
                    showEmptyView = isEmpty,
                    errorIcon = 2132018193,
                    errorMessage = if (isSearching) activity.getString(
                        R.string.product_api_error_with_reason,
                        HtmlTextUtil.encode(keyword, "title", "black")
                    ) else activity.getString(R.string.product_api_error)
                )
            }
            else -> activity.reloadProducts()
        }
    }
}

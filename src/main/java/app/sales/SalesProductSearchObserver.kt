/*
 * Serves as one observer callback for the product search screen, with the integer given at
 * construction choosing the branch that handles each value. The branches feed the paging adapter,
 * set texts, toggle the loading dialog and start the scanner. One branch records the chosen
 * warehouse as the activity's result. Any unlisted code treats the value as the search keyword,
 * storing it in the view model and firing searchTrigger only when it changed. A repeated identical
 * keyword therefore does not restart the search, but it still refreshes the field's end icon.
 */
package app.sales

import android.content.Intent
import com.bumptech.glide.d_2
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.input.selectproduct.SalesProductSearchActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.navigator.model.ProductScannerFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import app.ui.base.ErrorDialogHelper
import common.HashCombiner
import androidx.paging.PagingData

class SalesProductSearchObserver(
    private val activity: SalesProductSearchActivity,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> activity.adapterProductSelect.submitData(
                activity.lifecycle,
                value as PagingData<SalesProductListModel>
            )

            1 -> {
                val filter = value as ProductScannerFilterModel
                // Sales flows other than sales order ignore the filter and pass
                // salesViewModel.selectionOrEmpty() to startMultipleScanner instead.
                if (activity.isFromSales && !activity.isFromSalesOrder) {
                    d_2.startMultipleScanner(activity, activity.salesViewModel.selectionOrEmpty())
                } else {
                    // The scanner's filter carries keywords, branch, category, group, stock and
                    // type only (its JSON keys), so it goes as the view model built it.
                    d_2.startScannerWithFilter(activity, 200, filter)
                }
            }

            // Code 9 ignores its value and only calls refreshAdapter.
            9 -> activity.refreshAdapter()
            2 -> {
                val model = value as GenericIdAndNameModel
                println("fina $model")
                // A blank name, or one equal to the all_product label, falls back to the
                // without_category label. For example, a model named with the all_product string
                // shows without_category.
                val name =
                    if (!model.name.isBlank() && model.name != activity.getString(R.string.all_product)) model.name else activity.getString(
                        R.string.without_category
                    )
                activity.binding.subtitleText.setText(name)

                println("fina ${model.name}")
                println("fina $name")
                println("fina ${activity.binding.subtitleText.text}")
            }

            3 -> {
                val model = value as ProductWarehouseListModel?
                if (model != null) {
                    activity.resultIntent = Intent().apply {
                        putExtra(
                            "EXTRA_WAREHOUSE_PRODUCT_INPUT",
                            model
                        )
                    }
                }
                val warehouseName = model?.name
                val title =
                    if (warehouseName != null && !warehouseName.isBlank()) model?.name else activity.getString(R.string.all_warehouse)
                activity.binding.hintText.setText(title)
            }

            4 -> activity.binding.resultCountText.setText(value as String?)
            5 -> activity.binding.totalText.setText(value as String?)
            // Codes 6 and 7 accept any value and show its toString, null included, while codes 4
            // and 5 require a String.
            6 -> activity.binding.resultCountText.setText(value?.toString())
            7 -> activity.binding.totalText.setText(value?.toString())
            8 -> if (value as Boolean) ErrorDialogHelper.showLoadingDialog(
                activity,
                null
            ) else activity.resetDialogs()

            else -> {
                // Every code not matched above lands here, so the value must be a non-null String
                // or the cast throws.
                val keyword = value as String
                val salesViewModel = activity.salesViewModel
                val searchKeyword = salesViewModel.searchKeyword
                if (searchKeyword.value != keyword) {
                    searchKeyword.value = keyword
                    HashCombiner.send(Unit, salesViewModel.searchTrigger)
                }
                // A non-blank keyword always gets the same icon. A blank one gets 0 in the
                // purchase (invoice, order, request) and sales order flows, and another icon
                // elsewhere.
                val endIcon = if (keyword.isBlank()) {
                    if (!activity.isFromPurchaseOrder && !activity.isFromPurchase &&
                        !activity.isFromRequisition && !activity.isFromSalesOrder
                    ) 2131231843 else 0
                } else 2131231402
                // Called on every keyword, changed or not.
                activity.setKeywordEndDrawable(endIcon)
            }
        }
    }
}

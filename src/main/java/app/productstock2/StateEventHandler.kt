/*
 * Reacts to each DataSourceStatus for SearchCategoryAndWarehouseActivity and picks a branch by the
 * state's ordinal. One branch hides layouts and sets the loading flag. Another shows results and
 * refreshes the matching adapter. Others refresh the view state, and the last one can also show an
 * error dialog. The activity's INTENT_KEY extra decides between category and warehouse data.
 */
package app.productstock2

import android.view.View
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.productstock.presentation.productinput.search.SearchCategoryAndWarehouseActivity
import com.velsalia.mobile.core.utlis.extension.getString
import kotlin.jvm.internal.FunctionReference
import belbelor.DataSourceStatus

class StateEventHandler(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReference(arity, receiver, owner, name, signature, flags), Function1<DataSourceStatus, Any?> {
    override fun invoke(p1: DataSourceStatus) {
        val activity = receiver as SearchCategoryAndWarehouseActivity
        // States are matched by their declaration order
        when (p1.state.ordinal) {
            3 -> {

                activity.binding.categoryLayout.visibility = View.GONE
                activity.binding.warehouseLayout.visibility = View.GONE
                activity.binding.emptyText.visibility = View.GONE

                // A non-blank query gives true. With a blank query, the flag is true only when the
                // last selected categories (or warehouses) list is non-empty. For example, a blank
                // query with a null or empty list gives false.
                activity.viewModel.isLoading.value = if (activity.intent.getStringExtra("INTENT_KEY") == "EXTRA_FROM_PRODUCT_CATEGORY") {
                    if (activity.viewModel.searchQuery.getString().isBlank()) {
                        !activity.viewModel.lastSelectedCategories.value.isNullOrEmpty()
                    } else {
                        true
                    }
                } else {
                    if (activity.viewModel.searchQuery.getString().isBlank()) {
                        !activity.viewModel.lastSelectedWarehouses.value.isNullOrEmpty()
                    } else {
                        true
                    }
                }
                activity.updateViewState()
            }
            4 -> {
                activity.binding.showCategories = true
                activity.binding.categoryShimmer.n()
                activity.viewModel.isLoading.value = false
                // Only the adapter that matches INTENT_KEY is told that its data changed; the
                // other one is left as it is.
                if (activity.intent.getStringExtra("INTENT_KEY") == "EXTRA_FROM_PRODUCT_CATEGORY") {
                    activity.adapterResultCategory.notifyDataSetChanged()
                } else {
                    activity.adapterResultWarehouse.notifyDataSetChanged()
                }
            }
            5, 6 -> {
                activity.updateViewState()
            }
            7 -> {
                activity.updateViewState()
                // The dialog appears only when the status carries a throwable; without one, this
                // state only refreshes the view.
                p1.throwable?.let {
                    ErrorDialogHelper.showThrowableError(activity, it)
                }
            }
        }
    }
}

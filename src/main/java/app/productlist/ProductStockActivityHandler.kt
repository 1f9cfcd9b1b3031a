/*
 * Connects a ProductStockActivity to the LiveData streams it is given. Each stream is observed
 * with the activity as lifecycle owner, so updates arrive only while it is active. Paging data
 * goes straight to the product adapter. Sort, warehouse, filter, adapter, branch and
 * warehouse-name events all reload the list through refreshAdapter; a branch event first stores
 * the branch on the view model. Warehouse and category lists each open a one-line bottom sheet
 * whose choice is written back to the matching selection LiveData. Copy, detail and error events
 * show a toast, start the product detail screen, or fill the empty view.
 */
package app.productlist

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import app.ui.base.showSuccessToast
import app.ui.callbacks.OneLineBottomSheet
import com.velsalia.mobile.alpha.productstock.ProductStockActivity
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.presentation.productdetail.ProductDetailActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import filter.horizontal.FilterModel

class ProductStockActivityHandler(private val activity: ProductStockActivity) {

    fun observePagingData(product: LiveData<PagingData<ProductListModel>>) {
        // submitData takes the activity lifecycle, so each new PagingData replaces the previous
        // one in the adapter.
        product.observe(activity) { activity.productStockadapter.submitData(activity.lifecycle, it) }
    }

    fun observeRefreshSort(product: LiveData<Unit>) {
        product.observe(activity) { activity.refreshAdapter() }
    }

    fun observeRefreshWarehouse(product: LiveData<ProductWarehouseListModel>) {
        product.observe(activity) { activity.refreshAdapter() }
    }

    fun observeRefreshFilter(product: LiveData<FilterModel>) {
        product.observe(activity) { activity.refreshAdapter() }
    }

    fun observeRefreshAdapter(product: LiveData<Unit>) {
        product.observe(activity) { activity.refreshAdapter() }
    }

    fun observeNewBranch(branch: LiveData<GenericIdAndNameModel>) {
        branch.observe(activity) { selectedFilter ->
            activity.viewModel.selectedBranch = selectedFilter
            // The branch is stored on the view model before the reload, so it is already set when
            // refreshAdapter runs.
            activity.refreshAdapter()
        }
    }

    fun observeNewWarehouse(branch: LiveData<String>) {
        // The emitted string is ignored; any emission reloads the list.
        branch.observe(activity) {
            activity.refreshAdapter()
        }
    }

    fun observeWarehouseList(warehouses: LiveData<List<ProductWarehouseListModel>>) {
        warehouses.observe(activity) { warehouseList ->
            val warehouseLiveData = activity.viewModel.warehouseSelectedState
            // A new sheet is shown for every emitted list. It gets the selection LiveData as its
            // current state, and a pick sets that LiveData, so observers of warehouseSelectedState
            // see the choice.
            val bottomSheet = OneLineBottomSheet<ProductWarehouseListModel>()
            bottomSheet.setTitle(2132018783, activity)
            bottomSheet.setItems(
                warehouseLiveData, warehouseList, { it.name }, { warehouseLiveData.value = it }
            )
            bottomSheet.show(activity.supportFragmentManager, bottomSheet.tag)
        }
    }

    fun observeCategoryList(categories: LiveData<List<GenericIdAndNameModel>>) {
        categories.observe(activity) { categoryList ->
            val categoryLiveData = activity.viewModel.selectedCategory
            // Works like the warehouse sheet, with selectedCategory as both the shown selection
            // and the target of a pick.
            val bottomSheet = OneLineBottomSheet<GenericIdAndNameModel>()
            bottomSheet.setTitle(2132018774, activity)
            bottomSheet.setItems(
                categoryLiveData, categoryList, { it.name }, { categoryLiveData.value = it }
            )
            bottomSheet.show(activity.supportFragmentManager, bottomSheet.tag)
        }
    }


    fun observeCopy(product: LiveData<String>) {
        product.observe(activity) {
            activity.showSuccessToast(activity.getString(R.string.success_copied, it))
        }
    }

    fun observeOpenProductDetail(product: LiveData<ProductListModel>) {
        product.observe(activity) {
            val productId = it.id
            val productType = it.itemType
            // The id is stored in Constants.ITEM_ID as well as passed in the intent, together with
            // the item type.
            Constants.ITEM_ID = productId
            val intent = Intent(activity, ProductDetailActivity::class.java).apply {
                putExtra("ID", productId) // Bring item_id to detail product
                putExtra("extra_product_type", productType)
            }
            // The detail screen is launched for a result with request code 2001.
            activity.launchForResult(
                intent, 2001
            )
        }
    }

    fun observeError(error: LiveData<Triple<Boolean, String, Boolean>>) {
        error.observe(activity) { errorResult ->
            val (isFiltered, errorMessage, isNoConnection) = errorResult
            // With no connection the fixed message is used and errorMessage is ignored. Otherwise
            // errorMessage is HTML-encoded and formatted into the detail message.
            val emptyMessage = if (isNoConnection) activity.getString(R.string.error_no_connection)
            else activity.getString(
                R.string.error_with_detail,
                HtmlTextUtil.encode(errorMessage, "title", "black")
            )
            // isFiltered alone decides whether the empty view is shown.
            activity.binding.emptyViewStub.showEmptyView(
                showEmptyView = isFiltered,
                errorIcon = R.string.ic_empty_product,
                errorMessage = emptyMessage
            )
        }
    }
}

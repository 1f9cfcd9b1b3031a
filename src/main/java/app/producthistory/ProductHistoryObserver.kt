/*
 * Reacts to values posted to the product history screen, with the kind fixed at construction
 * picking how p1 is cast and what the fragment does. Item clicks go to the filter view model as
 * events, and paging data goes to the history adapter. Several kinds adjust the view model and
 * then call refreshList: a new last-update time, a warehouse change, a plain refresh, a reset to
 * the start date through today, and an applied filter. The applied filter also marks data as
 * requested and labels the tag with the chosen range. The last branch picks which empty view to
 * show from the selected warehouse and whether a filter was requested.
 */
package app.producthistory

import androidx.paging.PagingData
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.productstock.model.DetailHistoryData
import com.velsalia.mobile.core.repository.productstock.model.ProductStockDetailModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import org.threeten.bp.LocalDate

// kind: 0 = item clicked, 1 = paging data, 2 = last update, 3 = product detail, 4 = warehouse,
// 5 = refresh, 6 = filter reset, 7 = filter applied, else = empty state
class ProductHistoryObserver(private val fragment: ProductHistoryFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val detailHistoryData = p1 as DetailHistoryData
                fragment.filterViewModel.historyItemClicked.setValue(Event(detailHistoryData))
            }
            1 -> {
                val pagingData = p1 as PagingData<DetailHistoryData>
                // Submitted against the fragment's lifecycle, so the adapter takes this page
                // stream only while that lifecycle is active.
                fragment.productHistoriesAdapter.submitData(fragment.lifecycle, pagingData)
            }
            2 -> {
                val longValue = p1 as Long
                // The time is stored before refreshList, so the reload already sees it.
                fragment.productHistoryViewModel.lastUpdated = longValue
                fragment.refreshList()
            }
            3 -> {
                val productStockDetailModel = p1 as ProductStockDetailModel
                // A product without a name leaves an empty search text, and this text later fills
                // the warehouse empty-state message.
                fragment.productHistoryViewModel.searchText = productStockDetailModel.name ?: ""
            }
            4 -> {
                val productWarehouseListModel = p1 as ProductWarehouseListModel
                // Any warehouse change just reloads the list.
                fragment.refreshList()
            }
            5 -> {
                val unit = p1 as Unit
                fragment.refreshList()
            }
            6 -> {
                val unit2 = p1 as Unit
                // A reset covers StaticData.startDate through today and restores the plain Filter
                // tag before reloading.
                fragment.productHistoryViewModel.fromDateLive.setValue(StaticData.startDate)
                fragment.productHistoryViewModel.toDateLive.setValue(LocalDate.now())
                fragment.productHistoryViewModel.filterTag.setValue("Filter")
                fragment.refreshList()
            }
            7 -> {
                val unit3 = p1 as Unit
                // Set before the reload, so the empty state that follows shows the filter message
                // rather than the warehouse one.
                fragment.isDataRequested = true
                fragment.refreshList()
                // Both dates must be set, since !! throws otherwise; the label is written after
                // the reload has started.
                fragment.productHistoryViewModel.filterTag.setValue("${Utils.localDateToString(fragment.productHistoryViewModel.fromDateLive.getValue()!!)} - ${Utils.localDateToString(fragment.productHistoryViewModel.toDateLive.getValue()!!)}")
            }
            else -> {
                val booleanValue = p1 as Boolean
                val value = fragment.productHistoryViewModel.selectedWarehouse.getValue()
                // Example: a warehouse with id 5 and no filter applied gives the
                // product-and-warehouse message. With a filter applied, any selected warehouse
                // gives the range message. No warehouse, or id 0 without a filter, falls to the
                // fragment's own empty state.
                if (value != null && value.id > 0L && !fragment.isDataRequested) {
                    // The product and warehouse names pass through HtmlTextUtil before they fill
                    // the message resource.
                    val encode = HtmlTextUtil.Companion.encode(fragment.productHistoryViewModel.searchText, "title", "black")
                    val encode2 = HtmlTextUtil.Companion.encode(fragment.productHistoryViewModel.selectedWarehouse.getValue()!!.name, "title", "black")
                    fragment.binding.stubEmpty.showEmptyView(booleanValue, Integer.valueOf(R.string.no_item_for_warehouse), null, fragment.resources.getString(R.string.no_order_for_product_from_warehouse, encode, encode2))
                } else if (value != null && fragment.isDataRequested) {
                    fragment.productHistoryViewModel.readyFlag.setValue(true)
                    fragment.binding.stubEmpty.showEmptyView(booleanValue, Integer.valueOf(R.string.no_item_in_range), null, fragment.resources.getString(R.string.no_data_selected_filter_switch))
                } else {
                    fragment.showEmptyState(booleanValue)
                }
            }
        }
    }
}

/*
 * Handles one event kind per instance for the sales-order selection screen's warehouse and stock
 * flow. Code 0 clears the search query and marks the activity initialized. Code 1 reacts to a
 * warehouse update by re-posting the selected order, with the default warehouse, into
 * remainingSoldQty as an Event. Every other code takes a quadruple: when its flag is true, it
 * stores the delivery input in preferences and launches the input screen for a result; when false,
 * it shows an empty-product warning.
 */
package app.deliveryorder3

import android.content.Intent
import com.velsalia.mobile.alpha.deliveryorder.R
import com.velsalia.mobile.alpha.deliveryorder.domain.models.ItemOrderDetailUiModel
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputActivity
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputDomain
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel
import com.velsalia.mobile.alpha.deliveryorder.presentation.selectsalesorder.SelectSalesOrderActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.PreferenceUtil
import dialog.DialogFactory
import androidx.lifecycle.combined.Quadruple

class SelectSalesOrderViewModelHandler(
    val activity: SelectSalesOrderActivity,
    val viewModel: ProductWarehouseStockViewModel,
    val what: Int,
) : Function1<Any?, Unit> {

  /**
   * The arguments are in reverse order from the primary constructor, and this overload always
   * builds a code-0 handler.
   */
  constructor(
      viewModel: ProductWarehouseStockViewModel,
      activity: SelectSalesOrderActivity,
  ) : this(activity, viewModel, 0)

  override operator fun invoke(p1: Any?) {
    when (what) {
      0 -> {

        p1 as Unit
        viewModel.searchQuery.value = ""
        activity.initialized = true
      }

      1 -> {

        p1 as ProductWarehouseListModel
        // The resumed flag absorbs exactly one update. The first call after it is set only clears
        // it, and later calls re-post normally.
        if (activity.resumed) {
          activity.resumed = false
        } else {

          // Nothing is posted when no order is selected. The !! reads throw if selectedWarehouse
          // or warehouseLiveData has no value yet. copy keeps the order's other fields and
          // replaces only the warehouse.
          activity.viewModel.selectedOrder.value?.let { saleOrder ->
            viewModel.remainingSoldQty.value =
              Event(
                Quadruple(
                  viewModel.selectedWarehouse.value!!,
                  true,
                  saleOrder.copy(warehouse = viewModel.defaultWarehouse.value),
                  viewModel.warehouseLiveData.value!!,
                )
              )
          }
        }
      }

      else -> {

         // The elements are the item detail, a proceed flag, the sales order and its detail model.
         // The last two may be null and are passed on as they are.
         p1 as Quadruple<ItemOrderDetailUiModel, Boolean, SalesOrderListUiModel?, SalesOrderDetailModel?>
        if (p1.second) {

          val salesOrderList = p1.third
          val itemOrderDetailUiModel = p1.first
          val salesOrderDetailModel = p1.fourth

          // The input screen gets its data from this stored preference object, not from intent
          // extras. It must therefore be written before the launch below.
          PreferenceUtil.setPreferencesObject(
            "EXTRA_DELIVERY_ORDER_INPUT",
            DeliveryOrderInputDomain::class.java,
            DeliveryOrderInputDomain(
              resultData = salesOrderList,
              detailOrderData = itemOrderDetailUiModel,
              salesOrderDetailModel = salesOrderDetailModel,
            ),
          )

          activity.launchForResult(
            Intent(activity, DeliveryOrderInputActivity::class.java),
            200,
          )
        } else {

          // Values read but unused
          p1.first.no
          viewModel.defaultWarehouse.value

          val dialog =
            DialogFactory.create(
              2131231465,
              activity.getString(R.string.emtpy_alert),
              activity.getString(R.string.emtpy_product_alert),
              activity.getString(R.string.lbl_ok),
            )
          dialog.show(activity.supportFragmentManager, dialog.tag)
        }
      }
    }
  }
}

package warehouse

import android.content.Intent
import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseActivity
import com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.details.ProductWarehouseDetailActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel

/**
 * The warehouse list screen's row taps: opened from the warehouse menu
 * ("product_stock_warehouse_activity") a row opens the warehouse's detail (request 444, whose
 * result the screen hands on); from any other caller the row is the warehouse picked for it.
 */
class WarehouseEventListener(private val activity: ProductWarehouseActivity) : (ProductWarehouseListModel) -> Unit {
    override fun invoke(warehouse: ProductWarehouseListModel) {
        if (activity.fromActivityKey == "product_stock_warehouse_activity") {
            activity.launchForResult(Intent(activity, ProductWarehouseDetailActivity::class.java).putExtra("ID", warehouse.id), 444)
        } else {
            activity.viewModel.selectedWarehouse.value = warehouse
        }
    }
}

package warehouse

import android.view.View
import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseFormActivity

/** The warehouse form's save button: a new warehouse is saved without id, a loaded one with its id. */
class SaveClickListener(private val activity: ProductWarehouseFormActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.saveWarehouse(activity.warehouseId.takeIf { it > 0 })
}

package listener

import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseActivity
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.utlis.Event

/** A tapped warehouse row of the warehouse list screen, posted as the view model's click event. */
class WarehouseItemListener(private val activity: ProductWarehouseActivity) : (ProductWarehouseListModel) -> Unit {
    override fun invoke(warehouse: ProductWarehouseListModel) {
        activity.viewModel.onClickEvent.value = Event(warehouse)
    }
}

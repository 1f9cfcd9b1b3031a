package app.warehouse2

import android.os.Bundle
import com.velsalia.mobile.core.utlis.Event
import warehouse.ui.WarehouseState

/** Where the warehouse list goes next, as its view model posts it and the screen follows it. */
sealed class WarehouseListNavigation {
    /** A row was tapped: picked for the calling screen, or its detail opens. */
    class Open(val warehouse: warehouse.ui.ProductWarehouseListUiModel) : WarehouseListNavigation()

    object Add : WarehouseListNavigation()

    /** The list loads again from its first page. */
    object Reload : WarehouseListNavigation()

    /** The failed page is asked again. */
    object Retry : WarehouseListNavigation()
}

/** A fragment result the warehouse list hands on. */
class WarehouseFragmentResult(val requestKey: String, val resultBundle: Bundle)

/** A result that came back to the warehouse list through its router. */
class WarehouseRouterResult(val requestCode: Int, val resultValue: Any?)

/** Tells the user that a warehouse was deleted or saved: the screen shows the state sheet. */
fun WarehouseListViewModel.showWarehouseMessage(deletedWarehouseName: String? = null, savedWarehouseName: String? = null) {
    message.value = Event(WarehouseState(deletedWarehouseName, savedWarehouseName))
}

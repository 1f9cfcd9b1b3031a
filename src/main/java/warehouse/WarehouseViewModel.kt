package warehouse

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.utlis.Event

/**
 * The warehouse list screen's (ProductWarehouseActivity's) state: the caller's key, the bar title,
 * the list's loading and refresh flags, a tapped row and the warehouse picked for the caller.
 */
class WarehouseViewModel : ViewModel() {
    /** The caller's key ("INTENT_KEY_FROM_ACTIVITY"). */
    var fromActivity: String = ""

    @JvmField val title = MutableLiveData<String>()

    /** The pull-to-refresh spinner; the page loader clears it when a page has come. */
    @JvmField val isRefreshing = MutableLiveData(false)

    /** Posted by the list's pull to refresh. */
    @JvmField val refreshEvent = MutableLiveData<Event<Unit>>()

    @JvmField val isLoading = MutableLiveData(false)

    /** A tapped row. */
    @JvmField val onClickEvent = MutableLiveData<Event<ProductWarehouseListModel>>()

    /** The warehouse picked for the caller. */
    @JvmField val selectedWarehouse = MutableLiveData<ProductWarehouseListModel>()
}

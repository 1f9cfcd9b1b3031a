package app.vendor.callbacks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.holder.ThirdReferenceHolder
import app.sales2.StringPair
import app.sales2.VendorListUiModel
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.vendor.model.VendorDetailModel
import com.velsalia.mobile.core.utlis.Event

/**
 * State of the vendor list: the keyword and filter that the paged request reads, the loading flag,
 * and the one-shot events that VendorActivity turns into navigation, results and dialogs. Opened
 * from the menu a tapped vendor opens its detail; opened to pick one, the vendor goes back to the
 * caller.
 */
class VendorListViewModel(val useCase: ThirdReferenceHolder) : FilterSelectionViewModel() {

    var fromMenu = true

    var selectedFilter: GenericIdAndNameModel? = null

    @JvmField val keyword = MutableLiveData("")

    /** The search text that the binding shows: the keyword itself. */
    @JvmField val data = keyword

    @JvmField val loading = MutableLiveData(false)

    /** The search text under the name the list's load-state listener reads: the keyword itself. */
    @JvmField val searchQuery = keyword

    /** Shown when a load ends with no vendors and no search text. */
    @JvmField val showEmptyState = MutableLiveData(false)

    /** A pull to refresh posts here; the screen then clears the list, which reloads it. */
    @JvmField val refreshTrigger = MutableLiveData<Event<Unit>>()

    val addVendorEvent: LiveData<Event<Unit>> = refreshTrigger

    val vendorSelected = MutableLiveData<Event<Throwable>>()

    val editVendorEvent = MutableLiveData<Event<String>>()

    val deleteVendorEvent = MutableLiveData<Event<VendorDetailModel>>()

    val vendorSavedEvent = MutableLiveData<Event<StringPair>>()

    /** Carries the id of the vendor whose detail opens. */
    val errorEvent = MutableLiveData<Event<Long>>()

    /** Carries the vendor that goes back to the caller. */
    val refreshEvent = MutableLiveData<Event<VendorListUiModel>>()

    val detailEvent = MutableLiveData<Event<VendorDetailModel>>()

    val finishEvent = MutableLiveData<Event<Unit>>()

    fun selectVendor(vendor: VendorListUiModel) {
        if (fromMenu) {
            errorEvent.value = Event(vendor.id)
        } else {
            handleSelectedVendor(vendor)
        }
    }

    fun handleSelectedVendor(vendor: VendorListUiModel) {
        refreshEvent.value = Event(vendor)
    }

    /** A vendor deleted or saved on the detail screen: the list reloads to show the change. */
    fun applyVendorNames(deletedVendorName: String? = null, savedVendorName: String? = null) {
        refreshTrigger.value = Event(Unit)
    }
}

/*
 * Holds the state of one stock correction for its detail screen: selectedId picks the correction,
 * loadDetail fetches and maps it into detail and a list of label rows, and deleteCorrection
 * removes it. Most fields are exposed a second time under another name or a read-only type.
 * RalraRenHandler writes the same fields, so both paths must keep them consistent. selectedId
 * should be set before either request; otherwise -1 is sent. Observers derive content visibility
 * from detail through uiState and the edit button through enabledButtonEvents.
 */
package app.ralraren

import render.getString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.adjustment.PriceAdjustmentMappers
import app.helpers.getLocalizedString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.model4.CorrectionDetailUiModel
import app.sellingprice.adjustment.ProductSortComparator
import app.ralraren.remote.RalraRenRemoteSource
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.ralraren.R
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import io.reactivex.rxjava3.kotlin.addTo as disposeBy

/**
 * Holds the detail state of one stock correction and the one-shot events its views raise.
 * RalraRenHandler writes the same fields.
 */
class RalraRenViewModel(
    private val dataProvider: RalraRenRemoteSource,
    val requestFactory: RalraRenRepository
) : FilterSelectionViewModel() {

    /**
     * Set on the first error from loadDetail or the handler, and nothing in this class resets it,
     * so each instance raises errorEvent at most once.
     */
    var errorShown: Boolean = false
    val selectedId = MutableLiveData<Long>()


    @JvmField val detail = MutableLiveData<CorrectionDetailUiModel>()
    /** The loaded correction under the name the detail layout reads. */
    @JvmField
    val header: MutableLiveData<CorrectionDetailUiModel> = detail

    /**
     * isLoading is the same instance typed read-only; it is set when a request is subscribed and
     * cleared when it ends.
     */
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val isLoading: LiveData<Boolean> = loading

    /**
     * The pair holds the error and a second value, which is true from the load paths here and in
     * the handler; messageEvent below carries a string resource id instead.
     */
    val errorEvent = MutableLiveData<Event<Pair<Throwable, Any>>>()
    val errorEvents: LiveData<Event<Pair<Throwable, Any>>> = errorEvent

    val successEvent = MutableLiveData<Event<Boolean>>()
    val successEvents: LiveData<Event<Boolean>> = successEvent

    val deleteEvent = MutableLiveData<Event<Boolean>>()
    val deleteEvents: LiveData<Event<Boolean>> = deleteEvent

    /** true asks for the edit screen; the deleted item's name closes the detail (RalraRenDetailObserver 2). */
    val editEvent = MutableLiveData<Event<Any>>()
    val editEvents: LiveData<Event<Any>> = editEvent

    val messageEvent = MutableLiveData<Event<Pair<Throwable, Any>>>()
    val messageEvents: LiveData<Event<Pair<Throwable, Any>>> = messageEvent

    @JvmField
    val items = MutableLiveData<List<GenericIdAndNameModel>>(mutableListOf())
    val itemsState: LiveData<List<GenericIdAndNameModel>> = items

    /** The detail's content shows once a correction is loaded. */
    @JvmField
    val uiState = MediatorLiveData<Boolean>().apply {
        // Updates only while uiState has an active observer; it is false before any load or if
        // detail is set to null.
        addSource(detail) { value = it != null }
    }

    val enabledButtonEvents = detail.map {
        // With no detail, editing stays off; a SET correction cannot be edited.
        it != null && PriceAdjustmentMappers(20).invoke(it) == true
    }

    /**
     * Fetches the correction for selectedId and maps it with PriceAdjustmentMappers(21). On
     * success it stores the result and rebuilds items. The subscription is held in disposables.
     */
    fun loadDetail() {
        val id = selectedId.value ?: -1L
        requestFactory.correctionDetail(id)
            .threadIO()
            .doOnSubscribe {
                // Loading is set when subscribed and cleared on success or on error.
                loading.value = true
            }
            .map {
                // An exception from this cast or the mapper goes to the error callback below, just
                // as a failed request does.
                PriceAdjustmentMappers(21).invoke(it) as CorrectionDetailUiModel
            }
            .subscribe(
                {
                    detail.value = it
                    loading.value = false
                    // Builds the same rows as RalraRenHandler flag 3, so change both
                    // together.
                    val unit = detail.value

                    // For any type other than IN both cost strings are empty, so the filter below
                    // drops the two cost rows.
                    val totalCost =
                        if (unit?.adjustmentType == "IN") {
                            unit.quantityNumber.orOne().multiply(unit.unitCost).formatCurrency()
                        } else {
                            ""
                        }

                    val unitCost = if (unit?.adjustmentType == "IN") {
                        unit.unitCost.formatCurrency()
                    } else {
                        ""
                    }

                    // Ids are assigned after filtering, so they run 1..n with no gaps before
                    // ProductSortComparator(6) reorders the list.
                    items.value = listOf(
                        GenericIdAndNameModel(
                            name = R.string.date_.getString(),
                            customValue1 = unit?.let {
                                DateUtils.formatDateShort(it.transDate)
                            } ?: ""
                        ),
                        GenericIdAndNameModel(
                            name = R.string.item_category.getString(),
                            customValue1 = unit?.item?.category ?: ""
                        ),
                        GenericIdAndNameModel(
                            name = R.string.warehouse.getString(),
                            customValue1 = unit?.warehouse?.name ?: ""
                        ),
                        GenericIdAndNameModel(
                            name = R.string.total_stock.getString(),
                            customValue1 = unit?.totalStock ?: ""
                        ),
                        GenericIdAndNameModel(
                            name = R.string.cost_per_unit.getString(),
                            customValue1 = unitCost

                        ),
                        GenericIdAndNameModel(
                            name = R.string.total_cost.getString(),
                            customValue1 = totalCost
                        ),
                        GenericIdAndNameModel(
                            name = R.string.branch.getString(),
                            customValue1 = unit?.branch?.name ?: ""
                        ),
                        GenericIdAndNameModel(
                            name = R.string.creator.getString(),
                            customValue1 = unit?.creatorName ?: ""
                        )
                    )
                        .filter {
                            it.customValue1.isNotEmptyOrNull()
                        }
                        .mapIndexed { index, generic ->
                            generic.copy(id = (index + 1).toLong())
                        }
                        .sortedWith(ProductSortComparator(6))

                },
                {
                    // Loading is cleared on every error, but the event is raised only for the
                    // first one.
                    loading.value = false
                    if (!errorShown) {
                        errorShown = true
                        errorEvent.value = Event(Pair(it, true))
                    }
                }
            )
            .disposeBy(disposables)
    }

    /** Deletes the loaded correction; once the data host confirms, the detail closes with the item's name. */
    fun deleteCorrection() {
        // Read before the request, so the name comes from the correction shown when deletion was
        // asked; it is empty if none is loaded.
        val itemName = detail.value?.item?.name.orEmpty()
        // doFinally clears loading after success, error or disposal.
        requestFactory.delete(selectedId.value ?: -1L)
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe({ handleDelete(it, itemName) }, { handleError() })
            .disposeBy(disposables)
    }

    /**
     * The Unit result carries nothing; the name goes out through editEvent as a String, which
     * observers tell apart from the true used for edit requests.
     */
    fun handleDelete(result: Unit, itemName: String) {
        editEvent.value = Event(itemName)
    }

    fun handleError() {
        // Builds a new Throwable from the localized delete-error text, not from the request's own
        // error, and pairs it with that resource id.
        messageEvent.value = Event(Pair(Throwable(getLocalizedString(R.string.msg_sc_delete_error)), R.string.msg_sc_delete_error))
    }
}

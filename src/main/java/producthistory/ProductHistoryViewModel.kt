package producthistory

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.productstock.ProductDetailRepository
import com.velsalia.mobile.core.repository.productstock.model.DetailHistoryData
import com.velsalia.mobile.core.repository.productstock.model.ProductStockHistoryFilterModel
import com.velsalia.mobile.core.utlis.Event
import io.reactivex.rxjava3.core.Observable
import livedata.map
import org.threeten.bp.LocalDate
import pager.PagingStreamBuilder
import pager.ResponsePagingSource

/**
 * The product's stock movement history (ProductHistoryFragment and its binding): pages of the
 * item's history for the selected warehouse and date range. The binding (Java) reads the
 * @JvmField LiveData as fields.
 */
class ProductHistoryViewModel : FilterSelectionViewModel() {

    /** The product whose history is listed; the screen sets it from its argument. */
    var itemId: Long = -1L

    /** The product's name, shown in the empty state. */
    var searchText: String = ""
    val productName: String
        get() = searchText

    /** When the list was last refreshed from outside. */
    var lastUpdated: Long = 0L

    val fromDateLive = MutableLiveData<LocalDate>(StaticData.startDate)
    val toDateLive = MutableLiveData<LocalDate>(LocalDate.now())
    val filterTag = MutableLiveData("Filter")
    @JvmField
    val filterTagDisplay: MediatorLiveData<String> = filterTag.map { it }

    /** The warehouse the history is filtered by; none lists every warehouse. */
    val selectedWarehouse = MutableLiveData<ProductWarehouseListModel>()
    @JvmField
    val selectedWarehouseName: MediatorLiveData<String> = selectedWarehouse.map { it.name }

    /** Set when an applied filter found nothing: the retry button shows. */
    @JvmField
    val readyFlag = MutableLiveData(false)

    /** True while a page loads (the binding's refresh spinner). */
    @JvmField
    val warehouseResultExposed = MutableLiveData(false)
    val isDataLoaded = MutableLiveData(false)

    /** A pull to refresh (set by the binding); the screen reloads its list. */
    @JvmField
    val productResult = MutableLiveData<Event<Unit>>()
    val reloadData: MutableLiveData<Event<Unit>> = productResult

    val needToScrollToTop = MutableLiveData<Event<Unit>>()
    val showEmptyState = MutableLiveData<Event<Boolean>>()

    /** (failed, failed): a page that failed shows the error text and the retry button. */
    val showError = MutableLiveData<Event<Pair<Boolean, Boolean>>>()

    /**
     * The history pages. Each page asks for the current warehouse and dates, so a refresh of the
     * adapter after a filter change loads the new range.
     */
    val productStocks: Observable<PagingData<DetailHistoryData>> = PagingStreamBuilder {
        ResponsePagingSource { page ->
            ProductDetailRepository.getProductHistoryList(
                ProductStockHistoryFilterModel(
                    selectedWarehouse.value?.id ?: 0L,
                    fromDateLive.value,
                    toDateLive.value,
                    itemId
                ),
                page
            )
                .doOnSubscribe { warehouseResultExposed.postValue(true) }
                .doOnSuccess {
                    warehouseResultExposed.postValue(false)
                    isDataLoaded.postValue(true)
                    // An empty first page shows the empty state.
                    if (page == 1) {
                        showError.postValue(Event(Pair(false, false)))
                        showEmptyState.postValue(Event(it.data.isEmpty()))
                        needToScrollToTop.postValue(Event(Unit))
                    }
                }
                .doOnError {
                    warehouseResultExposed.postValue(false)
                    showError.postValue(Event(Pair(true, true)))
                }
        }
    }.build(viewModelScope)
}

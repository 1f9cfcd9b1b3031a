package app.selectorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import app.customer.input.LambdaDispatcher
import app.dashboard2.ItemReceiveMapper
import app.itemreceive.api.AccurateApiProvider
import app.itemreceive.api.ItemReceiveResponseMapper
import app.remoteconfig.RemoteConfig
import app.save.dialog.ResultSave
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemOrderListModel
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderDetailUiModel
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderListUiModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.scanner.domain.models.ItemReceiveScannerResultModel
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.APIUtil
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.addTo

/**
 * The order picker of a new item receive (SelectOrderActivity and its layout): the open purchase
 * orders on the data host, searched by keyword or scanned code, and the warehouse the goods go
 * into. Picking an order opens the receive form for it.
 */
class OrderViewModel : FilterSelectionViewModel() {

    /** The data host the order list and the code search are asked from. */
    val apiProvider = AccurateApiProvider(AccurateModule, APIUtil)

    /** The remote config whose rule takes the order key out of a scanned QR code. */
    val remoteConfig = RemoteConfig()

    /** The warehouses goods can be received into; with one, it is chosen at once. */
    val listWarehouse: List<ProductWarehouseListModel> = StaticData.productWarehouseListWithoutAll
    val warehouses = listWarehouse
    val warehouseOptions = MutableLiveData(listWarehouse)
    val selectedWarehouse = MutableLiveData<ProductWarehouseListModel>()
    val warehouseSelectedEvent = MutableLiveData<Event<ProductWarehouseListModel>>()

    /** The search text as the field shows it (two-way bound) and as typed or scanned. */
    @JvmField val searchQuery = MutableLiveData("")
    val onSearchTextChange = MutableLiveData("")
    val searchKeyword: LiveData<String> = onSearchTextChange

    val isLoading = MutableLiveData(false)
    @JvmField val loading: LiveData<Boolean> = isLoading
    val showLoadingDialog = MutableLiveData<Event<Boolean>>()
    val errorEvent = MutableLiveData<Event<Throwable>>()
    val exception = MutableLiveData<Throwable>()
    val showSnackbarErrorEvent = MutableLiveData<Event<String>>()
    val showInputPoInvoiceForm = MutableLiveData<Event<String>>()

    val pageData = MutableLiveData<PagingData<ItemOrderListUiModel>>()
    val searchResult = MutableLiveData<Event<PagingResponse<ItemOrderListUiModel>>>()
    /** The list's pull-to-refresh (the binding's refresh action posts it): the current search runs again. */
    @JvmField val refreshTrigger = MutableLiveData<Event<Unit>>()
    /** The orders found for the current search; each new search text, or a refresh, loads them again. */
    val orderList: LiveData<List<ItemOrderListUiModel>> = MediatorLiveData<List<ItemOrderListUiModel>>().apply {
        addSource(onSearchTextChange) { keyword -> searchOrders(keyword, this) }
        addSource(refreshTrigger) { searchOrders(onSearchTextChange.value, this) }
    }
    val scanResult = MutableLiveData<Event<Pair<Boolean, ItemReceiveScannerResultModel>>>()
    val scanNotFound = MutableLiveData(false)

    val selectedOrder = MutableLiveData<ItemOrderListUiModel>()
    val onOrderClick = MutableLiveData<Event<ItemOrderListUiModel>>()
    /** The warehouses to choose from before a picked order opens. */
    val navigationEvent = MutableLiveData<Event<List<ProductWarehouseListModel>>>()
    /** The picked order with the warehouse it is received into, and its lines: the receive form opens for it. */
    val openOrderEvent = MutableLiveData<Event<Pair<ItemReceiveScannerResultModel, ItemOrderDetailUiModel>>>()

    // The vendor the picked orders must share, and the checks the submit button follows.
    val hasAttemptSubmit = MutableLiveData<Event<Unit>>()
    val isDefaultField = MutableLiveData(false)
    val supplierField = MutableLiveData<Event<String>>()
    val currencyCodeField = MutableLiveData<Event<String>>()
    val isPkpField = MutableLiveData<Event<Boolean>>()
    val openKeyboardEvent = MutableLiveData<Event<Unit>>()
    /** Whether an order can be submitted: a warehouse to receive into is chosen. */
    val isSubmitEnabled = MutableLiveData(false)

    // Results of the screens opened from here (the receive form and its success screen).
    val submitSuccessEvent = MutableLiveData<Event<Unit>>()
    val deleteSuccessEvent = MutableLiveData<Event<Unit>>()
    val editSuccessEvent = MutableLiveData<Event<Unit>>()
    val processSuccessEvent = MutableLiveData<Event<Unit>>()
    val saveResultEvent = MutableLiveData<Event<ResultSave>>()

    /** The order search now running; a newer search replaces it. */
    private var searchDisposable: Disposable? = null

    /** One page (20 rows) of the open orders, filtered by keyword when there is one. */
    private fun searchOrders(keyword: String?, target: MediatorLiveData<List<ItemOrderListUiModel>>) {
        val params = Param()
        params.addInt("sp.page", 1)
        params.addInt("sp.pageSize", 20)
        if (!keyword.isNullOrEmpty()) {
            params.addString("keywords", keyword)
        }
        searchDisposable?.let { disposables.remove(it) }
        searchDisposable = apiProvider.accurateModule.postRequest("/accurate/api/receive-item/alpha2/get-order-list.do", params)
            .map { ItemReceiveResponseMapper(apiProvider, 9).invoke(it) as PagingResponse<*> }
            .threadIO()
            .doOnSubscribe { isLoading.value = true }
            .doFinally { isLoading.value = false }
            .subscribe(
                { response ->
                    val rows = response.data.filterIsInstance<ItemOrderListModel>().map {
                        ItemOrderListUiModel(it.id, it.number, it.date, it.warehouse, it.receiveNumber)
                    }
                    target.value = rows
                    searchResult.value = Event(PagingResponse(rows, response.paging))
                },
                {
                    exception.value = it
                    errorEvent.value = Event(it)
                }
            ).addTo(disposables)
    }

    /**
     * Opens the receive form for the picked order, once its lines to receive and its detail
     * (purchase-order/detail.do: notes and branch) are loaded. With several warehouses and none
     * chosen yet, the warehouses are offered first and the order waits in selectedOrder.
     */
    fun getOrderDetail(id: Long, order: ItemOrderListUiModel) {
        val warehouse = selectedWarehouse.value?.takeIf { it != ProductWarehouseListModel.DEFAULT } ?: order.warehouse
        if (warehouse == null && listWarehouse.size > 1) {
            selectedOrder.value = order
            navigationEvent.value = Event(listWarehouse)
            return
        }
        val picked = ItemReceiveScannerResultModel(id, order.number, order.date, warehouse ?: listWarehouse.firstOrNull(), order.receiveNumber)
        val mapper = ItemReceiveResponseMapper(apiProvider.apiUtil)
        val orderParam = Param()
        orderParam.addLong("orderId", id)
        Single.zip(
            apiProvider.accurateModule.postRequest("/accurate/api/receive-item/alpha2/get-order-detail.do", orderParam)
                .firstOrError().map { mapper.getItemOrderDetailResponse(it) },
            apiProvider.accurateModule.postRequest("/accurate/api/purchase-order/detail.do", Param(id))
                .firstOrError().map { mapper.getRemarkResponse(it) },
            BiFunction { detail, overview -> LambdaDispatcher(29).invoke(detail, overview) }
        ).map { ItemReceiveMapper(14).invoke(it) as ItemOrderDetailUiModel }
            .threadIO()
            .doOnSubscribe { showLoadingDialog.value = Event(true) }
            .doFinally { showLoadingDialog.value = Event(false) }
            .subscribe({ openOrderEvent.value = Event(picked to it) }, {
                exception.value = it
                errorEvent.value = Event(it)
            }).addTo(disposables)
    }

    /** Rechecks the submit button: a real warehouse (not the Default placeholder) must be chosen. */
    fun checkButtonState() {
        val warehouse = selectedWarehouse.value
        isSubmitEnabled.value = warehouse != null && warehouse != ProductWarehouseListModel.DEFAULT
    }
}

package scanner.callbacks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.scanner.fetch.ScanDependencies
import app.scanner.fetch.ScanResultMapper
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.scanner.domain.models.CustomerScanResultModel
import com.velsalia.mobile.component.scanner.domain.models.Item
import com.velsalia.mobile.component.scanner.domain.models.ItemReceiveScannerResultModel
import com.velsalia.mobile.component.scanner.domain.models.ProductScanResultModel
import com.velsalia.mobile.component.scanner.domain.models.ScannerFilterModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.threadIO
import common.GeneralHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import refs.AccountApiHolder
import refs.AccountApiReference
import refs.AccountApiWrapper

/**
 * The shared scanner screen's state: a scanned or typed code is looked up as a customer, an item
 * receive order or a product (search-by-no-upc), and what is found is posted for the screen to
 * return to its caller. The three sources are the scan data sources Koin hands in (ModuleDefinitions
 * 16); each holds the module and APIUtil that ScanResultMapper parses with.
 */
class ScannerViewModel(
    private val customerSource: AccountApiHolder,
    private val orderSource: AccountApiReference,
    private val productSource: AccountApiWrapper,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /** A filter the caller hands in; its id, when set, limits the product search to that branch. */
    var suspendFilter: GenericIdAndNameModel? = null

    /** The product search's filter; a deep link replaces it with the one it carries. */
    var filterModel = ScannerFilterModel()

    var fromDeepLink = false

    val customerResults = MutableLiveData<List<CustomerScanResultModel>>()
    val orderResults = MutableLiveData<List<ItemReceiveScannerResultModel>>()
    val itemResults = MutableLiveData<List<Item>>()

    /** (true, text): the screen returns text to its caller as it is. */
    val dialogState = MutableLiveData<Pair<Boolean, String>>()
    val scanEvent = MutableLiveData<Event<String>>()
    val messageEvent = MutableLiveData<Event<String>>()
    val selectedWarehouse = MutableLiveData<ProductWarehouseListModel?>()

    /** The last item receive order found, returned with the chosen warehouse. */
    var itemReceiveScanResultModel = ItemReceiveScannerResultModel(null, null, null, null, null)

    // The two scan-mode buttons: the first (camera) and the second (external scanner).
    @JvmField
    val barcodeHidden = MutableLiveData(false)
    @JvmField
    val titleBackground = MutableLiveData(GeneralHelper.getCompatDrawable(R.drawable.ic_green_background_img_25))
    @JvmField
    val titleDrawable = MutableLiveData(GeneralHelper.getCompatDrawable(R.drawable.ic_status_active))
    @JvmField
    val titleTextColor = MutableLiveData(app().context.getCompatColor(R.color.theme_online))
    @JvmField val subtitleBackground = MutableLiveData(GeneralHelper.getCompatDrawable(R.drawable.ic_purple_barcode_background_img_16))
    @JvmField val subtitleDrawable = MutableLiveData(GeneralHelper.getCompatDrawable(R.drawable.ic_status_inactive))
    @JvmField
    val subtitleTextColor = MutableLiveData(app().context.getCompatColor(R.color.theme_error))

    /** The code goes back to the caller as scanned. */
    fun showMessage(text: String) {
        dialogState.value = Pair(true, text)
    }

    fun searchCustomers(input: String) {
        val source = customerSource.ref as ScanDependencies
        disposables.add(
            source.accurateModule.postRequest("/accurate/api/customer/list.do", keywordParam(input))
                .firstOrError()
                .map { ScanResultMapper(source, 1).invoke(it) as CustomerScanResultModel }
                .threadIO()
                .subscribe(
                    { customer ->
                        // A customer without an id is the list's empty answer: nothing was found.
                        if ((customer.id ?: 0L) != 0L) customerResults.value = listOf(customer)
                        else notFound(R.string.error_toast_customer_no_result)
                    },
                    { notFound(R.string.error_toast_customer_no_result) }
                )
        )
    }

    fun searchOrders(input: String) {
        val source = orderSource.ref as ScanDependencies
        disposables.add(
            source.accurateModule.postRequest("/accurate/api/receive-item/list.do", keywordParam(input))
                .firstOrError()
                .map { ScanResultMapper(source, 0).invoke(it) as ItemReceiveScannerResultModel }
                .threadIO()
                .subscribe(
                    { order ->
                        itemReceiveScanResultModel = order
                        orderResults.value = listOf(order)
                    },
                    { messageEvent.value = Event(it.message.orEmpty()) }
                )
        )
    }

    fun searchByNoUpc(input: String) {
        val source = productSource.ref as ScanDependencies
        val filter = filterModel.copy(keywords = input)
        suspendFilter?.id?.takeIf { it > 0 }?.let { filter.branchId = it }
        disposables.add(
            source.accurateModule.postRequest("/accurate/api/item/search-by-no-upc.do", Param.create(filter))
                .firstOrError()
                .map { ScanResultMapper(source, 2).invoke(it) as ProductScanResultModel }
                .threadIO()
                .subscribe(
                    { result ->
                        val item = result.item
                        if (result.found && item != null) itemResults.value = listOf(item)
                        else notFound(R.string.error_toast_product_no_result)
                    },
                    { notFound(R.string.error_toast_product_no_result) }
                )
        )
    }

    private fun keywordParam(input: String) = Param().apply {
        addString("filter.keywords.op", "EQUAL")
        addString("filter.keywords.val", input)
    }

    private fun notFound(message: Int) {
        messageEvent.value = Event(app().context.getString(message))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /** The result event under the name that the scan result handler posts to. */
    @JvmField
    val resultLiveData = dialogState

    /** The customer and product found, which the scan result handler keeps. */
    @JvmField
    var customerScanResultModel: CustomerScanResultModel? = null
    @JvmField
    var productScanResultModel: ProductScanResultModel? = null

    /** Not-found flags of each scan kind, which the scan result handler sets. */
    @JvmField
    val customerResult = MutableLiveData<Boolean>()
    @JvmField
    val itemReceiveResult = MutableLiveData<Boolean>()
    @JvmField
    val productResult = MutableLiveData<Boolean>()

    /** The scan mode picked (1 camera, 2 external scanner), which the scanner's action callback posts. */
    @JvmField
    val scanActionEvent = MutableLiveData<Event<Int>>()

    /** A received order's warehouses to pick from (more than one asks for a pick), the event that offers them, and the pick (the selected warehouse). */
    @JvmField var receivedItems: List<ProductWarehouseListModel> = emptyList()
    @JvmField val warehouseOptionsEvent = MutableLiveData<Event<List<ProductWarehouseListModel>>>()
    @JvmField val warehouseSelection = selectedWarehouse
}

package app.dispatch11

import androidx.lifecycle.MutableLiveData
import common.GeneralHelper
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.navigator.model.ProductScannerFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.isZero

class ProductScannerViewModel : FilterSelectionViewModel() {
    /**
     * Each pair is read by index. Index 0 holds the error, inactive or grey form, and index 1 the
     * online, active or green form.
     */
    val colors = listOf(
        app().context.getCompatColor(R.color.theme_error),
        app().context.getCompatColor(R.color.theme_online)
    )

    val statusIcons = listOf(
        GeneralHelper.getCompatDrawable(R.drawable.ic_status_inactive),
        GeneralHelper.getCompatDrawable(R.drawable.ic_status_active)
    )

    val stockIcons = listOf(
        GeneralHelper.getCompatDrawable(R.drawable.ic_stock_grey),
        GeneralHelper.getCompatDrawable(R.drawable.ic_stock_green)
    )

    val scanIcons = listOf(
        GeneralHelper.getCompatDrawable(R.drawable.ic_green_background_img_25),
        GeneralHelper.getCompatDrawable(R.drawable.ic_purple_barcode_background_img_16)
    )

    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var productScannerFilterModel: ProductScannerFilterModel

    @JvmField
    var isSearchEnabled: Boolean = false

    @JvmField
    val inputText = MutableLiveData("")
    @JvmField
    var scanResult: ProductScanResultModel? = null
    @JvmField
    val isBusy = MutableLiveData(false)
    @JvmField
    val isSearchEnabledLive = MutableLiveData(false)

    val mutableScanEvent = MutableLiveData<Event<Int>>()
    /** A product found by a scan, handed to the screen once, which closes with it as the result. */
    val scanEvent = MutableLiveData<Event<ProductScanResultModel>>()
    /**
     * The primary slot starts with the error color and inactive icon. The secondary slot starts
     * with the online color and green stock icon.
     */
    @JvmField
    val primaryColor = MutableLiveData(colors[0])
    @JvmField
    val secondaryColor = MutableLiveData(colors[1])
    @JvmField
    val primaryIcon = MutableLiveData(statusIcons[0])
    @JvmField
    val secondaryIcon = MutableLiveData(stockIcons[1])
    @JvmField
    val tertiaryIcon = MutableLiveData(scanIcons[0])
    @JvmField
    val quaternaryIcon = MutableLiveData(scanIcons[1])

    val loadState  = MutableLiveData<Any>()

    /**
     * The products a scanned keyword found in the filtered search (as ProductLookupCallback case
     * 0): the first whose UPC or number equals the scanned text is the result and the screen
     * closes on isBusy; with no match the search is enabled again for another code.
     */
    fun onProductListLoaded(products: List<SalesProductListModel>) {
        val keyword = inputText.value.orEmpty()
        val product = products.firstOrNull { it.upcNo == keyword || it.no == keyword }
        if (product != null) {
            scanResult = ProductScanResultModel(true, keyword, ProductScanResultModel.Item(product.id, product.name, product.no, product.upcNo.orEmpty()))
            isBusy.value = true
        } else {
            isSearchEnabledLive.value = true
        }
    }

    /** A failed search enables the search again, so another code can be entered. */
    fun onProductListFailed(error: Throwable) {
        isSearchEnabledLive.value = true
    }

    /**
     * The event is set at construction, so an observer receives the latest scanned id as soon as
     * it subscribes.
     */
    init {
        val latestScanned = PreferenceUtil.getPreferencesInt("USER_LATEST_SCANNED")
        // falls back to 1 when nothing was scanned yet
        val latestId = if (!latestScanned.isZero()) latestScanned else 1

        mutableScanEvent.value = Event(latestId)
    }

    /** The scan mode event (1 or 2) under the name that the scanner's start callback posts to. */
    @JvmField
    val selectionEvent = mutableScanEvent
}

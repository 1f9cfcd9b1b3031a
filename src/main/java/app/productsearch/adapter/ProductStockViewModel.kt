package app.productsearch.adapter

import androidx.lifecycle.MutableLiveData
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel
import com.velsalia.mobile.core.repository.productstock.model.ProductStockFilterModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.isZero
import common.GeneralHelper

class ProductStockViewModel : FilterSelectionViewModel() {
    @JvmField
    val isLoading = MutableLiveData(true)

    val lastSearchList = MutableLiveData(ArrayList<String>())

    val lastSelectedIds = MutableLiveData(ArrayList<String>())

    /** The first two stored selected ids, which the search screen takes as category and brand. */
    val selectedCataId = MutableLiveData<String?>()
    val selectedBrandId = MutableLiveData<String?>()

    @JvmField val searchQuery = MutableLiveData("")

    @JvmField
    val emptyMessage = MutableLiveData("Data Kosong")

    @JvmField
    val isRefreshing = MutableLiveData(false)

    @JvmField
    val isEmptyVisible = MutableLiveData(false)

    @JvmField
    val isFilterActive = MutableLiveData(false)

    @JvmField
    val isSearching = MutableLiveData(false)

    @JvmField
    val selectedCategory = MutableLiveData(ProductSearchDomain(null, null))

    var selectedBrand: GenericIdAndNameModel = GenericIdAndNameModel.empty()

    private val eventLiveData = MutableLiveData<Event<Int>>()

    val events
        get() = eventLiveData

    /**
     * This block runs in declaration order, so it must stay below searchQuery, lastSearchList and
     * lastSelectedIds, which refreshSearchLists reads.
     */
    init {
        refreshSearchLists()
        events.value =
            Event(
                PreferenceUtil.getPreferencesInt(
                    "USER_LATEST_SCANNED"
                ).let {
                    // A stored zero becomes 1, so 0 gives 1 and 5 stays 5.
                    if (it.isZero()) 1 else it
                }
            )
    }

    /** The product a scanned barcode found (the first match). */
    @JvmField
    var selectedProduct: ProductListModel? = null

    /** Set in the scanner's group-picked mode: lookups use the filter built with the flags below. */
    var searchEmpty = false
    var showInactive = false
    var withStock = false
    var activeOnly = false
    var hasImage = false
    @JvmField val colors =
        listOf(
            app().context.getCompatColor(R.color.md_theme_light_onPrimary),
            app().context.getCompatColor(R.color.md_theme_light_scrim)
        )
    @JvmField val icons =
        listOf(
            GeneralHelper.getCompatDrawable(R.drawable.bt_outline_reset),
            GeneralHelper.getCompatDrawable(R.drawable.bt_outline_rst_eks)
        )
    @JvmField val iconsAlt =
        listOf(
            GeneralHelper.getCompatDrawable(R.drawable.anim_spin_active_tracking),
            GeneralHelper.getCompatDrawable(R.drawable.ic_cloud_off_active)
        )
    @JvmField val badges =
        listOf(
            GeneralHelper.getCompatDrawable(R.drawable.bg_blue_small),
            GeneralHelper.getCompatDrawable(R.drawable.bg_red_small)
        )
    // colors
    @JvmField
    val primaryColor = MutableLiveData(colors[0])
    @JvmField
    val secondaryColor = MutableLiveData(colors[1])
    // icons
    @JvmField
    val primaryIcon = MutableLiveData(icons[0])
    /**
     * Unlike primaryIcon, this is taken from iconsAlt, not icons.
     */
    @JvmField
    val secondaryIcon = MutableLiveData(iconsAlt[1])
    // badge
    @JvmField
    val primaryBadge = MutableLiveData(badges[0])
    @JvmField
    val secondaryBadge = MutableLiveData(badges[1])
    @JvmField
    val pendingEvents = MutableLiveData<Boolean>()

    /**
     * warehouseId falls back to 0 when there is no category or no warehouseId. productId is the
     * string form of the stored selected-id list.
     */
    fun buildFilterModel() =
        ProductStockFilterModel(
            warehouseId = selectedCategory.value?.warehouseId ?: 0L,
            productCategoryId = 0L,
            keyword = searchQuery.value,
            productId = SearchUtil()
                .readFromPreferences("LIST_OF_STRING_LAST_SELECTED_ID")
                .toString(),
            suspendedFilter = selectedBrand.default
        )

    /**
     * Unlike buildFilterModel, this takes suspendedFilter from showInactive (its inverse) instead of
     * the brand.
     */
    fun buildFilterModelWithFlags() =
        ProductStockFilterModel(
            warehouseId = selectedCategory.value?.warehouseId ?: 0L,
            productCategoryId = 0L,
            keyword = searchQuery.value,
            productId = SearchUtil()
                .readFromPreferences("LIST_OF_STRING_LAST_SELECTED_ID")
                .toString(),
            filterInventory = withStock,
            filterItemVariant = hasImage,
            requiredItemGroup = activeOnly,
            suspendedFilter = !showInactive
        )

    /**
     * A blank query loads the stored history and ids; a non-blank one clears both. The default ""
     * is blank, so init loads the history. A null query throws.
     */
    fun refreshSearchLists() {
        (!searchQuery.value!!.isNotBlank())
            .run {
                when (this) {
                    true -> {
                        lastSearchList.value =
                            SearchUtil().readFromPreferences("LIST_OF_STRING_LAST_SEARCH")
                        lastSelectedIds.value =
                            SearchUtil().readFromPreferences("LIST_OF_STRING_LAST_SELECTED_ID")
                    }
                    else -> {
                        lastSearchList.value = arrayListOf()
                        lastSelectedIds.value = arrayListOf()
                    }
                }
            }

    }

    /** Whether the search screen has recent searches to show (its last-search observer sets it). */
    @JvmField val hasLastSearch = MutableLiveData(false)

    /** Whether the search found products (its result observer sets it). */
    @JvmField val hasSearchResults = MutableLiveData(false)

    /** The scan mode a tap on the scanner's mode tabs asks for (1 camera, 2 external scanner): the screen's mode event. */
    @JvmField val barcodeYesNoEvent = eventLiveData
}

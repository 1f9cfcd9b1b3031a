package app.sales

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.PagingSource
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.ProductSalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesProductFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import render.getString
import pager.ResponsePagingSource
import timber.log.Timber

/**
 * Searches products for a sale, using a selection held in a plain var rather than in LiveData.
 */
class ProductSearchViewModel : FilterSelectionViewModel() {
    @JvmField
    var scanResult: ProductScanResultModel? = null
    @JvmField
    var salesProductList: SalesProductListModel? = null
    var isRefreshing = false
    /** The screen that opened the search (its INTENT_KEY_FROM_ACTIVITY), handed on to product input. */
    val fromActivity: MutableLiveData<String> = MutableLiveData()

    val searchKeyword: MutableLiveData<String?> = MutableLiveData("")
    /**
     * buildFilterModel reads whatever value it holds at call time; assigning it also posts its
     * branch to [branches].
     */
    var selection: SalesProductSelectModel = SalesProductSelectModel()
        set(value) {
            field = value
            branches.value = value.branchModel
            product.value = GenericIdAndNameModel(id = value.branchModel?.id, name = value.branchModel?.name.orEmpty())
        }

    /** The branch of the caller's selection; its role locks the branch dropdown. */
    val branches: MutableLiveData<BranchSelectionModel?> = MutableLiveData()

    /** The same branch as the dropdown's text (the binding shows its name). */
    @JvmField
    val product: MutableLiveData<GenericIdAndNameModel> = MutableLiveData()

    /** The search field's hint. */
    @JvmField
    val title: MutableLiveData<String> = MutableLiveData(getString(R.string.sales_product_search_hint))

    /** The search field's leading icon; this screen sets none, so the field shows its own. */
    @JvmField
    val icon: MediatorLiveData<Drawable> = MediatorLiveData()
    /**
     * The "all category" entry has a null id, which is passed to the query as prodCatID.
     */
    val selectedCategory: MutableLiveData<GenericIdAndNameModel> = MutableLiveData(
        GenericIdAndNameModel(
            id = null,
            name = getString(R.string.fragment_sale_all_category)
        )
    )

    @JvmField
    val isDeliveryMode: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val isReturnMode: MutableLiveData<Boolean> = MutableLiveData(false)

    @JvmField
    val searchText: MutableLiveData<String> = MutableLiveData("")

    val isPriceEditable: MutableLiveData<Boolean> = MutableLiveData(false)
    @JvmField
    val isStockOnly: MutableLiveData<Boolean> = MutableLiveData(false)

    val errorMessage: MutableLiveData<String?> = MutableLiveData()
    var isFirstLoad: Boolean = true

    val loadState: MutableLiveData<Any> = MutableLiveData()
    /** Whether the last product lookup came back empty (the screen's empty view), once per answer. */
    val loadStateView: MutableLiveData<Event<Boolean>> = MutableLiveData()

    /**
     * Backed by a source created inline that nothing else can reach, so this only ever emits true.
     */
    val hasMoreCheck: LiveData<Boolean?> = MutableLiveData<Boolean?>(true).map {
        it ?: true
    }

    fun buildFilterModel(): SalesProductFilterModel {
        val warehouseId = selection.warehouseModel?.id
        val branchId = selection.branchModel?.id
        val currentCustomer = selection.customerModel
        val priceCategoryId = currentCustomer?.priceCategory?.id
        val discountCategoryId = currentCustomer?.discountCategory?.id
        val productCategoryId = selectedCategory.value?.id
        val search = searchText.value
        // The inventory filter follows isRefreshing, which nothing in this class changes. The
        // query is therefore always stock-only.
        return SalesProductFilterModel(
            warehouseId = warehouseId,
            branchId = branchId,
            productCategoryId = productCategoryId,
            keyword = search,
            idProductLastSearch = null,
            effectiveDate = selection.transDate,
            priceCategoryId = priceCategoryId,
            discountCategoryId = discountCategoryId,
            filterInventory = !isRefreshing
        )
    }

    /** The products of the current filter, page by page, for the product list. */
    fun createPagingSource(): PagingSource<Int, SalesProductListModel> = ResponsePagingSource { page ->
        ProductSalesRepository.getProductList(buildFilterModel(), page).firstOrError().map { list ->
            val paging = list.paging
            PagingResponse(list.data, PagingPageData(paging.page, paging.pageCount, paging.pageSize, paging.rowCount, paging.sort))
        }
    }

    /**
     * loadState is true while the request runs and false once it ends either way. errorMessage is
     * cleared at the start and set to the failure's message, which may be null.
     */
    fun loadProducts() {
        ProductSalesRepository.getProductList(buildFilterModel())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                loadState.postValue(true)
                errorMessage.postValue(null)
            }
            .doFinally {
                loadState.postValue(false)
            }
            .subscribeBy(
                onNext = {
                    // The first product of the lookup (a scan's product) is kept.
                    salesProductList = it.data.firstOrNull()
                    loadStateView.postValue(Event(it.data.isEmpty()))
                },
                onError = {
                    Timber.e(it)
                    errorMessage.postValue(it.message)
                }
            ).addTo(disposables)
    }

}

/*
 * Runs one search screen that serves either product categories or warehouses, chosen by the
 * INTENT_KEY extra. onCreate builds only the adapter and ListBinder for that mode, and later steps
 * repeat the same check to pick them. Typed text flows through SearchTextListener into
 * searchViewModel.keyword. performSearch then builds a SearchPager of 20 items per page, and its
 * load states come back to handleLoadState, which drives the shimmer, the no-result flag and
 * section visibility. When the keyword is blank, loadLastSearch shows recent keywords and recently
 * chosen items read from preferences through SearchUtil. Tapping a result records it among the
 * recent picks, then either returns it to the caller with RESULT_OK or opens
 * DetailCategoryAndWarehouseActivity, depending on INTENT_KEY_FROM_ACTIVITY.
 */
package com.velsalia.mobile.alpha.productstock.productinput.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import app.ui.base.showError
import app.ui.base.showToast
import bottomsheet.UnsuccessDeleteBottomSheet
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivitySearchCategoryAndWarehouseBinding
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.base.exception.BackendErrorException
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.productstock.ProductCategoryRepository
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import paging.ListBinder
import androidx.paging.LoadState
import paging.SearchPager
import paging.SearchRequest
import productcategory.CategoryResultAdapter
import productcategory.ProductCategoryFragment
import productcategory.ProductState
import productcategory.ProductViewModel
import lastsearch.LastSearchAdapter
import productsearch.LastSelectedWarehouseAdapter
import productsearch.PendingAdapter
import productsearch.SearchViewModel
import productwarehouse.WarehouseResultAdapter

/**
 * Keyword state lives in searchViewModel.keyword, which the listeners, ProductObserver and
 * performSearch all read or write; the section layouts are shown and hidden from several places,
 * so a change to one path can leave another section visible.
 */
class SearchCategoryAndWarehouseActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FIELD_TYPE_ZERO = 0
    }

    /**
     * Both view models come from viewModels(), so they are scoped to this activity and survive
     * configuration changes; pagers built in performSearch hand their subscriptions to
     * searchViewModel.disposables.
     */
    val searchViewModel: SearchViewModel by viewModels()
    val productViewModel: ProductViewModel by viewModels()

    /**
     * Read by ProductObserver to decide whether to ask productViewModel for category data; the
     * isFirstLoad declared inside onCreate is a separate local variable.
     */
    var isFirstLoad = true

    lateinit var binding: ActivitySearchCategoryAndWarehouseBinding
    lateinit var adapterResultCategory: CategoryResultAdapter
    lateinit var adapterResultWarehouse: WarehouseResultAdapter
    /**
     * onCreate initializes only the binder and result adapter that match INTENT_KEY; reading the
     * other lateinit pair throws UninitializedPropertyAccessException.
     */
    lateinit var binderCategory: ListBinder<GenericIdAndNameModel>
    lateinit var binderWarehouse: ListBinder<ProductWarehouseListModel>
    lateinit var adapterLastSearch: LastSearchAdapter
    lateinit var pendingAdapter: PendingAdapter
    lateinit var adapterLastSelectedWarehouse: LastSelectedWarehouseAdapter
    lateinit var productCategoryFragment: ProductCategoryFragment
    lateinit var unsuccessDeleteBottomSheet: UnsuccessDeleteBottomSheet

    /**
     * Copies a tapped recent pick's name into both the search bar and the keyword; the cast
     * requires every item in that adapter to be a GenericIdAndNameModel.
     */
    inner class LastSelectedWarehouseListener : GenericItemClickListener {
        override fun onItemClicked(data: Any?) {
            (data as GenericIdAndNameModel).name.let {
                binding.appBarSearch.setText(it)
                searchViewModel.keyword.value = it
            }
        }
    }

    inner class CategoryListener : GenericItemClickListener {
        override fun onItemClicked(data: Any?) {
            data as GenericIdAndNameModel

            val searchUtil = SearchUtil()
            // New picks are saved only when not already in the stored list (by equals). When more
            // than four are stored, index 0 is dropped first: five stored plus a new pick leaves
            // four, passed to the save call together with the new one.
            val dataCategoryInPreferences: ArrayList<GenericIdAndNameModel> =
                searchUtil.readFromPreferencesGeneric("LAST_SELECTED_ID")

            val position: Int
            if (!dataCategoryInPreferences.contains(data)) {
                if (dataCategoryInPreferences.size > 4) {
                    dataCategoryInPreferences.removeAt(0)
                    searchUtil.saveCategoryToGenericPreferences(data, dataCategoryInPreferences)
                } else {
                    searchUtil.saveCategoryToGenericPreferences(data, dataCategoryInPreferences)
                }
            }

            // The extra names the caller: the add-product category flow gets the pick back as a
            // result, and any other value, including null, opens the detail page instead.
            when (intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY")) {
                "ADD_PRODUCT_SEARCH_CATEGORY" -> {
                    val productSelectedWithCategoryId =
                        SearchUtil().checkProductByIdCategoryInPreferences(
                            data.id,
                            "ADD_PRODUCT_KEY_CATEGORY"
                        )

                    // Position is the last index among saved products of this category: three
                    // matches give 2, and none gives 0, so a single match also gives 0.
                    position = if (productSelectedWithCategoryId.isNotEmpty()) {
                        productSelectedWithCategoryId.size - 1
                    } else {
                        0
                    }

                    // The caller reads the category under DATA_SELECTED_KEY and the index under
                    // POSITION_SELECTED; finish() closes this screen right after.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(DATA_SELECTED_KEY, data)
                        putExtra("POSITION_SELECTED", position)
                    })
                    finish()
                }
                else -> {
                    // Passes the whole category as a parcelable, whereas the warehouse branch
                    // passes only an id.
                    startActivityWithoutHistory<DetailCategoryAndWarehouseActivity> {
                        putExtra(
                            DETAIL_CATEGORY_OR_WAREHOUSE_PAGE_KEY,
                            DetailCategoryAndWarehouseActivity.DETAIL_CATEGORY_EXTRA_KEY
                        )
                        putParcelable(DETAIL_CATEGORY_PRODUCT_KEY, data)
                    }
                }
            }
        }

    }

    inner class WarehouseListener : GenericItemClickListener {
        override fun onItemClicked(data: Any?) {
            data as ProductWarehouseListModel

            val searchUtil = SearchUtil()
            // Same recent-pick rule as categories, but with a lower bound: with four stored the
            // oldest is dropped, leaving three plus the new warehouse. The warehouse is converted
            // to GenericIdAndNameModel before it is saved.
            val warehouseInPreferences: ArrayList<ProductWarehouseListModel> =
                searchUtil.readFromPreferences("LAST_SELECTED_WAREHOUSE", "LAST_SEARCH")

            if (!warehouseInPreferences.contains(data)) {
                if (warehouseInPreferences.size > 3) {
                    warehouseInPreferences.removeAt(0)
                    searchUtil.saveWarehouseToPreferences(data.toGenericIdAndNameModel(),warehouseInPreferences, "LAST_SELECTED_WAREHOUSE", "LAST_SEARCH")
                } else {
                    searchUtil.saveWarehouseToPreferences(data.toGenericIdAndNameModel(), warehouseInPreferences, "LAST_SELECTED_WAREHOUSE", "LAST_SEARCH")
                }
            }

            // Both result branches return the warehouse under DATA_SELECTED_KEY and finish;
            // RESULT_OK and Activity.RESULT_OK are the same constant.
            when (intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY")) {
                "ADD_PRODUCT_SEARCH_WAREHOUSE" -> {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(DATA_SELECTED_KEY, data)
                    })
                    finish()
                }
                INTENT_FROM_PRODUCT_WAREHOUSE -> {
                    setResult(RESULT_OK, Intent().apply {
                        putExtra(DATA_SELECTED_KEY, data)
                    })
                    finish()
                }
                else -> {
                    startActivityWithoutHistory<DetailCategoryAndWarehouseActivity> {
                        putExtra(
                            DETAIL_CATEGORY_OR_WAREHOUSE_PAGE_KEY,
                            DETAIL_WAREHOUSE_EXTRA_KEY
                        )
                        putExtra(DETAIL_WAREHOUSE_ID_EXTRA_KEY, data.id)
                    }
                }
            }
        }
    }

    /**
     * Every edit writes the keyword at once; submitting from the search bar goes through
     * onSearchHandled.
     */
    inner class SearchTextListener : AppBarSearchListener {
        override fun onStringChanged(query: String) {
            searchViewModel.keyword.value = query
        }

        override fun onSearchHandled(query: String) {
            // Submitting text equal to the current keyword would not change the LiveData value, so
            // performSearch is called directly; different text is only stored in keyword. A null
            // keyword counts as an empty string, so submitting empty text searches directly.
            val value = searchViewModel.keyword.value ?: ""
            if (query != value) {
                searchViewModel.keyword.value = query
            } else {
                performSearch()
            }
        }
    }

    /**
     * Acts only on RESULT_OK: request code 20 reloads warehouses for the same caller extra, 10
     * closes this screen, and other codes are ignored.
     */
    public override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                20 -> {
                    searchViewModel.loadWarehouses(intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY"))
                }
                10 -> {
                    finish()
                }
            }
        }
    }

    /**
     * Does nothing when INTENT_KEY is absent. The category mode shows recent keywords and
     * re-validates recent category picks against the server; the warehouse mode reads recent
     * warehouse keywords and reloads warehouses.
     */
    fun loadLastSearch() {
        if (intent.hasExtra("INTENT_KEY")) {
            if (intent.getStringExtra("INTENT_KEY")
                == "EXTRA_FROM_PRODUCT_CATEGORY"
            ) {
                if (searchViewModel.hasLastSearch()) {
                    binding.layoutLastSearch.visibility = View.VISIBLE
                    setupLastSearchAdapter()
                } else {
                    binding.layoutLastSearch.visibility = View.GONE
                }
                // fromActivity is stored on the view model before any category request is made.
                searchViewModel.apply {
                    fromActivity = intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY")
                    val searchUtil = SearchUtil()
                    val dataInPreferences: ArrayList<GenericIdAndNameModel> =
                        searchUtil.readFromPreferencesGeneric("LAST_SELECTED_ID")

                    // An empty list reaches the lastSelectedCategories observer set up in
                    // onCreate, which hides the recent-picks section.
                    if (dataInPreferences.isEmpty()) {
                        lastSelectedCategories.value = ArrayList()
                    } else {
                        // Setting isLoading to false makes LoadingObserver hide the category
                        // shimmer before the request starts.
                        isLoading.value = false
                        val listOfCategoryId =
                            dataInPreferences.map { it.id }

                        // Asks for page 1 of categories limited to the saved ids, and registers
                        // the subscription with addDisposable on the view model.
                        addDisposable(
                            ProductCategoryRepository.getProductCategoryPagedList(
                                SearchRequest(vRequestIntList = listOfCategoryId),
                                1
                            ).map { it.data }
                                .map { categories -> categories.map { category -> category.id } }
                                // keep the saved order, dropping categories that no longer exist
                                .map { ids -> dataInPreferences.filter { it.id in ids } }
                                .subscribe(
                                    {
                                        // Wrapped in a new ArrayList because the filter yields a
                                        // plain List.
                                        lastSelectedCategories.value = ArrayList(it)
                                    },
                                    {
                                    }))
                    }

                }
            } else {
                searchViewModel.apply {
                    // lastSearchKeywords must be set before setupLastSearchAdapter runs, since the
                    // adapter is built from it.
                    val lastSearch: ArrayList<String> = SearchUtil().readFromPreferences(
                        "LAST_SEARCH_KEYWORD_WAREHOUSE"
                    )
                    lastSearchKeywords = if (lastSearch.isNotEmpty()) lastSearch else ArrayList()

                    if (lastSearch.isNotEmpty()) {
                        binding.layoutLastSearch.visibility = View.VISIBLE
                        setupLastSearchAdapter()

                    } else {
                        binding.layoutLastSearch.visibility = View.GONE
                    }

                    // Uses the same caller extra as the result-code-20 path in
                    // handleActivityResult.
                    loadWarehouses(intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY"))

                }
            }
        }

    }

    /**
     * Builds a fresh adapter on each call and attaches it to rvLastSearch, replacing the earlier
     * one. The first listener fills the keyword from a tapped entry; the second deletes the entry
     * at the given index.
     */
    fun setupLastSearchAdapter() {
        adapterLastSearch =
            LastSearchAdapter(searchViewModel.lastSearchKeywords, object : GenericItemClickListener {
                override fun onItemClicked(title: Any?) {
                    // Setting the keyword only stores it; the search itself runs through
                    // performSearch.
                    title as String

                    searchViewModel.keyword.value = title
                }

            }, object : GenericItemClickListener {
                override fun onItemClicked(data: Any?) {
                    // data is the list index. The entry is removed from preferences and from the
                    // adapter, then the stored list is read again, so the section hides once it
                    // holds zero entries.
                    data as Int

                    if (intent.hasExtra("INTENT_KEY")) {
                        if (intent.getStringExtra("INTENT_KEY")
                            == "EXTRA_FROM_PRODUCT_CATEGORY"
                        ) {

                            SearchUtil().removeStringListData(
                                data,
                                "LAST_SEARCH_KEYWORD"
                            )

                            adapterLastSearch.removeItem(data)

                            if (SearchUtil().readFromPreferences("LAST_SEARCH_KEYWORD").size >= 1) {
                                binding.layoutLastSearch.visibility = View.VISIBLE
                            } else {
                                binding.layoutLastSearch.visibility = View.GONE
                            }
                        } else {
                            SearchUtil().removeStringListData(
                                data,
                                "LAST_SEARCH_KEYWORD_WAREHOUSE"
                            )

                            adapterLastSearch.removeItem(data)

                            if (SearchUtil().readFromPreferences("LAST_SEARCH_KEYWORD_WAREHOUSE").size >= 1) {
                                binding.layoutLastSearch.visibility = View.VISIBLE
                            } else {
                                binding.layoutLastSearch.visibility = View.GONE
                            }
                        }
                    }
                }

            })
        binding.rvLastSearch.apply {
            layoutManager =
                LinearLayoutManager(this@SearchCategoryAndWarehouseActivity, RecyclerView.VERTICAL, false)
            adapter = adapterLastSearch
            adapterLastSearch.notifyDataSetChanged()
        }

    }


    /**
     * Runs only for a non-blank keyword; a null or blank keyword hides the results and falls back
     * to the recent-search view.
     */
    fun performSearch() {
        if (searchViewModel.keyword.value.isNullOrBlank().not()) {
            // Side sections are hidden before loading starts, so only the result list and shimmer
            // remain.
            binding.layoutLastSearch.visibility = View.GONE
            binding.layoutLastSelected.visibility = View.GONE
            binding.layoutWarehouseLoading.visibility = View.GONE

            showCategoryLoading()

            if (intent.getStringExtra("INTENT_KEY")
                == "EXTRA_FROM_PRODUCT_CATEGORY"
            ) {
                // Each call builds a new pager and rebinds it to the same adapter, and its
                // subscriptions join searchViewModel.disposables. Load states are routed to
                // handleLoadState.
                SearchPager(
                    repository = ProductCategoryRepository::getProductCategoryPagedList,
                    req = SearchRequest(
                        vSearchKey = searchViewModel.keyword.value.toString()
                    ),
                    perPage = 20,
                    compositeDisposable = searchViewModel.disposables
                ).build().also {
                    binderCategory.bind(
                        it,
                        adapterResultCategory
                    ) { loadState -> handleLoadState(loadState) }
                }
            } else {
                searchViewModel.apply {
                    // fromActivity is assigned before the pager is built.
                    fromActivity = intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY")
                    SearchPager(
                        repository = this::getProductWarehousePagedList,
                        req = SearchRequest(
                            vSearchKey = keyword.value.toString()
                        ),
                        perPage = 20,
                        compositeDisposable = disposables
                    ).build().also {
                        binderWarehouse.bind(
                            it,
                            adapterResultWarehouse
                        ) { loadState -> handleLoadState(loadState) }
                    }
                }
            }

        } else {
            // loadLastSearch re-reads preferences, so entries removed or added since the last view
            // show up.
            binding.rvSearchResult.visibility = View.GONE
            loadLastSearch()
        }

    }

    /**
     * Pairs a data-binding flag with the category shimmer; hideCategoryLoading undoes both.
     */
    fun showCategoryLoading() {
        binding.setIsLoading(true)
        binding.shimmerCategory.startShimmer()
    }

    fun hideCategoryLoading() {
        binding.setIsLoading(false)
        binding.shimmerCategory.stopShimmer()
    }

    /**
     * Also reveals layoutWarehouseLoading, which hideWarehouseLoading leaves visible;
     * performSearch and handleLoadState hide it.
     */
    fun showWarehouseLoading() {
        binding.setIsLoadingWarehouse(true)
        binding.shimmerWarehouse.startShimmer()
        binding.layoutWarehouseLoading.visibility = View.VISIBLE
    }

    fun hideWarehouseLoading() {
        binding.setIsLoadingWarehouse(false)
        binding.shimmerWarehouse.stopShimmer()
    }

    fun showProductCategoryFragment(
        dataCode: String,
        generateForm: String,
        deleteActionId: Long,
        deleteActionSubtitle: String
    ) {
        // Shows a full-style dialog the user cannot dismiss by back or outside tap; the instance
        // is kept in a field so later code can reach it.
        productCategoryFragment = ProductCategoryFragment(
            dataCode,
            generateForm,
            deleteActionId,
            deleteActionSubtitle
        ).apply {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle)
        }
        productCategoryFragment.isCancelable = false
        productCategoryFragment.show(
            supportFragmentManager,
            productCategoryFragment.tag
        )

    }

    /**
     * Handles a failed delete: a backend error either flags a duplicate name on the given field or
     * explains in a bottom sheet why the item cannot be deleted; any other throwable goes to
     * showError.
     */
    fun showDeleteError(
        throwable: Throwable,
        dataCode: String,
        editTextLiveData: MutableLiveData<AppCompatEditText>
    ) {
        // hideLoading comes from BaseActivity and runs before any error UI appears.
        hideLoading()
        if (throwable is BackendErrorException) {
            // Falls back to the generic server-error text when the exception has no message.
            val errorMessageResource =
                throwable.message ?: resources.getString(R.string.title_error_server)

            // A message containing that fixed phrase sets a red-bordered background on the current
            // edit text (skipped when the LiveData is empty) and shows a red toast.
            if (errorMessageResource.contains("Sudah ada data lain dengan Nama")) {
                editTextLiveData.value?.setBackgroundResource(R.drawable.shape_grey_red)
                showToast(
                    getString(R.string.product_stock_name_already_exist),
                    "CUSTOM_TOAST_RED_ACCURATE_OVAL"
                )
            } else {
                // dataCode is wrapped by HtmlTextUtil before being inserted into the subtitle
                // format string.
                val itemName =
                    HtmlTextUtil.encode(dataCode, tag = "title", color = "black")
                val title = resources.getString(R.string.product_stock_cannot_deleted_title)
                val subtitle = resources.getString(
                    R.string.product_stock_category_cannot_deleted_subtitle,
                    itemName
                )
                val caption = getString(R.string.category_product_header_add_caption)

                unsuccessDeleteBottomSheet = UnsuccessDeleteBottomSheet
                    .create(
                        topIcon = R.drawable.ic_do_not_have_access,
                        title = title,
                        subTitle = subtitle,
                        caption = caption,
                    ).apply {
                        // Both buttons only dismiss the sheet; no other action follows.
                        setOnPositiveClick {
                            unsuccessDeleteBottomSheet.dismiss()
                        }
                        setOnNegativeClick {
                            unsuccessDeleteBottomSheet.dismiss()
                        }
                    }
                unsuccessDeleteBottomSheet.show(supportFragmentManager, unsuccessDeleteBottomSheet.tag)
            }

        } else {
            showError(throwable)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before anything below touches views, and lifecycleOwner lets the
        // layout observe searchViewModel.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_search_category_and_warehouse
        )
        binding.setViewModel(searchViewModel)
        binding.lifecycleOwner = this


        // The cast to String fails when INTENT_KEY_FROM_ACTIVITY is missing, so callers must
        // always pass it. This one adapter serves both recent categories and recent warehouses.
        adapterLastSelectedWarehouse =
            LastSelectedWarehouseAdapter(LastSelectedWarehouseListener(), intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY") as String)
        binding.rvLastSelected.apply {
            layoutManager =
                LinearLayoutManager(this@SearchCategoryAndWarehouseActivity, RecyclerView.VERTICAL, false)
            adapter = adapterLastSelectedWarehouse
            adapterLastSelectedWarehouse.notifyDataSetChanged()
        }

        // Only one binder and result adapter pair is created here, chosen by the same INTENT_KEY
        // check that performSearch and handleLoadState repeat.
        if (intent.hasExtra("INTENT_KEY")) {
            if (intent.getStringExtra("INTENT_KEY")
                == "EXTRA_FROM_PRODUCT_CATEGORY"
            ) {
                binderCategory =
                    ListBinder(
                        this@SearchCategoryAndWarehouseActivity
                    )

                adapterResultCategory = CategoryResultAdapter(
                    this,
                    intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY"),
                    CategoryListener()
                )

                binding.rvSearchResult.apply {
                    layoutManager =
                        LinearLayoutManager(this@SearchCategoryAndWarehouseActivity, RecyclerView.VERTICAL, false)
                    adapter = adapterResultCategory
                    adapterResultCategory.notifyDataSetChanged()
                }

            } else {
                binderWarehouse =
                    ListBinder(
                        this@SearchCategoryAndWarehouseActivity
                    )

                adapterResultWarehouse = WarehouseResultAdapter(
                    intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY"),
                    context = this,
                    roleListener = WarehouseListener()
                )

                binding.rvSearchResult.apply {
                    layoutManager =
                        LinearLayoutManager(this@SearchCategoryAndWarehouseActivity, RecyclerView.VERTICAL, false)
                    adapter = adapterResultWarehouse
                    adapterResultWarehouse.notifyDataSetChanged()
                }

            }
        }

        // Only the hint differs between modes; with no INTENT_KEY the search bar keeps its default
        // hint.
        if (intent.hasExtra("INTENT_KEY")) {
            if (intent.getStringExtra("INTENT_KEY")
                == "EXTRA_FROM_PRODUCT_CATEGORY"
            ) {
                binding.appBarSearch.setHint(getString(R.string.add_product_search_category_product_hint))
            } else {
                binding.appBarSearch.setHint(getString(R.string.add_product_search_warehouse_hint))
            }
        }

        binding.appBarSearch.setSearchListener(SearchTextListener())

        // LiveData delivers current values to new observers, so these react as soon as the
        // activity starts.
        searchViewModel.isLoading.observe(this, LoadingObserver())
        searchViewModel.error.observe(this, ErrorObserver())

        productViewModel.searchKeyword.observe(this, ProductObserver())
        productViewModel.loadState.observe(this, StateObserver())
        productViewModel.productState.observe(this, ProductStateObserver())

        var isFirstLoad = true
        productViewModel.refreshEvent.observe(this) {
            // the first emission only delivers the current value; later ones rerun the search
            if (!isFirstLoad) performSearch()
            isFirstLoad = false
        }

        if (intent.hasExtra("INTENT_KEY")) {
            // The cast fails if INTENT_KEY holds null; it sits inside hasExtra, but the extra must
            // still be a String.
            productViewModel.setDataType(intent.getStringExtra("INTENT_KEY") as String)

            if (intent.getStringExtra("INTENT_KEY")
                == "EXTRA_FROM_PRODUCT_CATEGORY"
            ) {
                // Both modes feed the same recent-pick adapter and hide its section when the list
                // is null or empty.
                searchViewModel.lastSelectedCategories.observe(this) {
                    binding.layoutLastSelected.visibility =
                        if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                    adapterLastSelectedWarehouse.submitList(it)
                }
            } else {
                searchViewModel.lastSelectedWarehouses.observe(this) {
                    binding.layoutLastSelected.visibility =
                        if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                    adapterLastSelectedWarehouse.submitList(it)
                }
            }

        }

        // Runs last because it may call setupLastSearchAdapter and set the recent-pick LiveData,
        // which need the binding, adapters and observers set up above.
        loadLastSearch()

    }


    /**
     * Only an explicit false hides the shimmer; true and null both show it.
     */
    inner class LoadingObserver: Observer<Boolean> {
        override fun onChanged(it: Boolean?) {
            if (it == false) hideCategoryLoading() else showCategoryLoading()
        }
    }

    /**
     * A null error is ignored, so resetting the LiveData to null shows nothing.
     */
    inner class ErrorObserver: Observer<Throwable?> {
        override fun onChanged(error: Throwable?) {
            error?.let { showError(it) }
        }
    }

    /**
     * Passes the keyword to loadDataCategory only while the isFirstLoad field is true, then always
     * mirrors it into searchViewModel.keyword.
     */
    inner class ProductObserver: Observer<String?> {
        override fun onChanged(keyword: String?) {
            if (isFirstLoad) productViewModel.loadDataCategory(keyword)
            searchViewModel.keyword.value = keyword
        }
    }

    /**
     * Null states are skipped; the others go through the same handler the pagers use.
     */
    inner class StateObserver: Observer<LoadState> {
        override fun onChanged(loadState: LoadState?) {
            loadState?.let { handleLoadState(it) }
        }

    }

    /**
     * Any state other than the two named ones, including null, stops the category shimmer.
     */
    inner class ProductStateObserver: Observer<ProductState?> {
        override fun onChanged(productState: ProductState?) {
            when (productState) {
                ProductState.SHOW_PRODUCT_LOADING -> binding.shimmerCategory.startShimmer()
                ProductState.SHOW_ADD_PRODUCT_BUTTON -> binding.rvLastSelected.visibility = View.VISIBLE
                else -> {
                    binding.shimmerCategory.stopShimmer()
                }
            }

        }
    }

    // reacts to the paging status of the search result list
    private fun handleLoadState(loadState: LoadState) {
        // Branches on the enum ordinal, so reordering the status constants changes which branch
        // runs; ordinals not listed do nothing.
        when (loadState.status.ordinal) {
            3 -> {
                binding.layoutLastSearch.visibility = View.GONE
                binding.layoutLastSelected.visibility = View.GONE
                binding.layoutWarehouseLoading.visibility = View.GONE

                // True when the keyword is not blank or saved picks exist for the current mode:
                // keyword "tas" gives true, while a blank keyword with an empty or null recent
                // list gives false.
                val isHavingNoResult = if (intent.getStringExtra("INTENT_KEY")
                    == "EXTRA_FROM_PRODUCT_CATEGORY") {
                    searchViewModel.keyword.getString().isNotBlank() ||
                            !searchViewModel.lastSelectedCategories.value.isNullOrEmpty()
                } else {
                    searchViewModel.keyword.getString().isNotBlank() ||
                            !searchViewModel.lastSelectedWarehouses.value.isNullOrEmpty()
                }

                searchViewModel.isNoResult.value =
                    isHavingNoResult
                hideCategoryLoading()
            }
            // Shows loading, clears the no-result flag and refreshes whichever result adapter
            // matches the mode.
            4 -> {
                showCategoryLoading()
                searchViewModel.isNoResult.value = false
                if (intent.getStringExtra("INTENT_KEY") == "EXTRA_FROM_PRODUCT_CATEGORY") {
                    adapterResultCategory.notifyDataSetChanged()
                } else {
                    adapterResultWarehouse.notifyDataSetChanged()
                }
            }
            // These two ordinals only end the loading state.
            5, 6 -> {
                hideCategoryLoading()
            }
            // Ends loading and shows the error when the state carries one; a null error shows
            // nothing.
            7 -> {
                hideCategoryLoading()
                loadState.error?.let { throwable ->
                    showError(throwable)
                }
            }
        }
    }


}

/*
 * Runs a search screen that lists either product categories or warehouses, chosen by the
 * "INTENT_KEY" extra: the value "EXTRA_FROM_PRODUCT_CATEGORY" selects category mode, and any other
 * value selects warehouse mode. onCreate builds the adapters for that mode, hooks the toolbar's
 * search listener to updateSearchResults, observes both view models, and then calls
 * initSearchState to show recent keywords and the last selections. In category mode a non-blank
 * query builds a paged data source, and its status changes reach handleDataSourceStatus; a blank
 * query goes back to initSearchState. A category form sheet opened from a row reports progress and
 * success through ProductStockViewModel's live data, and failed saves or deletes go through
 * handleDeleteError.
 */
package com.velsalia.mobile.alpha.productstock.presentation.productinput.search

import app.recycler.MultiTypeListAdapter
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
import app.ui.base.BaseActivity
import app.ui.callbacks.SearchListener
import app.ui.base.showCustomToast as showCustomToastError
import app.ui.base.showThrowableError
import app.salesorder3.ConfirmCallback
import app.productstock.category.CategoryFormSheet
import app.productstock.category.GenericItemAdapter
import app.productstock.category.ProductStockViewModel
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivitySearchCategoryAndWarehouseBinding
import com.velsalia.mobile.core.base.exception.BackendErrorException
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import belbelor.DataSourceBinder
import belbelor.DataSourceFactory
import belbelor.DataSourceState
import belbelor.DataSourceStatus
import belbelor.EmptyPageParamModel
import com.velsalia.mobile.core.repository.productstock.ProductCategoryRepository
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import dialog.DialogFactory
import app.productstock2.OtherAdapter
import app.productstock2.ProductWarehouseSearchViewModel
import app.notification.NotificationSheet
import app.diff.WarehouseItemAdapter

class SearchCategoryAndWarehouseActivity : BaseActivity() {
    lateinit var binding: ActivitySearchCategoryAndWarehouseBinding
    /**
     * Set only in warehouse mode, in onCreate, and used there as warehouseList's adapter.
     */
    lateinit var adapterResultWarehouse: WarehouseItemAdapter
    /**
     * Set only in category mode, in onCreate; the data source binder, the pagingData observer and
     * the isSuccess observer all use this same adapter.
     */
    lateinit var adapterResultCategory: GenericItemAdapter
    /**
     * Created only in category mode; updateSearchResults reads it only under the same mode check.
     */
    lateinit var binderCategory: DataSourceBinder
    /**
     * Rebuilt on each setupLastSearch call over searchViewModel.recentKeywords, and its delete
     * callback edits that same list.
     */
    lateinit var adapterLastSearch: MultiTypeListAdapter
    lateinit var otherAdapter: OtherAdapter
    /**
     * Attached to warehouseList first; when INTENT_KEY is present, the mode-specific adapter then
     * takes its place.
     */
    lateinit var adapterLastSelectedWarehouse: MultiTypeListAdapter
    var flagEnabled: Boolean = true
    /**
     * Rebuilt for each backend error that is not the duplicate-name case in handleDeleteError.
     */
    internal lateinit var unsuccessDeleteBottomSheet: NotificationSheet
    /**
     * Replaced every time showProductCategoryForm runs, so the isLoading and isSuccess observers
     * act on the newest sheet.
     */
    lateinit var productCategoryFragment: CategoryFormSheet

    val searchViewModel: ProductWarehouseSearchViewModel by viewModels()
    private val productStockViewModel: ProductStockViewModel by viewModels()

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Acts only on RESULT_OK. Request 20 reruns the warehouse search with the
     * INTENT_KEY_FROM_ACTIVITY value, request 10 closes this screen, and any other request code is
     * ignored.
     */
    override fun handleResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                20 -> {
                    searchViewModel.searchProductWarehouses(intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY"))
                }
                10 -> {
                    finish()
                }
            }
        }
    }

    /**
     * Restores the idle screen for the current mode and does nothing when INTENT_KEY is absent.
     * Category mode shows the recent-keyword panel when loadRecentKeywords returns true and then
     * reloads the saved selections; warehouse mode reads its recent keywords from preferences and
     * runs a warehouse search.
     */
    fun initSearchState() {
        if (intent.hasExtra("INTENT_KEY")) {
            if (intent.getStringExtra("INTENT_KEY") == "EXTRA_FROM_PRODUCT_CATEGORY") {
                if (searchViewModel.loadRecentKeywords()) {
                    binding.categoryLayout.visibility = View.VISIBLE
                    setupLastSearch()
                } else {
                    binding.categoryLayout.visibility = View.GONE
                }
                // Memuat data produk kategori terakhir
                searchViewModel.apply {
                    // The keyword is the INTENT_KEY_FROM_ACTIVITY value, the same value the
                    // adapters receive in onCreate.
                    searchKeyword = intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY")
                    // The saved selections set the order of the list built below.
                    val lastSelected = SearchUtil().readFromPreferencesGeneric<GenericIdAndNameModel>("LAST_SELECTED_ID")
                    if (lastSelected.isEmpty()) {
                        // With no saved selection an empty list is still posted, so the
                        // warehouseListLive observer passes it to handleProductCategoriesLoaded.
                        warehouseListLive.value = arrayListOf()
                    } else {
                        // With false, the resultsLive observer shows the empty text only if the
                        // search box holds text.
                        resultsLive.value = false
                        // Only page 1 is requested, built from the saved ids.
                        val params = EmptyPageParamModel(null, ArrayList(lastSelected.map { it.id }), null, 5)
                        // The subscription is added to compositeDisposable; a failed load only
                        // prints its stack trace and leaves warehouseListLive unchanged.
                        ProductCategoryRepository
                            .getProductCategoryPagedList(params, 1)
                            .map { pagedList ->
                                pagedList.data.orEmpty()
                            }.map { inputItems ->
                                inputItems.map { inputItem ->
                                    inputItem.copy().apply {
                                        // Every returned item is marked selected, since these are
                                        // the previous picks.
                                        selected = true
                                    }
                                }
                            }.map { inputItems ->
                                ArrayList(
                                    lastSelected.mapNotNull { oldItem ->
                                        inputItems.find {
                                            // Rebuilds the list in saved order: saved ids [7, 3]
                                            // and fetched ids [3, 7, 9] give [7, 3], and a saved
                                            // id missing from the page is dropped.
                                            it.id == oldItem.id
                                        }
                                    }
                                )
                            }
                            .subscribe(
                                { items ->
                                    warehouseListLive.value = items
                                },
                                { error ->
                                    error.printStackTrace()
                                },
                            ).also { compositeDisposable.add(it) }
                    }
                }
            } else {
                // Warehouse mode reads its own preference key, separate from category mode's
                // loadRecentKeywords.
                val lastKeywords = SearchUtil().readFromPreferences("LAST_SEARCH_KEYWORD_WAREHOUSE")
                searchViewModel.recentKeywords =
                    if (lastKeywords.isNotEmpty()) lastKeywords else arrayListOf()
                if (lastKeywords.isNotEmpty()) {
                    binding.categoryLayout.visibility = View.VISIBLE
                    setupLastSearch()
                } else {
                    binding.categoryLayout.visibility = View.GONE
                }
                // Runs on every return to the idle state, so clearing the query reloads the
                // warehouse list.
                searchViewModel.searchProductWarehouses(intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY"))
            }
        }
    }

    /**
     * Tapping a keyword puts it in searchQueryLive and runs the search. Deleting one removes it
     * from recentKeywords, which is the list this adapter was given, and then redraws.
     */
    fun setupLastSearch() {
        adapterLastSearch =
            MultiTypeListAdapter(
                searchViewModel.recentKeywords,
                { keyword: String ->
                    searchViewModel.searchQueryLive.value = keyword
                    updateSearchResults()
                },
                { keyword: String ->
                    searchViewModel.recentKeywords.remove(keyword)
                    adapterLastSearch.notifyDataSetChanged()
                },
            )

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.categoryList.also {
            it.layoutManager = layoutManager
            it.adapter = adapterLastSearch
            adapterLastSearch.notifyDataSetChanged()
        }
    }

    /**
     * Called on every query change and on cancel. A non-blank query hides the idle panels and
     * starts the category shimmer in both modes, but only category mode starts a load here; a null
     * or blank query hides the result list and goes back to initSearchState.
     */
    fun updateSearchResults() {
        // Null, empty and whitespace-only queries all take the else branch.
        if (!(searchViewModel.searchQueryLive.value as String?).isNullOrBlank()) {
            binding.categoryLayout.visibility = View.GONE
            binding.warehouseLayout.visibility = View.GONE
            binding.tvEmpty.visibility = View.GONE
            binding.setShowCategories(true)
            binding.shimmerListCategory.startShimmer()

            //Ketika dari product category
            if (intent.getStringExtra("INTENT_KEY") == "EXTRA_FROM_PRODUCT_CATEGORY") {
                searchViewModel.apply {

                    // A new factory is built for each query, with the query text in the param
                    // model and compositeDisposable holding its subscriptions. Binding ties the
                    // pages to adapterResultCategory and the status changes to
                    // handleDataSourceStatus.
                    DataSourceFactory(
                        ProductCategoryRepository::getProductCategoryPagedList,
                        EmptyPageParamModel(
                            searchQueryLive.value.toString(), null, null, 6
                        ),
                        compositeDisposable,
                    )
                        .createDataSource()
                        .also {

                            binderCategory.bind(
                                it,
                                adapterResultCategory,
                                ::handleDataSourceStatus,
                            )
                        }
                }
            }
        } else {
            binding.warehouseList.visibility = View.GONE
            initSearchState()
        }
    }

    /**
     * The category pages' load state: the loading shimmer stops once a page arrived, nothing
     * matched or the load failed, and an empty answer shows the empty text.
     */
    fun handleDataSourceStatus(status: DataSourceStatus) {
        // States not listed here leave the screen unchanged; ERROR stops the shimmer without
        // showing the empty text.
        when (status.state) {
            DataSourceState.INITIAL_LOADED, DataSourceState.LOADED, DataSourceState.ERROR -> hideCategoryLoading()
            DataSourceState.EMPTY, DataSourceState.NO_RESULT -> {
                hideCategoryLoading()
                binding.tvEmpty.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Also called by the warehouse loading observer and by updateViewState, so any of them can end
     * the category shimmer.
     */
    fun hideCategoryLoading() {
        binding.setShowCategories(false)
        binding.shimmerListCategory.stopShimmer()
    }

    /**
     * Called when isWarehouseLoading turns true; it also hides any empty text left from an earlier
     * search.
     */
    fun showWarehouseLoading() {
        binding.setShowWarehouses(true)
        binding.shimmerListSales.startShimmer()
        binding.tvEmpty.visibility = View.GONE
    }

    /**
     * Order matters here: the binding and lifecycle owner come first, the adapters come before the
     * observers that use them, and initSearchState runs last so its live data writes reach
     * observers that are already registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_category_and_warehouse)
        binding.setViewModel(searchViewModel)
        binding.lifecycleOwner = this
        // The as String cast means the screen needs INTENT_KEY_FROM_ACTIVITY to be present when it
        // starts.
        adapterLastSelectedWarehouse =
            MultiTypeListAdapter(
                listener = ConfirmCallback(),
                memuId = intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY") as String,
            )
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.warehouseList.also {
            it.layoutManager = layoutManager
            it.adapter = adapterLastSelectedWarehouse
            adapterLastSelectedWarehouse.notifyDataSetChanged()
        }

        // Whichever branch runs, its adapter replaces adapterLastSelectedWarehouse on
        // warehouseList.
        if (intent.hasExtra("INTENT_KEY")) {
            if (intent.getStringExtra("INTENT_KEY") == "EXTRA_FROM_PRODUCT_CATEGORY") {
                binderCategory = DataSourceBinder(this)
                // Tapping a row opens the category form with that row's id, menu id, name and
                // role.
                adapterResultCategory =
                    GenericItemAdapter(
                        this,
                        intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY"),
                    ) { contentId: Long, menuId: String, itemName: String, role: String ->
                        showProductCategoryForm(contentId, menuId, itemName, role)
                    }
                val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                binding.warehouseList.also {
                    it.layoutManager = manager
                    it.adapter = adapterResultCategory
                    adapterResultCategory.notifyDataSetChanged()
                }
            } else {
                adapterResultWarehouse =
                    WarehouseItemAdapter(
                        intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY"),
                        this,
                        ConfirmCallback(),
                    )
                val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                binding.warehouseList.also {
                    it.layoutManager = manager
                    it.adapter = adapterResultWarehouse
                    adapterResultWarehouse.notifyDataSetChanged()
                }
            }
        }

        //Set Hint dari parameter activity
        if (intent.hasExtra("INTENT_KEY")) {
            val hint: String = if (intent.getStringExtra("INTENT_KEY") ==
                "EXTRA_FROM_PRODUCT_CATEGORY"
            ) {
                getString(R.string.prompt_search_category)
            } else {
                getString(R.string.prompt_hint_warehouse)
            }
            binding.toolbars.setHint(hint)
        }

        // Cancel and every text change both call updateSearchResults, which reads searchQueryLive
        // rather than the query argument.
        binding.toolbars.setListener(object : SearchListener {
            override fun onCancel() = updateSearchResults()
            override fun onQueryChanged(query: CharSequence) = updateSearchResults()
        })

        searchViewModel.resultsLive.observe(
            this,
            Observer {
                // When true, results are shown, and in warehouse mode the recent panel also hides
                // while the box is empty. When false, the empty text shows only if something was
                // typed, so the idle screen never shows it.
                if (it) {
                    binding.warehouseList.visibility = View.VISIBLE
                    if (intent.getStringExtra("INTENT_KEY") != "EXTRA_FROM_PRODUCT_CATEGORY") {
                        if (binding.toolbars.getTextInputSearch().isEmpty()) {
                            binding.categoryLayout.visibility = View.GONE
                        }
                    }
                } else {
                    if (binding.toolbars.getTextInputSearch().isNotEmpty()) {
                        binding.tvEmpty.visibility = View.VISIBLE
                    }
                }
            },
        )

        // When loading ends, both shimmers hide, because updateSearchResults starts the category
        // shimmer in warehouse mode too.
        searchViewModel.isWarehouseLoading.observe(
            this,
            Observer { showLoadingState ->
                if (showLoadingState) {
                    showWarehouseLoading()
                } else {
                    hideCategoryLoading()
                    hideShimmer()
                }
            },
        )

        productStockViewModel.errorEvent.observe(this, Observer { throwable -> showThrowableError(throwable) })

        // Paged categories from ProductStockViewModel go into the same adapter that the data
        // source binder fills.
        productStockViewModel.pagingData.observe(
            this,
            Observer {
                adapterResultCategory.submitData(lifecycle, it)
            },
        )

        // While the form's save runs, the form shows its progress and its button stays disabled,
        // so it cannot be submitted again.
        productStockViewModel.isLoading.observe(
            this,
            Observer {
                if (it) {
                    productCategoryFragment.setShowProgress(true)
                    productCategoryFragment.setButtonEnable(false)
                } else {
                    productCategoryFragment.setShowProgress(false)
                    productCategoryFragment.setButtonEnable(true)
                }
            },
        )

        // Local to this onCreate call: the first success reloads the categories through the view
        // model, and later successes only redraw the adapter.
        var isFirst = true

        productStockViewModel.isSuccess.observe(
            this,
            Observer {
                if (it) {
                    productCategoryFragment.dismiss()
                    if (isFirst) {
                        productStockViewModel.loadProductCategories()
                        isFirst = false
                    } else {
                        adapterResultCategory.notifyDataSetChanged()
                    }
                }
            },
        )

        // categoryProduct receives the mode value, and the cast needs INTENT_KEY to hold a string.
        // Only the list source for the current mode is observed.
        if (intent.hasExtra("INTENT_KEY")) {
            productStockViewModel.categoryProduct = intent.getStringExtra("INTENT_KEY") as String
            if (intent.getStringExtra("INTENT_KEY") == "EXTRA_FROM_PRODUCT_CATEGORY") {
                // Each selected-category list, including the empty one posted by initSearchState,
                // goes to handleProductCategoriesLoaded.
                searchViewModel.warehouseListLive.observe(
                    this,
                    Observer {
                        searchViewModel.handleProductCategoriesLoaded(it)
                    },
                )
            } else {
                searchViewModel.warehouses.observe(
                    this,
                    Observer {
                        searchViewModel.handleWarehouseLoaded(it)
                    },
                )
            }
        }

        // Runs after all observers are registered, so the first search state reaches them.
        initSearchState()
    }

    /**
     * Dialogs are reset first. A BackendErrorException whose message contains the fixed text
     * checked below marks the field red and shows a toast; other backend errors open a failure
     * sheet naming the item, and any other throwable goes to showThrowableError.
     */
    fun handleDeleteError(
        error: Throwable,
        title: String,
        editText: MutableLiveData<AppCompatEditText>,
    ) {
        resetDialogs()
        when (error) {
            is BackendErrorException -> {
                // A null message falls back to the delete_error_failed string before the text
                // check.
                val errorMessage = error.message ?: resources.getString(R.string.delete_error_failed)
                if (errorMessage.contains("Sudah ada data lain dengan Nama")) {
                    // If the field's live data holds no view, only the toast shows.
                    editText.value?.setBackgroundResource(R.drawable.edittext_bg_error)
                    val message = getString(R.string.validation_item_name_is_existed)
                    showCustomToastError(message, "CUSTOM_TOAST_RED_ACCURATE_OVAL")
                } else {
                    // The title is passed through HtmlTextUtil.encode before it is placed in the
                    // sheet's subtitle string.
                    val mainTitle = HtmlTextUtil.encode(title, "title", "black")
                    unsuccessDeleteBottomSheet =
                        DialogFactory.createNotificationSheet(
                            icon = R.drawable.ic_failed_delete,
                            title = resources.getString(R.string.unsuccess_delete_item_title),
                            message =
                                resources.getString(
                                    R.string.unsuccess_delete_item_subtitle,
                                    mainTitle,
                                ),
                            buttonTitle = getString(R.string.btn_label_ok),
                        )
                    // Both the close and apply buttons only dismiss the sheet.
                    unsuccessDeleteBottomSheet.onCloseClicked = {
                        unsuccessDeleteBottomSheet.dismiss()
                    }
                    unsuccessDeleteBottomSheet.onApplyClicked = {
                        unsuccessDeleteBottomSheet.dismiss()
                    }
                    unsuccessDeleteBottomSheet.show(supportFragmentManager, unsuccessDeleteBottomSheet.tag)
                }
            }
            else -> {
                showThrowableError(error)
            }
        }
    }

    /**
     * Each call builds a new sheet and overwrites productCategoryFragment. Because the sheet is
     * not cancelable, back or outside taps leave it open; the isSuccess observer dismisses it when
     * a save succeeds.
     */
    fun showProductCategoryForm(
        contentId: Long,
        menuId: String,
        itemName: String,
        role: String,
    ) {
        productCategoryFragment = CategoryFormSheet(menuId, itemName, contentId, role)
        productCategoryFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.TranslucentStyle)
        productCategoryFragment.isCancelable = false
        productCategoryFragment.show(supportFragmentManager, productCategoryFragment.tag)
    }

    /** The category form's view model, under the name the screen's callbacks use. */
    val viewModel get() = productStockViewModel

    /** The warehouse list's loading ended: its shimmer stops. */
    fun hideShimmer() {
        // The isWarehouseLoading observer calls this together with hideCategoryLoading whenever
        // loading turns false.
        binding.setShowWarehouses(false)
        binding.shimmerListSales.stopShimmer()
    }

    /** Closes the loading dialog (and any other the screen shows). */
    fun hideLoadingDialog() = resetDialogs()

    /** A failed category save: shown as a failed delete is, with the typed name. */
    fun showSubmitError(error: Throwable, name: String, input: MutableLiveData<AppCompatEditText>) =
        handleDeleteError(error, name, input)

    /** The results load again for the current search. */
    fun refreshData() = updateSearchResults()

    /** The category list's load ended (loaded, empty or failed): its loading shimmer stops. */
    fun updateViewState() = hideCategoryLoading()
}

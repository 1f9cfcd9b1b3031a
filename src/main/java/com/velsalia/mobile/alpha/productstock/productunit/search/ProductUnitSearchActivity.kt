/*
 * Activity for searching product units. A blank query shows the last selected units and saved
 * search history, and a non-blank query pages results from ProductUnitDataSource into
 * UnitListAdapter. Both lists share the rvList view, and each setup method swaps in its own
 * adapter. Choosing a unit either returns its name as the activity result, when launched with the
 * "from_input_product" key, or opens a ProductUnitFragment edit dialog that reports back through
 * this activity. State lives in the view model's LiveData, so its data must be initialised before
 * the adapters that read it are built.
 */
package com.velsalia.mobile.alpha.productstock.productunit.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductUnitSearchBinding
import com.velsalia.mobile.alpha.productstock.productunit.ProductUnitFragment
import com.velsalia.mobile.alpha.productstock.productunit.UnitListAdapter
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.base.ToastHelper
import com.velsalia.mobile.core.base.bottomsheet.NotificationBottomSheet
import com.velsalia.mobile.core.base.exception.BackendErrorException
import belbelor.DataSourceBinder
import belbelor.DataSourceStatus
import androidx.paging.Pager
import com.velsalia.mobile.core.base.paging.SearchQuery
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.showKeyboard

class ProductUnitSearchActivity : BaseActivity(), ProductUnitFragment.Listener {
    /**
     * Holds the query text, history lists, page executor and visibility flags that the layout
     * binds to.
     */
    private val viewModel by viewModels<ProductUnitSearchViewModel>()
    lateinit var binding: ActivityProductUnitSearchBinding
    private lateinit var lastSelectedAdapter: LastSelectedAdapter
    private lateinit var lastSearchAdapter: LastSearchAdapter
    private lateinit var unitListAdapter: UnitListAdapter
    /**
     * Read once on first use from the launching intent's extras, and falls back to an empty list
     * when the extra is absent.
     */
    private val unitNameList by lazy {
        intent.extras?.getStringArrayList("EXTRA_UNIT_NAME_LIST") ?: arrayListOf()
    }
    /**
     * Assigned only when an edit dialog is opened, so it may still be uninitialised when other
     * methods try to dismiss it.
     */
    private lateinit var productUnitFragment: ProductUnitFragment
    /**
     * Assigned only in showDeleteError's non-duplicate branch, so it may also be uninitialised
     * when dismissed.
     */
    private lateinit var notificationBottomSheet: NotificationBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_unit_search)
        binding.activity = this
        binding.vm = viewModel

        // These view model calls come before the list setups, because setupLastSearchList
        // dereferences lastSearchUnit.value with !!.
        viewModel.initAdapterData()
        viewModel.initUpdateUnitNameList(unitNameList)
        viewModel.initPageExecutor()

        setupLastSelectedList()
        setupLastSearchList()

        // The callback ignores its argument, and onSearchTextChanged reads the query from
        // viewModel.searchValue instead.
        binding.etSearch.setOnSearchTextChangeListener { onSearchTextChanged() }
        hideProgress()

        viewModel.isBottomSheetShowing.observe(this) {
            // Only an explicit false brings the keyboard back, so a null value or true does
            // nothing.
            if (it == false) showKeyboard()
        }
        viewModel.lastSearchUnit.observe(this) {
            lastSearchAdapter.notifyDataSetChanged()
        }
        viewModel.lastSelectedUnit.observe(this) {
            lastSelectedAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Ends the activity directly, without setting a result.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        showKeyboard()
    }

// region =========================================== Last Search ===========================================

    private fun setupLastSearchList() {
        // Loads lastSearchUnit before the adapter is built from its value, which must be non-null
        // here.
        viewModel.setLastSearchUnitLiveData()
        lastSearchAdapter = LastSearchAdapter(viewModel.lastSearchUnit.value!!).apply {
            listener = object : LastSearchAdapter.Listener {
                override fun onTextSelected(value: String) {
                    // Copies the tapped history entry into the query.
                    viewModel.searchValue.value = value
                }

                override fun onCloseButtonClick(position: Int) {
                    // Guards against a stale position: a null list gives -1, which never exceeds a
                    // valid index. With three entries, position 3 is ignored.
                    if ((viewModel.lastSearchUnit.value?.size ?: -1) > position) {
                        viewModel.lastSearchUnit.value?.removeAt(position)
                        // The same index is removed from the stored list, so the stored list and
                        // the in-memory list must keep the same order.
                        SearchUtil().removeStringListData(position, "LIST_OF_STRING_LAST_SEARCH_PRODUCT_UNIT")
                        lastSearchAdapter.notifyDataSetChanged()
                        // Hides the delete-history control once the last entry is gone.
                        viewModel.showDeleteSearch.value = !viewModel.lastSearchUnit.value.isNullOrEmpty()
                    }
                }
            }
        }
        binding.rvSearchHistory.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvSearchHistory.adapter = lastSearchAdapter
        lastSearchAdapter.notifyDataSetChanged()
    }

//endregion

// region =========================================== Last Selected ===========================================

    private fun setupLastSelectedList() {
        // History visibility here depends on whether any last selected unit exists.
        viewModel.showSearchHistory.value = !viewModel.lastSelectedUnit.value.isNullOrEmpty()
        lastSelectedAdapter = LastSelectedAdapter(intent.getStringExtra("INTENT_KEY"), viewModel.lastSelectedUnit.value ?: arrayListOf())
        lastSelectedAdapter.listener = object : LastSelectedAdapter.Listener {
            override fun onItemClick(model: GenericIdAndNameModel) {
                // When launched with "from_input_product", the unit's name is returned to the
                // caller under the same "INTENT_KEY" and the screen closes. Any other launch opens
                // the edit dialog.
                if (intent.getStringExtra("INTENT_KEY") == "from_input_product") {
                    val returnIntent = Intent()
                    returnIntent.putExtra("INTENT_KEY", model.name)
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                } else {
                    showEditDialog(model)
                }
            }
        }
        // rvList is also used by setupUnitList, so calling this method replaces the search results
        // with the last selected units.
        binding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvList.adapter = lastSelectedAdapter
        lastSelectedAdapter.notifyDataSetChanged()
    }
//endregion

// region =========================================== Unit List ===========================================

    private fun setupUnitList() {
        // A new adapter is built on every non-blank query change, then bound to a new pager in
        // loadUnits.
        unitListAdapter = UnitListAdapter(intent.getStringExtra("INTENT_KEY")).apply {
            listener = object : UnitListAdapter.Listener {
                override fun onItemSelected(item: GenericIdAndNameModel) {
                    // History is written only for a non-blank query. The query string and the
                    // chosen unit are stored under separate keys.
                    if (viewModel.searchValue.value.isNullOrBlank()) { } else {
                        SearchUtil().setTripleListPreference(viewModel.searchValue.value!!, "LIST_OF_STRING_LAST_SEARCH_PRODUCT_UNIT")
                        SearchUtil().setTripleListPreferenceGeneric(item, "LIST_OF_STRING_LAST_SELECTED_PRODUCT_UNIT", GenericIdAndNameModel::class.java)
                        // Reloads lastSearchUnit from storage so the history list shows the newly
                        // saved query.
                        viewModel.setLastSearchUnitLiveData()
                        lastSearchAdapter.notifyDataSetChanged()
                    }

                    if (intent.getStringExtra("INTENT_KEY") == "from_input_product") {
                        val returnIntent = Intent()
                        returnIntent.putExtra("INTENT_KEY", item.name)
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    } else {
                        showEditDialog(item)
                    }
                }

                override fun onSelectionCleared() { }
            }
        }
        binding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvList.adapter = unitListAdapter
        unitListAdapter.notifyDataSetChanged()
    }

    override fun onSearchTextChanged() {
        // A null query is treated as empty, which sends it down the blank branch.
        val searchValue = viewModel.searchValue.value ?: ""

        // A new page executor is prepared before either branch, so the next Pager built in
        // loadUnits uses it.
        viewModel.initPageExecutor()

        if (searchValue.isBlank()) {
            setupLastSelectedList()
            viewModel.initAdapterData()
            // The last selected list's visibility comes from the view model rather than always
            // being true.
            viewModel.showLastSelected.value = viewModel.getShowLastSelectedState()
        } else {
            viewModel.showLastSelected.value = false
            viewModel.initUpdateUnitNameList(unitNameList)
            setupUnitList()
            loadUnits()
        }

        // Each dismiss is wrapped because the lateinit fields may be uninitialised or their
        // dialogs may not be showing. In Kotlin, reading an uninitialised lateinit property throws
        // UninitializedPropertyAccessException.
        try {
            notificationBottomSheet.dismiss()
        } catch (_: Exception) {}
        try {
            productUnitFragment.dismiss()
        } catch (_: Exception) {}
    }

    /**
     * Requires setupUnitList to have run first, since unitListAdapter receives the pages.
     */
    fun loadUnits() {
        // Starts the shimmer and hides the history. These effects are undone by hideProgress when
        // a load finishes or fails.
        binding.shimmer.startShimmer()
        viewModel.showProgressState.value = true
        viewModel.showSearchHistory.value = false

        // Pages the current query 20 items at a time and routes each status change to
        // handleDataSourceStatus.
        DataSourceBinder(this).bind(
            Pager(
                ProductUnitDataSource(viewModel),
                SearchQuery(viewModel.searchValue.value),
                20,
                viewModel.pageExecutor
            ).build(),
            unitListAdapter,
            ::handleDataSourceStatus
        )
    }

    /**
     * Mirrors loadUnits: it stops the shimmer and shows the history section again.
     */
    fun hideProgress() {
        binding.shimmer.stopShimmer()
        viewModel.showProgressState.value = false
        viewModel.showSearchHistory.value = true
    }

    private fun handleDataSourceStatus(status: DataSourceStatus) {
        // Every finished state ends the progress display. While another page is loading, the
        // adapter is refreshed. On error, a toast is shown only when a throwable is attached. All
        // other states are ignored.
        when (status.status) {
            DataSourceStatus.Status.LOADED_NONE,
            DataSourceStatus.Status.LOADED_ALL,
            DataSourceStatus.Status.LOADED_APPENDED -> {
                hideProgress()
            }

            DataSourceStatus.Status.LOADING_APPENDED -> unitListAdapter.notifyDataSetChanged()

            DataSourceStatus.Status.ERROR_LOADED -> {
                hideProgress()
                status.throwable?.let { ToastHelper.showError(this, it) }
            }

            else -> {}
        }
    }

    /**
     * Closes any open edit dialog first, then picks feedback by the error type.
     */
    fun showDeleteError(throwable: Throwable, textValue: String, editText: AppCompatEditText) {
        try {
            productUnitFragment.dismiss()
        } catch (_: Exception) {}
        if (throwable is BackendErrorException) {
            // A null message falls back to the server error string, which is then checked for the
            // fixed backend phrase. A match marks the field red and shows the name-exists toast.
            if ((throwable.message ?: resources.getString(R.string.title_error_server)).contains("Sudah ada data lain dengan Nama Satuan Barang")) {
                editText.setBackgroundResource(R.drawable.shape_grey_red)
                val message = this.getString(R.string.product_stock_name_already_exist)
                ToastHelper.showToast(this, message, "CUSTOM_TOAST_RED_ACCURATE_OVAL")
            } else {
                // Other backend errors show a bottom sheet whose subtitle embeds the encoded unit
                // name. Both of its buttons only dismiss it.
                val encodedValue = HtmlTextUtil.encode(textValue, "title", "black")
                val title = resources.getString(R.string.product_stock_cannot_deleted_title)
                val subtitle = resources.getString(R.string.product_stock_unit_cannot_deleted_subtitle, encodedValue)
                notificationBottomSheet = NotificationBottomSheet.newInstance(
                    R.drawable.ic_do_not_have_access,
                    title,
                    subtitle,
                    "Tambah Satuan",
                )
                notificationBottomSheet.setPrimaryListener { notificationBottomSheet.dismiss() }
                notificationBottomSheet.setSecondaryListener { notificationBottomSheet.dismiss() }
                notificationBottomSheet.show(supportFragmentManager, notificationBottomSheet.tag)
            }
        } else {
            // Errors that are not from the backend go to the generic error toast.
            ToastHelper.showError(this, throwable)
        }
    }

//endregion

// region =========================================== Edit Unit ===========================================

    private fun showEditDialog(item: GenericIdAndNameModel) {
        // Opens the fragment in edit mode. The unit must have a non-null id, or the !! throws.
        productUnitFragment = ProductUnitFragment(
            actionType = "EDIT",
            context = this@ProductUnitSearchActivity,
            unitName = item.name.toString(),
            unitId = item.id!!,
            fromDashboard = "from_unit_search"
        )
        // Registers this activity as the fragment's listener, which is why the class implements
        // ProductUnitFragment.Listener.
        productUnitFragment.listener = this
        productUnitFragment.show(supportFragmentManager, "")
    }

//endregion
}

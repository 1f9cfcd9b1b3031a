/*
 * Shows a paged, searchable list of product units and opens bottom-sheet forms to add or edit a
 * unit. Pages come from an RxPager stream over UnitPagingSource and go into UnitAdapter, and the
 * adapter's load state is mirrored into the view model and a shimmer placeholder. The form,
 * adapter and search callbacks come back to this activity, and several of them call refreshUnits
 * to reload the list. The binding must exist before the adapter is set up, because the loading
 * callback writes to it.
 */
package com.velsalia.mobile.alpha.productstock.productunit

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope

import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductUnitBinding
import com.velsalia.mobile.core.base.exception.BackendErrorException
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll

import app.ui.base.BaseActivity
import base.MessageHelper.Companion.handleError
import app.ui.base.showToast

import dialog.ActionBottomSheet

import paging.LoadStateCallback
import paging.RxPager
import paging.setup

import unit.UnitAdapter
import unit.UnitFormBottomSheet
import unit.UnitPagingSource
import unit.UnitSearchListener
import unit.UnitViewModel

class ProductUnitActivity : BaseActivity() , UnitFormBottomSheet.Listener, UnitAdapter.OnItemClickListener{
    lateinit var binding: ActivityProductUnitBinding
    val viewModel: UnitViewModel by viewModels()
    lateinit var unitAdapter: UnitAdapter
    lateinit var unSuccessDeleteBottomSheet: ActionBottomSheet
    lateinit var productUnitFragment: UnitFormBottomSheet

    /**
     * Passed to the recycler setup, so it runs on every load-state change and keeps
     * viewModel.loading and the shimmer in step with each other.
     */
    private val loadingCallback = object : LoadStateCallback{
        override fun onLoadingChanged(isLoading: Boolean) {
            viewModel.loading.value = isLoading
            if (isLoading) {
                binding.setIsLoading(true)
                binding.shimmerLoading.startShimmer()
            } else {
                binding.setIsLoading(false)
                binding.shimmerLoading.stopShimmer()
            }
        }

        override fun onError(throwable: Throwable) {
            handleError(throwable)
        }

        // An empty result shows no special state; only the loading flag changes.
        override fun onCompleted(isEmpty: Boolean) {}

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_unit)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY")
        // getStringExtra returns null when the extra is absent, so the adapter may receive null.
        // Item clicks are routed back to this activity's overrides.
        unitAdapter = UnitAdapter(intent.getStringExtra("INTENT_KEY"))
            .apply {
                itemClickListener = this@ProductUnitActivity
            }
        binding.listContainer.recyclerview.setup(unitAdapter, loadingCallback = loadingCallback)
        val addButton = binding.buttonAddActivity
        binding.listContainer.recyclerview.hideWhileScroll(addButton)
        addButton.clicks {
            showInputFragment()
        }
        binding.searchBar.setOnSearchListener(
            UnitSearchListener(this, this)
        )

        viewModel.apply {
            errorEvent.observe(this@ProductUnitActivity, EventObserver<Throwable> { error ->
                handleError(error)
            })
            // Pages are collected in viewModelScope and submitted against the activity lifecycle.
            // The subscription is added to this activity's compositeDisposable, which
            // BaseActivity disposes in onDestroy.
            this@ProductUnitActivity.compositeDisposable.add(
                RxPager(sourceFactory = { UnitPagingSource() })
                    .stream(viewModelScope)
                    .subscribe { pagingData -> unitAdapter.submitData(lifecycle, pagingData) }
            )
        }
    }

    /**
     * Returns no value and chooses the feedback from the error type. Backend errors whose message
     * contains the duplicate-name text mark the field red and show a toast. Other backend errors
     * open an action sheet that names the unit and offers to open the add form. All other errors
     * go to handleError.
     */
    fun showDeleteError(
        e: Throwable,
        textValue: String,
        text: AppCompatEditText
    ) {
        if (e is BackendErrorException) {
            // A null message falls back to the server-error title, so it reaches the else branch
            // unless that resource text contains the phrase.
            if ((e.message ?: resources.getString(R.string.title_error_server)).contains("Sudah ada data lain dengan Nama Satuan Barang")) {
                text.setBackgroundResource(R.drawable.shape_grey_red)
                showToast(
                    "Nama satuan sudah digunakan",
                    "CUSTOM_TOAST_RED_ACCURATE_OVAL"
                )
            }else{
                // The unit name is HTML-encoded before it is placed into the subtitle format
                // string.
                val titleString = HtmlTextUtil.encode(textValue, "title", "black")
                // Stored in a field so that dismissBottomSheets can close it later; each failure
                // replaces the previous reference.
                unSuccessDeleteBottomSheet = ActionBottomSheet.newInstance(
                    R.drawable.ic_do_not_have_access,
                    resources.getString(R.string.product_stock_cannot_deleted_title),
                    resources.getString(R.string.product_stock_unit_cannot_deleted_subtitle,titleString)
                    ,"Tambah Satuan"
                )

                unSuccessDeleteBottomSheet.show(supportFragmentManager, unSuccessDeleteBottomSheet.tag)
                // The action reopens a fresh input form rather than retrying.
                unSuccessDeleteBottomSheet.setOnActionClickListener {
                    // Setup add unit
                    showInputFragment()
                }
            }
        } else {
           handleError(e)
        }
    }

    /**
     * Reloads the paged list from a new source. It is shared by the dismiss, unit-changed and
     * bottom-sheet-result callbacks.
     */
    private fun refreshUnits() {
        unitAdapter.refresh()
    }

    override fun showEditFragment(unitTuple: GenericIdAndNameModel ) {
        // A null id becomes -1. Because toString is called on the name, a null name reaches the
        // form as the text "null".
        val editFragment = UnitFormBottomSheet(
            "EDIT",
            this,
            saveValue = unitTuple.name.toString(),
            unitId = unitTuple.id ?: -1 ,
            fromWhere = "from_unit"
        )
            .apply {
                listener = this@ProductUnitActivity
            }
        editFragment.show(supportFragmentManager, "")
    }

    private fun showInputFragment() {
        // Opens an empty form with id 0. Each call overwrites this field, so dismissBottomSheets
        // can only close the most recently opened input sheet.
        productUnitFragment = UnitFormBottomSheet(
            "INPUT",
            this,
            saveValue = "",
            unitId = 0L,
            fromWhere = "from_unit"
        ).apply {
            registerListener(this@ProductUnitActivity)
        }
        productUnitFragment.show(supportFragmentManager, "")
    }

    companion object{
        const val NO_REQUEST = 0
    }

    /**
     * The list is refreshed before the sheets close. The catches also swallow the
     * UninitializedPropertyAccessException that is thrown when a lateinit sheet was never
     * assigned.
     */
    override fun dismissBottomSheets() {
        refreshUnits()
        // Either bottom sheet may not have been created yet
        try {
            unSuccessDeleteBottomSheet.dismiss()
        }catch (e : Exception){ }
        try {
            productUnitFragment.dismiss()
        }catch (e : Exception){ }
    }

    override fun onUnitChanged() {
        refreshUnits()
    }


    /**
     * Refreshes only for request code 10 with a result of RESULT_OK (-1) or 10. For example,
     * request 10 with result 0 (cancelled) leaves the list unchanged.
     */
    override fun onBottomSheetResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            (resultCode == Activity.RESULT_OK && requestCode == 10) || (requestCode == 10 && resultCode == 10) -> {
                this.refreshUnits()
            }
        }
    }
}

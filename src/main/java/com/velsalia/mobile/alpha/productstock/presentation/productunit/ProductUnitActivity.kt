/*
 * Shows a paged list of other units in OtherUnitAdapter. The view model's unitPagingSource is
 * wrapped by PagingFlowFactory, and each PagingData it emits is submitted to the adapter.
 * refreshUnits reloads the pages. It runs from the list footer's retry and when a request-code-10
 * result comes back as OK or 10. A unitsSaved event scrolls the list back to the top, and the app
 * bar's cancel closes the screen.
 */
package com.velsalia.mobile.alpha.productstock.presentation.productunit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.ui.callbacks.SelectionListener
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductUnitBinding
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import app.paging.loadstate.PagingFlowFactory
import app.productunit2.OtherUnitAdapter
import app.productunit2.ProductUnitViewModel
import recycler.setUpWithFlow

class ProductUnitActivity : BaseActivity() {

    lateinit var unitAdapter: OtherUnitAdapter
    @JvmField
    var fromActivity: String? = ""
    private lateinit var binding: ActivityProductUnitBinding
    val viewModel by viewModels<ProductUnitViewModel>()
    /**
     * Reloads every page through refreshUnits. It is the paged list footer's retry (setUpWithFlow).
     */
    private val unitClickHandler: () -> Unit = { refreshUnits() }

    /**
     * Only request code 10 triggers a refresh, and only with result RESULT_OK (-1) or 10. For
     * example, requestCode 10 with RESULT_CANCELED (0) does nothing, and so does any other request
     * code.
     */
    override fun handleResult(requestCode: Int, result: Int, data: Intent?) {
        if ((result == Activity.RESULT_OK && requestCode == 10) || (requestCode == 10 && result == 10)) {
            refreshUnits()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_unit)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // An absent extra sets fromActivity to null, replacing the initial empty string.
        fromActivity = intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY")
        viewModel.apply {
            unitListTitle.value = getString(R.string.other_units)
        }
        // The adapter has to exist before setUpWithFlow attaches it below and before the paging
        // subscription submits data to it.
        unitAdapter = OtherUnitAdapter(clickListener = { selected ->

        })
        binding.recyclerView.recyclerview.apply {
            layoutManager = LinearLayoutManager(this@ProductUnitActivity, LinearLayoutManager.VERTICAL, false)
            setUpWithFlow(unitAdapter, unitClickHandler)
            // This ties the FAB's visibility to this list's scrolling.
            hideWhileScroll(binding.fab)
        }

        binding.fab.clicks {

        }

        binding.appBar.apply { setListener(object : SelectionListener {
            // The app bar's cancel finishes straight away, with no confirmation.
            override fun onCancel() { this@ProductUnitActivity.finish()}
            override fun onConfirm() {}
        }) }

        binding.searchView.textChangeHandler = {

        }

        with(viewModel) {

            // Each unitsSaved event scrolls back to the first item.
            unitsSaved.observe(this@ProductUnitActivity, EventObserver{
                binding.recyclerView.recyclerview.smoothScrollToPosition(0)
            })

            // The subscription is held by this activity's compositeDisposable, which BaseActivity
            // disposes in onDestroy. submitData is bound to this activity's lifecycle.
            this@ProductUnitActivity.compositeDisposable.add(
                PagingFlowFactory { unitPagingSource(it as Int) }.createFlow(viewModelScope)
                    .subscribe { unitAdapter.submitData(lifecycle, it as PagingData<GenericIdAndNameModel>) }
            )

            unitList.observe(this@ProductUnitActivity, EventObserver { })
        }
    }

    /**
     * adapter.refresh discards the loaded pages and loads again from the paging source.
     */
    fun refreshUnits() { unitAdapter.refresh() }

    companion object {
        const val ZERO_VALUE = 0
    }
}

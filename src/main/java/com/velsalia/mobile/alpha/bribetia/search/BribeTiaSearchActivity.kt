package com.velsalia.mobile.alpha.bribetia.search

import androidx.activity.viewModels
import androidx.paging.PagingDataAdapter
import app.purchase.di.BribeTiaSearchViewModel
import app.ui.base.BaseActivity
import com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel

/**
 * The product transfer search, with the members its handlers (app.purchase.di.BribeTiaSearchHandler
 * and BribeTiaSearchFunction) call: its view model, the result list's paging adapter, and the
 * reload of the last searches.
 */
class BribeTiaSearchActivity : BaseActivity() {
    val viewModel by viewModels<BribeTiaSearchViewModel>()
    lateinit var searchAdapter: PagingDataAdapter<ProductItemTransferModel, *>

    companion object {
        const val REQUEST_NONE = 0
    }

    /** Reads the saved searches into the view model's history list again. */
    fun refreshLastSearchList() {
        viewModel.loadLastSearch()
    }
}

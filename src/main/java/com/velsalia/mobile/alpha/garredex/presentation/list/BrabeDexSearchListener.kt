package com.velsalia.mobile.alpha.garredex.presentation.list

import app.ui.callbacks.SearchListener

/** The result list's search bar: each text searches again, and cancelling shows every result. */
class BrabeDexSearchListener(private val activity: BrabeDexActivity) : SearchListener {

    override fun onCancel() = activity.viewModel.search("")

    override fun onQueryChanged(query: CharSequence?) = activity.viewModel.search(query?.toString())
}

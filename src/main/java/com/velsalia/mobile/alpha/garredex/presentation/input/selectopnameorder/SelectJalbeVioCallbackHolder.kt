package com.velsalia.mobile.alpha.garredex.presentation.input.selectopnameorder

import app.ui.callbacks.SearchListener

/** The order list's search bar: each text searches again, and cancelling shows every order. */
class SelectJalbeVioCallbackHolder(private val activity: SelectJalbeVioActivity) : SearchListener {

    override fun onCancel() = activity.search("")

    override fun onQueryChanged(query: CharSequence?) = activity.search(query?.toString().orEmpty())
}

package com.velsalia.mobile.alpha.sales.detail.invoice.salesreturn

import android.widget.TextView
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.core.widget.doAfterTextChanged

/*
 * The sales return detail's creator line: its text is followed, and the creator it shows is kept in
 * the view model.
 */

/**
 * [listener] hears each new text of this view; with [addToDisposeBag] the watcher is dropped once
 * the view leaves its window.
 */
fun TextView.onTextChanged(listener: (CharSequence) -> Unit, addToDisposeBag: Boolean) {
    val watcher = doAfterTextChanged { listener(it ?: "") }
    if (addToDisposeBag) doOnAttach { doOnDetach { removeTextChangedListener(watcher) } }
}

/** The creator line settled on [shown]: a creator other than [creator] is kept (from any thread). */
fun SalesInvoiceReturnDetailActivity.onCaptureCreator(creator: String?, shown: CharSequence) {
    if (creator != shown.toString()) viewModel.creator.postValue(shown.toString())
}

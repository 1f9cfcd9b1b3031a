package app.ui.base

import adapters.BindingAdapters
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a paged list's adapter on this list with its loading footer; the footer's retry runs
 * [retry] (BindingAdapters.setupWithAdapter).
 */
fun RecyclerView.setupWithAdapter(adapter: PagingDataAdapter<*, *>, retry: () -> Any?) =
    BindingAdapters.setupWithAdapter(this, adapter) { retry() }

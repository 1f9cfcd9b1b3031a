package app.paging

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the paged list adapters: the screens submit pages (submitData) and reload (refresh)
 * through it, which the paging library's PagingDataAdapter does.
 */
abstract class ItemOrderListAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    diffCallback: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, VH>(diffCallback)

package app.sellingprice.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/** Rows are the same row when [sameItem] says so; their contents are compared with equals. */
class ListItemDiffCallback<T : Any>(private val sameItem: (T, T) -> Boolean) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T) = sameItem(oldItem, newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

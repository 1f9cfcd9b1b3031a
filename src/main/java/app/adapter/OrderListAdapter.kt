/*
 * Shows item order rows from paged data in a single row layout. Each holder is created with the
 * adapter's listener, and each bind sets the row's model and sends a click on the row's root to
 * the holder's listener.
 */
package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.diffutil.ItemDiffCallback
import app.paging.loadstate.LoadStateAdapterBase
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderListUiModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

class OrderListAdapter(
    private val listener: GenericItemClickListener<*>
) : LoadStateAdapterBase<ItemOrderListUiModel, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * getItem can give null at this position; then nothing is bound and the holder keeps its views
     * as they were.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val receiveUiModel = getItem(position)
        (holder as ReceiveItemViewHolder).apply {
            receiveUiModel?.let { model ->
                binding.apply {
                    item = model
                    root.clicks {
                        // The click goes to the listener stored in the holder, not to this
                        // adapter's field directly.
                        holder.clickListener.onItemClicked(model)
                    }
                    // Applies the new item to the views now rather than on the next frame.
                    executePendingBindings()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // There is only one row type, so viewType is not read.
        return ReceiveItemViewHolder.create(parent, listener)
    }

    companion object {
        /**
         * Type 4: rows count as the same item when their id matches.
         */
        val diffCallback = ItemDiffCallback(4)
    }
}

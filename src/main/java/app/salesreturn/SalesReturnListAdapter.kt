/*
 * Binds paged sales return models into list rows and forwards a tap on a row to itemClickListener
 * with that row's model. The listener is read at tap time, so it can be set after the adapter is
 * attached.
 */
package app.salesreturn

import app.adapters.ListItemDiffCallback
import app.paging.loadstate.LoadStateAdapterBase
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.salesreturn.databinding.ItemSalesReturnListBinding
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnListModel
import com.velsalia.mobile.core.utlis.extension.clicks

class SalesReturnListAdapter(
    config: DiffUtil.ItemCallback<SalesReturnListModel>
) :
    LoadStateAdapterBase<SalesReturnListModel, RecyclerView.ViewHolder>(config) {

    companion object {
        val DIFF_CALLBACK = ListItemDiffCallback(7) as DiffUtil.ItemCallback<SalesReturnListModel>
    }

    var itemClickListener: ((SalesReturnListModel) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type, whatever the
        // view type.
        val viewHolder = (holder as SalesReturnListViewHolder)
        val model = getItem(position)
        viewHolder.binding.salesReturnListModel = model
        viewHolder.binding.executePendingBindings()
        viewHolder.binding.listItemView.clicks {
            // getItem may return null here; a null model is still bound to the row, and the tap is
            // then ignored.
            model?.let { itemClickListener?.invoke(it) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SalesReturnListViewHolder(
            ItemSalesReturnListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            null
        )
    }
}

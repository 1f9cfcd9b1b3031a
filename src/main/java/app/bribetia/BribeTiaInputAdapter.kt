/*
 * Shows BribeTiaProductModel rows in a RecyclerView ListAdapter, using a shared ItemDiffCallback
 * to diff list updates. Each row is bound through data binding, and row clicks are reported to the
 * listener with the item and the row's current adapter position.
 */
package app.bribetia

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.diff.ItemDiffCallback
import com.velsalia.mobile.alpha.bribetia.databinding.ItemBribeTiaInputBinding
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel
import com.velsalia.mobile.core.utlis.extension.clicks

class BribeTiaInputAdapter(
    val listener: Function2<BribeTiaProductModel, Int, Unit>
) : ListAdapter<BribeTiaProductModel, ViewHolder>(DIFF_CALLBACK) {

    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback(3) as DiffUtil.ItemCallback<BribeTiaProductModel>
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemBribeTiaInputBinding.inflate(layoutInflater, parent, false)
        return BribeTiaItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates
        // BribeTiaItemViewHolder.
        val viewHolder = holder as BribeTiaItemViewHolder
        val productItem = getItem(position) ?: return
        with(viewHolder.binding) {
            // executePendingBindings applies the item at once, so a recycled row does not keep
            // showing its previous item until the next frame.
            setVariable(94, productItem)
            executePendingBindings()
            root.clicks {
                // bindingAdapterPosition is read at click time, not bind time, so it follows later
                // moves. It is RecyclerView.NO_POSITION if the row has since been removed.
                listener.invoke(productItem, viewHolder.bindingAdapterPosition)
            }
        }
    }
}

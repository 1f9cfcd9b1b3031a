/*
 * Shows a list of SerialNumberModel rows in a RecyclerView, using one of two layouts for every row
 * depending on the mode given at construction. onCreateViewHolder builds a ComponentViewHolder for
 * view type 1 and a ProdComponentViewHolder otherwise. onBindViewHolder puts the item into the
 * row's data binding and wires its image views so that a tap sends a copy of the item, stamped
 * with the row's current adapter position, to the callbacks.
 */
package app.serialnumber2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.velsalia.mobile.component.databinding.ItemSerialNumberComponentBinding
import com.velsalia.mobile.component.databinding.ItemSerialNumberProdComponentBinding
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel
import com.velsalia.mobile.core.utlis.extension.clicks

import app.attachment.AttachmentDiffCallback

class SerialNumberAdapter(
    private val mode: String,                                   // "UNIQUE" selects the simple item layout
    private val onItemClicked: (SerialNumberModel) -> Unit,
    private val onEditClicked: (SerialNumberModel) -> Unit
) : ListAdapter<SerialNumberModel, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Lives in the companion, so every adapter instance shares this one callback; ListAdapter
         * uses it to diff the old and new lists on each submitList.
         */
        val diffCallback = AttachmentDiffCallback(5) as DiffUtil.ItemCallback<SerialNumberModel>
    }

    /**
     * The type depends only on mode, so all rows get the same type, and the comparison is
     * case-sensitive: "UNIQUE" gives 1 everywhere, while "unique" or any other string gives 2.
     */
    override fun getItemViewType(position: Int): Int = if (mode == "UNIQUE") 1 else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemSerialNumberComponentBinding.inflate(inflater, parent, false)
            ComponentViewHolder(binding, onItemClicked)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemSerialNumberProdComponentBinding.inflate(inflater, parent, false)
            ProdComponentViewHolder(binding, onItemClicked, onEditClicked)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {

            is ComponentViewHolder -> {
                holder.binding.model = item
                holder.binding.imageView.clicks {
                    // adapterPosition is read when the tap happens, not at bind time, so the copy
                    // carries the row's position even after earlier items were inserted or
                    // removed; during a removal it can be RecyclerView.NO_POSITION (-1).
                    holder.onClicked.invoke(item.copy(position = holder.adapterPosition))
                }
                // Applies the new model to the views now instead of on the next frame, so a
                // recycled row does not briefly show the previous item.
                holder.binding.executePendingBindings()
            }

            is ProdComponentViewHolder -> {
                holder.binding.model = item
                // Kind 0 routes this tap to the holder's primary handler.
                holder.binding.serialImageView.clicks(
                    action = SerialNumberClickAction(holder, item, 0)
                )

                // Kind 1 routes this tap to the holder's secondary handler.
                holder.binding.totalImageView.clicks(action = SerialNumberClickAction(holder, item, 1))


                holder.binding.executePendingBindings()
            }
        }
    }
}

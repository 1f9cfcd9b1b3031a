/*
 * Shows GenericIdAndNameModel rows in a ListAdapter, whose DiffUtil callback decides which rows
 * change. Each bind aligns the row's text by the parity of its id. It also colours the detail text
 * by the default flag: only flagged rows have a tap that reaches the holder's onClick with the
 * item. clickListener is handed to every holder created, and the adapter holds no other state.
 */
package app.ui.callbacks

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.diff.ItemDiffCallback as DiffCallbacks
import com.velsalia.mobile.component.databinding.ItemGridDetailTransactionBinding
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.isOdd
import com.velsalia.mobile.core.utlis.extension.orFalse

class GridDetailTransactionAdapter(val clickListener: (GenericIdAndNameModel) -> Any?) :
    ListAdapter<GenericIdAndNameModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The cast holds because onCreateViewHolder only ever makes TransactionGridViewHolder.
        val viewHolder = holder as TransactionGridViewHolder
        val item = getItem(position)
        viewHolder.binding.run {
            model = item
            // The id is narrowed to Int before the parity test. For example, id 7 aligns to START
            // and id 8 to END.
            val gravity = item.id?.toInt().isOdd().run { if (this) Gravity.START else Gravity.END }
            nameView.gravity = gravity
            detailView.gravity = gravity

            // orFalse treats a null default as false, so such rows take the plain colour and no
            // tap.
            if (item.default.orFalse()) {
                detailView.setTextColor(
                    detailView.context
                        .getCompatColor(2131099711),
                )
                detailView.clicks {
                    viewHolder.onClick(item)
                }
            } else {
                detailView.setTextColor(
                    detailView.context
                        .getCompatColor(2131099695),
                )
                // Holders are recycled, so a view bound earlier to a default row may still be
                // clickable. Turning that off stops taps on rows that shouldn't have one.
                detailView.isClickable = false
            }
        }
        // The binding is applied now rather than on the next frame, so a recycled row doesn't
        // briefly show its previous model.
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemGridDetailTransactionBinding.inflate(inflater, parent, false)
        // Every holder gets the same clickListener, and onClick passes the tapped item to it.
        return TransactionGridViewHolder(binding, clickListener)
    }

    companion object {
        // Kind 29 is past the listed kinds: the default compares GenericIdAndNameModel rows.
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = DiffCallbacks(29) as DiffUtil.ItemCallback<GenericIdAndNameModel>
    }
}

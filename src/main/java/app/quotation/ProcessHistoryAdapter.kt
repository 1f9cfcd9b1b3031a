/*
 * Shows a list of ProcessHistory entries in two row layouts: entries whose historyType is "SI",
 * "SO" or "SRT" get the clickable layout and the onClickItem callback, and all others get the
 * disabled layout with no callback. getItemViewType picks type 1 or 2, onCreateViewHolder inflates
 * the matching binding for that type, and onBindViewHolder binds by the holder's class.
 * ListAdapter diffs list updates through ItemDiffCallback, cast to a ProcessHistory item callback.
 */
package app.quotation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationProcessHistoryDisabledBinding
import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationProcessHistoryEnabledBinding
import com.velsalia.mobile.core.repository.quotation.model.ProcessHistory
import androidx.recyclerview.widget.DiffUtil
import app.diff.ItemDiffCallback

class ProcessHistoryAdapter(
     val onClickItem: (ProcessHistory) -> Unit,
 ) : ListAdapter<ProcessHistory, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
     companion object {
         @Suppress("UNCHECKED_CAST")
         val DIFF_CALLBACK = ItemDiffCallback(25) as DiffUtil.ItemCallback<ProcessHistory>
     }

     // 1: clickable history entry, 2: disabled entry
     override fun getItemViewType(position: Int): Int {
         // Every historyType other than these three codes maps to type 2, the disabled row.
         return when (getItem(position).historyType) {
             "SI", "SO", "SRT" -> 1
             else -> 2
         }
     }

     override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         val item = getItem(position)

         // Only the enabled holder receives the click callback; a holder of any other class is
         // left unbound.
         when (holder) {
             is ProcessHistoryEnabledViewHolder -> {
                 holder.bind(item, onClickItem)
             }

             is ProcessHistoryDisabledViewHolder -> {
                 holder.bind(item)
             }
         }
     }

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         // Any viewType other than 1 falls to the disabled layout, which matches the two values
         // getItemViewType returns.
         return if (viewType == 1) {
             // With attachToRoot set to false, RecyclerView adds the row itself, and parent only
             // supplies the layout params.
             val binding = ItemQuotationProcessHistoryEnabledBinding.inflate(
                 LayoutInflater.from(parent.context),
                 parent,
                 false
             )
             ProcessHistoryEnabledViewHolder(binding)
         } else {
             val binding = ItemQuotationProcessHistoryDisabledBinding.inflate(
                 LayoutInflater.from(parent.context),
                 parent,
                 false
             )
             ProcessHistoryDisabledViewHolder(binding)
         }
     }
 }

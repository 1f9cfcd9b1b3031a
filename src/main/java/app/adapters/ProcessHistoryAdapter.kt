/*
 * Lists ProcessHistory entries, each row showing a content arrow and a fixed subheadline colour. A
 * tap passes the row's entry to the holder's callback. onCreateViewHolder builds that callback to
 * forward the entry to moreListener.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.velsalia.mobile.alpha.salesorder.databinding.ItemProcessHistoryBinding
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory
import com.velsalia.mobile.core.utlis.extension.clicks

class ProcessHistoryAdapter(
    val moreListener: (ProcessHistory) -> Unit
) : ListAdapter<ProcessHistory, ProcessHistoryViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * The ListItemDiffCallback instance is cast to the item callback type for ProcessHistory.
         */
        val DIFF_CALLBACK = ListItemDiffCallback(2) as DiffUtil.ItemCallback<ProcessHistory>
    }

    override fun onBindViewHolder(holder: ProcessHistoryViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        val listProcessHistory = binding.listItemView
        binding.setProcessHistory(item)
        listProcessHistory.setStyleContentArrow(2132083511)
        listProcessHistory.setImageContentArrow(2131231321)
        listProcessHistory.setVisibilityImageContentArrow(true)
        listProcessHistory.setTextColorSubHeadline(2131099711)
        // The handler captures the entry bound now, so a recycled row reports its current entry.
        listProcessHistory.clicks { holder.callback(item) }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProcessHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemProcessHistoryBinding.inflate(inflater, parent, false)
        // The lambda casts its argument back to ProcessHistory, so the holder's callback must only
        // be invoked with a ProcessHistory, as onBindViewHolder does.
        return ProcessHistoryViewHolder(binding) { moreListener(it as ProcessHistory) }
    }
}

/*
 * Shows ProcessHistory entries in a RecyclerView, one row per entry, drawn by each holder
 * binding's contentArrowView. The companion's shared diff callback decides which rows change when
 * a new list is submitted. Each holder is built with moreListener, and binding a row fills its
 * view and sends that row's ProcessHistory to moreListener on click.
 */
package app.correction.adapter

import androidx.recyclerview.widget.DiffUtil
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.adapters.ListItemDiffCallback
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory
import com.velsalia.mobile.core.utlis.extension.clicks

class ProcessHistoryAdapter(
    private val moreListener: (Any) -> Unit
) : ListAdapter<ProcessHistory, ProcessHistoryViewHolder>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProcessHistoryViewHolder = ProcessHistoryViewHolder.create(moreListener, parent)

    override fun onBindViewHolder(holder: ProcessHistoryViewHolder, position: Int) {
        val item: ProcessHistory = getItem(position)

        holder.binding.apply {
            contentArrowView.run {
                setProcessHistory(item)
                setStyleContentArrow(2132083511)
                setImageContentArrow(2131231321)
                setVisibilityImageContentArrow(true)
                setTextColorSubHeadline(2131099711)
                clicks {
                    // The listener gets the item captured for this bind, not a position index.
                    holder.run { moreListener(item) }
                }
            }

            // Applies the binding's pending changes now rather than on the next frame, so a reused
            // row does not briefly show the previous item.
            executePendingBindings()
        }
    }

    companion object {
        /**
         * Rows are matched by id (ListItemDiffCallback kind 28).
         */
        private val diffCallback = ListItemDiffCallback(28) as DiffUtil.ItemCallback<ProcessHistory>
    }
}

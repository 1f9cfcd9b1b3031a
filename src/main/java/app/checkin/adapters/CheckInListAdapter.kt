/*
 * Binds paged check-in rows built on LoadStateAdapterBase. The adapter remembers the RecyclerView
 * it is attached to. update walks that view's context to find a LifecycleOwner and submits the
 * pages against its lifecycle. Rows get their CheckInListUiModel and forward taps to onClicked.
 * Diffing matches rows by id and compares their contents by equality.
 */
package app.checkin.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.paging.loadstate.LoadStateAdapterBase
import com.velsalia.mobile.alpha.checkin.databinding.ItemCheckinBinding
import com.velsalia.mobile.alpha.checkin.presentation.models.CheckInListUiModel
import com.velsalia.mobile.core.utlis.extension.clicks

class CheckInListAdapter(
    private val onClicked: (CheckInListUiModel) -> Unit
) :
    LoadStateAdapterBase<CheckInListUiModel, RecyclerView.ViewHolder>(
        DIFF_CALLBACK
    ) {

    /** Empties the shown rows by loading the list again from its first page. */
    fun clear() = refresh()

    /** Shows the view model's pages, tied to the lifecycle of the screen that holds the list. */
    fun update(data: PagingData<CheckInListUiModel>?) {
        // Unwraps ContextWrapper layers until one is a LifecycleOwner. For example, a
        // ContextThemeWrapper around an activity yields that activity.
        var context = list?.context
        while (context is ContextWrapper && context !is LifecycleOwner) context = context.baseContext
        // If the adapter is not attached yet (list is null) or no owner is found, the data is
        // dropped without error.
        val owner = context as? LifecycleOwner ?: return
        // A null data argument keeps the pages already shown.
        if (data != null) submitData(owner.lifecycle, data)
    }

    /**
     * Set only in onAttachedToRecyclerView, so it is null before the adapter is attached.
     */
    private var list: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        list = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CheckinViewHolder
        // A null item, such as a paging placeholder, binds nothing, and the row keeps whatever it
        // showed before.
        getItem(position)?.let { item ->
            val binding = viewHolder.binding
            binding.model = item
            binding.listItem.apply {
                // Applied on every bind because view holders are reused across rows.
                setMaxlineHeadline(1)
                setEllipsizeHeadline(true)
                setEllipsizeContentExtra2(true)
            }
            binding.root.clicks {
                viewHolder.listener.invoke(item)
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemCheckinBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckinViewHolder(binding, onClicked)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CheckInListUiModel>() {
            // Rows are matched by check-in id alone; two items with the same id count as the same
            // row.
            override fun areItemsTheSame(oldItem: CheckInListUiModel, newItem: CheckInListUiModel): Boolean =
                oldItem.id == newItem.id

            // Compared with ==, so an item whose fields changed under the same id is rebound in
            // place.
            override fun areContentsTheSame(oldItem: CheckInListUiModel, newItem: CheckInListUiModel): Boolean =
                oldItem == newItem
        }
    }
}

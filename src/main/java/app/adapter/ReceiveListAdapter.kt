package app.adapter

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import app.diffutil.ItemDiffCallback
import app.paging.loadstate.LoadStateAdapterBase
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemReceiveListUiModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

class ReceiveListAdapter(
    private val listener: GenericItemClickListener<in ItemReceiveListUiModel>
) : LoadStateAdapterBase<ItemReceiveListUiModel, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * There is one view type, so the cast to ReceiveListViewHolder in onBindViewHolder always
     * holds.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ReceiveListViewHolder.create(parent, listener)

    /** The lifecycle of the screen the list stands on, which rows set here are submitted with. */
    private var lifecycle: Lifecycle? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        lifecycle = (recyclerView.context as? LifecycleOwner)?.lifecycle
    }

    /** The rows shown; setting them replaces the loaded pages (an empty list clears the list). */
    var itemReceives: List<ItemReceiveListUiModel> = emptyList()
        set(value) {
            field = value
            lifecycle?.let { submitData(it, PagingData.from(value)) }
        }

    /** Empties the list. */
    fun reset() {
        itemReceives = emptyList()
    }

    /** The list has nothing to show: the rows left from an earlier load are cleared. */
    fun updateEmptyLoading(isEmpty: Boolean) {
        if (isEmpty) reset()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val receiveUiModel = getItem(position)
        (holder as ReceiveListViewHolder).apply {
            // A null row is skipped and keeps whatever the holder showed before.
            receiveUiModel?.let {
                binding.apply {
                    itemReceiveList = it
                    listItemView.apply {
                        setHeadlineStyleContent(2132083004)
                        setHeadlineMarginEnd(8)
                        // The date, status text, status color and status background all come from
                        // the model, so a status change updates the chip on rebind.
                        setFirstTopContent(it.getTransDateConverted())
                        setFirstTopDrawable(2131231441)
                        setSecondTopContent(it.statusName)
                        setSecondTopTextColorContent(it.getStatusColor)
                        setSecondTopBackgroundContent(it.getStatusBg)
                        setTextHeadlineSecond(holder.binding.root.context.getString(2132019098))
                        setHeadlineSecondStyleContent(2132083147)
                        setHeadlineSecondColorContent(2131099995)
                        setSubHeadlineSecondStyleContent(R.style.MobileTheme_TextRegular)
                        setSubHeadlineSecondColorContent(R.color.grey_solid)
                        setExtra1SecondVisible(false)
                        setExtra1Visible(false)
                        // The click reports receiveUiModel, the row bound in this call, not one
                        // captured when the holder was created.
                        clicks { listener.onItemClicked(receiveUiModel) }
                    }
                    executePendingBindings()
                }
            }
        }
    }

    companion object {
        /**
         * Type 7: rows are identified by id. Two rows sharing it are diffed as one item.
         */
        val diffCallback = ItemDiffCallback(7)
    }
}

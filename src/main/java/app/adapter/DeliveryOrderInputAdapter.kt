package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailItemUiModel
import com.velsalia.mobile.core.utlis.extension.clicks
import app.diffutil.ItemDiffCallback

/**
 * **Delivery Order Input Adapter**
 *
 * Adapter class for binding the list of items in delivery order flow.
 * */

class DeliveryOrderInputAdapter(
    private val onItemClicked: (view: View, item: DetailItemUiModel) -> Unit
) : ListAdapter<DetailItemUiModel, ViewHolder>(
    diffCallback
) {

    /**
     * Called when an edited row comes back in place of the one that was opened, so the screen can
     * swap it in its list.
     */
    var onItemReplaced: ((oldItem: DetailItemUiModel, newItem: DetailItemUiModel) -> Unit)? = null

    /**
     * The input screen's form: a row click opens the row's product edit (ScreenEventHandler kind 7,
     * with the row's position); the block swaps an edited row into the screen's list.
     */
    constructor(
        activity: com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputActivity,
        onItemReplaced: (oldItem: DetailItemUiModel, newItem: DetailItemUiModel) -> Unit
    ) : this(DeliveryOrderInputRowClick(activity)) {
        this.onItemReplaced = onItemReplaced
        (onItemClicked as DeliveryOrderInputRowClick).adapter = this
    }

    /** Rows whose click goes to a screen's event handler (its row view and item). */
    constructor(handler: app.approval.ui2.ScreenEventHandler) : this({ view, item -> handler.invoke(view, item); Unit })

    /**
     * View type 2 marks a parent group row and 1 every other row. onCreateViewHolder accepts only
     * these two values, so a new row kind needs a value in both places.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            this.getItem(position).isParentGroup() -> 2
            else -> 1
        }

    /**
     * Any view type other than 1 or 2 throws. The casts in onBindViewHolder depend on type 1
     * always getting DeliveryOrderInputViewHolder and type 2 DeliveryOrderInputGroupViewHolder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder =
        when (viewType) {
            1 ->
                DeliveryOrderInputViewHolder.create(parent, onItemClicked)

            2 ->
                DeliveryOrderInputGroupViewHolder.create(parent, onItemClicked)

            else ->
                throw IllegalStateException("unknown view type $viewType")
        }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        this.getItem(position)?.let { model ->

            if (!model.isParentGroup()) {
                // Single item row.
                (holder as DeliveryOrderInputViewHolder).binding.apply {
                    setDetailItemUiModel(model)
                    listView.apply {
                        setEnabledImageLeftLabel(false)
                        setSubheadLineMaxLine(Int.MAX_VALUE)
                        setExtra1EndIcon()
                        // Only rows that are not group children get the model's tint.
                        if (!model.isGroupChild()) setBackgroundTintColor(model.getColor)
                        setTextColorExtra2(R.color.grey_solid)
                    }
                    root.clicks {
                        holder.listener.invoke(root, model)
                    }
                    executePendingBindings()
                }
            } else {
                // Parent group row with its nested child items.
                (holder as DeliveryOrderInputGroupViewHolder).binding.apply {
                    setDetailItemUiModel(model)
                    listView.apply {
                        setEnabledImageLeftLabel(false)
                        setSubheadLineMaxLine(Int.MAX_VALUE)
                        setExtra1EndIcon()
                        if (!model.isGroupChild()) setBackgroundTintColor(model.getColor)
                        setTextColorExtra2(R.color.grey_solid)
                    }
                    // A new child adapter is built on every bind, so the nested list never starts
                    // with rows from a group bound earlier to this holder.
                    val adapter = DeliveryOrderChildInputAdapter(
                        DeliveryOrderChildInputAdapter.DIFF_CALLBACK
                    )
                    recyclerView.adapter = adapter
                    // When childGroups is null, no list is submitted and the nested list stays
                    // empty.
                    model.childGroups?.let {
                        (recyclerView.adapter as DeliveryOrderChildInputAdapter).submitList(it)
                    }

                    root.clicks {
                        holder.listener.invoke(root, model)
                    }
                    executePendingBindings()
                }
            }
        }
    }

    companion object {

        /**
         * Type 3: rows are matched by their nested item's id, so a row whose fields change but
         * whose item stays the same is rebound in place rather than moved.
         */
        val diffCallback = ItemDiffCallback(3) as DiffUtil.ItemCallback<DetailItemUiModel>
    }
}

/** Opens the clicked row's product edit with the row's position in the adapter's list. */
private class DeliveryOrderInputRowClick(
    val activity: com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputActivity
) : (View, DetailItemUiModel) -> Unit {
    var adapter: DeliveryOrderInputAdapter? = null

    override fun invoke(view: View, item: DetailItemUiModel) {
        val position = adapter?.currentList?.indexOf(item) ?: -1
        app.approval.ui2.ScreenEventHandler(activity, 7).invoke(item, position)
    }
}

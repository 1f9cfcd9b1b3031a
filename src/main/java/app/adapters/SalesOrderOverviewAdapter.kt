/*
 * Lists sales orders inside the overview row, where position 0 always gets a header layout and
 * every later position gets a content layout. Both holders bind the same SalesOrder and fill in a
 * count subheadline, an icon and a status background colour. They report clicks through onClicked
 * with the order and its position at the time of the tap. Because the type depends only on
 * position, a row moved into or out of position 0 after submitList is shown with the other layout.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderOverviewContentBinding
import com.velsalia.mobile.alpha.salesorder.databinding.ItemSalesOrderOverviewHeaderBinding
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrder
import com.velsalia.mobile.core.utlis.extension.clicks

class SalesOrderOverviewAdapter : ListAdapter<SalesOrder, RecyclerView.ViewHolder> {

    constructor(onClicked: (SalesOrder, Int) -> Unit) : super(diffCallback) {
        this.onClicked = onClicked
    }

    val onClicked: (SalesOrder, Int) -> Unit

    override fun getItemViewType(position: Int): Int {
        // For example, three orders give types 1, 2, 2, and an empty list asks for no types at
        // all.
        return if (position == 0)
            TYPE_HEADER
        else
            TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemSalesOrderOverviewHeaderBinding.inflate(inflater, parent, false)
                // Both holders take untyped callbacks, so the arguments are cast back before
                // calling onClicked; anything other than a SalesOrder and an Int would throw
                // ClassCastException.
                SalesOrderOverviewHeaderViewHolder(binding) { order, position -> onClicked(order as SalesOrder, position as Int) }
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemSalesOrderOverviewContentBinding.inflate(inflater, parent, false)
                SalesOrderOverviewContentViewHolder(binding) { order, position -> onClicked(order as SalesOrder, position as Int) }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // The branch is chosen by holder class; onCreateViewHolder builds only these two holders,
        // so the else branch binds nothing.
        when (holder) {
            is SalesOrderOverviewHeaderViewHolder -> {
                val binding = holder.binding
                binding.setSalesOrder(item)
                // For example, a count of 12 gives "12 " followed by the fixed string resource
                // text.
                val subheadline = item.count.toString() + " " + binding.root.context.getString(2132018741)
                val listItem = binding.headerItem
                listItem.textSubheadline = subheadline
                listItem.setVisibility(false)
                listItem.setTextSubheadlineIcon(2131231563)
                listItem.showWithBackgroundColor(item.getStatusColor)
                // The header takes clicks on its list item while the content row takes them on its
                // root view; both read the position when tapped.
                listItem.clicks { holder.callback(item, holder.absoluteAdapterPosition) }
                binding.executePendingBindings()
            }
            is SalesOrderOverviewContentViewHolder -> {
                val binding = holder.binding
                binding.setSalesOrder(item)
                val count = item.count.toString()
                val root = binding.root
                val subheadline = count + " " + root.context.getString(2132018741)
                val listItem = binding.overviewItem
                listItem.textSubheadline = subheadline
                listItem.setVisibility(false)
                listItem.setTextSubheadlineIcon(2131231563)
                listItem.showWithBackgroundColor(item.getStatusColor)
                root.clicks { holder.callback(item, holder.absoluteAdapterPosition) }
                binding.executePendingBindings()
            }
            else -> {}
        }
    }

    companion object {
        private val diffCallback = ListItemDiffCallback(1) as DiffUtil.ItemCallback<SalesOrder>

        private const val TYPE_HEADER = 1
        private const val TYPE_ITEM = 2

    }
}

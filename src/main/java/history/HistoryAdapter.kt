package history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.LastSearchCostViewHolder
import app.listcost.ui.ChildCostViewHolder
import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.databinding.ItemChildCostBinding
import com.velsalia.mobile.alpha.biaya.databinding.ItemLastSearchCostBinding
import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel
import com.velsalia.mobile.core.utlis.extension.clicks

/**
 * A search screen's history: saved keywords (one text row each) or the last opened costs (a cost
 * row each). A tap hands the row's keyword or cost to the listener.
 */
class HistoryAdapter(
    private val listener: (Any?) -> Unit,
    private val items: List<*>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A history whose rows come later; a tap hands the row to the listener. */
    constructor(listener: (Any?) -> Unit) : this(listener, emptyList<Any?>())

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position] is CostModel) COST else KEYWORD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == COST) {
            ChildCostViewHolder(ItemChildCostBinding.inflate(inflater, parent, false))
        } else {
            LastSearchCostViewHolder(
                DataBindingUtil.inflate<ItemLastSearchCostBinding>(inflater, R.layout.item_last_search_cost, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is ChildCostViewHolder -> holder.binding.run {
                setModel(item as CostModel)
                executePendingBindings()
            }
            is LastSearchCostViewHolder -> holder.binding.run {
                // Variable 61 is the row's keyword.
                setVariable(61, item.toString())
                executePendingBindings()
            }
        }
        holder.itemView.clicks { listener(item) }
    }

    private companion object {
        const val KEYWORD = 0
        const val COST = 1
    }
}

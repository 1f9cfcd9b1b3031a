/*
 * Lists paged CostModel items as header rows and clickable child rows. The view type is the item's
 * id as an Int, or -1 for a null item or a null id. onCreateViewHolder turns -1 into a header
 * holder and any other value into a child holder, and onBindViewHolder fills whichever holder it
 * gets.
 */
package app.listcost.ui

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.paging.loadstate.LoadStateAdapterBase
import app.recycler.ModelDiffCallback
import com.velsalia.mobile.alpha.biaya.BR
import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.databinding.ItemChildCostBinding
import com.velsalia.mobile.alpha.biaya.databinding.ItemHeaderCostBinding
import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

class CostListAdapter (
    private val clickListener: GenericItemClickListener<Any?>,
) : LoadStateAdapterBase<CostModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Each distinct id becomes its own view type, so child rows with ids 3 and 7 use separate
     * recycling pools even though both get the child layout.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position)?.id?.toInt() ?: -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is HeaderCostViewHolder -> {
                holder.binding.run {
                    setVariable(BR.note, item)
                    executePendingBindings()
                }
            }

            is ChildCostViewHolder -> item?.let {
                holder.binding.run {
                    setVariable(BR.note, item)
                    setVariable(BR.expenseDrawable, R.drawable.essential_arrow_right)
                    executePendingBindings()
                    // The click handler is set again on every bind, so the row reports the item it
                    // currently shows.
                    this.root.clicks {
                        clickListener.onItemClicked(item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        return when (viewType) {
            -1 -> HeaderCostViewHolder(
                ItemHeaderCostBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> ChildCostViewHolder(
                ItemChildCostBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    companion object {

        val DIFF_CALLBACK = ModelDiffCallback<CostModel>(9)
    }
}

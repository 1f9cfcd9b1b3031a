/*
 * Shows CostModel items in a paged list with one ChildCostViewHolder row each. Rows are inflated
 * from ItemChildCostBinding, and on bind each row gets its model plus a handler that passes that
 * CostModel to onItemClick.
 */
package app.cost.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.paging.loadstate.LoadStateAdapterBase
import app.listcost.ui.ChildCostViewHolder
import app.recycler.ModelDiffCallback
import com.velsalia.mobile.alpha.biaya.databinding.ItemChildCostBinding
import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel
import com.velsalia.mobile.core.utlis.extension.clicks

class CostListAdapter (
    private val onItemClick: (CostModel) -> Unit
) : LoadStateAdapterBase<CostModel, ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only ChildCostViewHolder, whatever the
        // view type.
        val h = holder as ChildCostViewHolder
        val item = getItem(position)
        // A null item leaves the row as it was, with no model or click handler set.
        item?.let {
            h.binding.model = it
            h.binding.root.clicks {
                onItemClick(it)
            }
            h.binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemChildCostBinding.inflate(inflater, parent, false)
        return ChildCostViewHolder(binding)
    }

    companion object{
        private val DIFF_CALLBACK = ModelDiffCallback<CostModel>(10)
    }
}

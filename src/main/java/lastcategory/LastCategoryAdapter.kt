package lastcategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.LastSearchCategoryCostViewHolder
import com.velsalia.mobile.alpha.biaya.R
import com.velsalia.mobile.alpha.biaya.databinding.ItemLastSearchCategoryCostBinding
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.clicks

/**
 * The category search's last searches (keywords) or last chosen categories, one row each; a tap
 * hands the row's keyword or category to the listener.
 */
class LastCategoryAdapter(
    private val listener: (Any?) -> Unit,
    private val items: List<*>,
) : RecyclerView.Adapter<LastSearchCategoryCostViewHolder>() {

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LastSearchCategoryCostViewHolder(
        DataBindingUtil.inflate<ItemLastSearchCategoryCostBinding>(
            LayoutInflater.from(parent.context), R.layout.item_last_search_category_cost, parent, false
        )
    )

    override fun onBindViewHolder(holder: LastSearchCategoryCostViewHolder, position: Int) {
        val item = items[position]
        // Variable 91 is the row's category.
        holder.binding.setVariable(91, item as? GenericIdAndNameModel ?: GenericIdAndNameModel(name = item.toString()))
        holder.binding.executePendingBindings()
        holder.binding.root.clicks { listener(item) }
    }
}

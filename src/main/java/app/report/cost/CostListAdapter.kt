package app.report.cost

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.report.databinding.ItemListCostBinding
import com.velsalia.mobile.core.domain.model.report.CostModel
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import binding.TextBindingAdapter

class CostListAdapter :RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter by itself, so callers must notify after
     * replacing or changing it.
     */
    var items:ArrayList<CostModel> = ArrayList()

    override fun getItemCount(): Int  = items.size

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // This cast holds because onCreateViewHolder only ever creates CostItemViewHolder.
        with(vh as CostItemViewHolder){
            binding.cost = item
            binding.executePendingBindings()
            binding.labelView.text = (item.amount.formatCurrencyClearDecimal())
            TextBindingAdapter.applyPaletteColor(binding.viewPalette, item.color)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  = CostItemViewHolder(ItemListCostBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}

/*
 * Fills one row per CostModel in items, showing its label, its amount as currency and a dot in its
 * colour. items is a public list, so callers fill or replace it and must notify the adapter
 * themselves.
 */
package app.report.cost

import app.util.showPaletteDot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.report.databinding.ItemListCostBinding
import com.velsalia.mobile.core.domain.model.report.CostModel
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import binding.TextBindingAdapter

class CostListAdapter :RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var items:ArrayList<CostModel> = ArrayList()

    override fun getItemCount(): Int  = items.size

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder creates only CostItemViewHolder, with a single
        // view type.
        with(vh as CostItemViewHolder){
            binding.cost = item
            // Applies the binding now rather than on the next frame, so the row is current before
            // the direct view writes below.
            binding.executePendingBindings()
            // The binding writes the cost's label into labelView; the amount goes beside it, and
            // the label carries the pie slice's colour as a dot.
            binding.valueView.text = (item.amount.formatCurrencyClearDecimal())
            binding.labelView.showPaletteDot(item.color)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder  = CostItemViewHolder(ItemListCostBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}

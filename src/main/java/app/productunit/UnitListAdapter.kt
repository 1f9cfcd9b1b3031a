/*
 * Shows a product's extra stock units in a RecyclerView list, numbering each row after a separate
 * first unit. A tap on a row runs an action built from the holder and that row's unit. Rows are
 * diffed by a shared item callback. The same current list also feeds a flat name list that puts
 * the first unit's name ahead of the rows' names.
 */
package app.productunit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.diffutil.ItemDiffCallback
import app.productstock.input.ActionLambda
import app.productstock.input.ProductEditViewModel
import com.velsalia.mobile.alpha.productstock.databinding.ItemUnitBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import product.stock.model.ProductStockUnitUiModel

class UnitListAdapter(private val viewModel: ProductEditViewModel) : ListAdapter<ProductStockUnitUiModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback(27) as DiffUtil.ItemCallback<ProductStockUnitUiModel>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemUnitBinding.inflate(inflater, parent, false)
        return UnitViewHolder(binding, viewModel)
    }

    /**
     * Names keep list order: a first unit "pcs" with rows "box" and "carton" gives ["pcs", "box",
     * "carton"]. Row names may be null, so the list holds nullable strings.
     */
    fun buildUnitNameList(firstUnitName: String): ArrayList<String?> {
        val list = arrayListOf<String?>()
        list.add(firstUnitName)
        list.addAll(currentList.map { it.name })
        return list
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as UnitViewHolder
        val item = getItem(position)
        if (item != null) {
            val binding = holder.binding
            // Numbering starts at 2; number 1 is the first unit.
            binding.setUnitPosition(holder.adapterPosition + 2)
            binding.setUnit(item)
            binding.root.clicks { ActionLambda(6, holder, item).invoke() }
            binding.executePendingBindings()
        }
    }
}

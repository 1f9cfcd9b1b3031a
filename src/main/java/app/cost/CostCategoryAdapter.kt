/*
 * Shows a fixed list of id-and-name categories in a RecyclerView. It inflates one data-bound row
 * for each item and binds the model at that position into it. Tapping a row passes that row's
 * model and the shared listener to ItemClickAction.
 */
package app.cost

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionDispatcher
import com.velsalia.mobile.alpha.biaya.databinding.ItemCategoryCostBinding
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

class CostCategoryAdapter(
    itemClickListener: ActionDispatcher,
    models: ArrayList<GenericIdAndNameModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the ActionDispatcher from the constructor under its listener type. models is the same
     * list that was passed in, not a copy, so outside edits change what getItemCount and binding
     * see.
     */
    val itemClickListener: GenericItemClickListener<Any?> = itemClickListener
    val models: List<GenericIdAndNameModel> = models

    override fun getItemCount(): Int {
        return models.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates CostCategoryViewHolder, so this cast holds for every
        // holder this adapter binds.
        val viewHolder: CostCategoryViewHolder = holder as CostCategoryViewHolder
        val model: GenericIdAndNameModel = models[position]
        val listItem: ItemCategoryCostBinding = viewHolder.binding
        // 74 is the binding variable id that holds the model
        listItem.setVariable(74, model)
        // Applies the bound model now rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        listItem.executePendingBindings()
        val itemClickListener = this.itemClickListener
        // The handler captures this position's model, so it is set again on each bind as rows are
        // recycled.
        listItem.listItem.clicks { ItemClickAction(model, itemClickListener).invoke() }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemCategoryCostBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return CostCategoryViewHolder(binding)
    }
}

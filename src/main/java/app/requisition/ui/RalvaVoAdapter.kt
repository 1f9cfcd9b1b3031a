/*
 * Shows RequisitionDetailItem rows in a RecyclerView. Rows arrive through ListAdapter's submitList
 * and are diffed with the companion's callback. Each inflated row gets a ProductItemViewHolder,
 * which also receives the click callback.
 */
package app.requisition.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.model.ui.RequisitionDetailItem
import app.report.menu2.DiffCallback

import com.velsalia.mobile.alpha.requestproduct.databinding.ItemRalvaVoInputBinding

class RalvaVoAdapter(
    val onItemClicked: (RequisitionDetailItem, Int) -> Any?
) : ListAdapter<RequisitionDetailItem, ProductItemViewHolder>(diffCallback as DiffUtil.ItemCallback<RequisitionDetailItem>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductItemViewHolder {
        return ProductItemViewHolder(
            ItemRalvaVoInputBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClicked
        )
    }

    override fun onBindViewHolder(holder: ProductItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {

        /**
         * This is created once for the class and cast to the item type in the superclass call, so
         * every adapter instance shares this one diff callback.
         */
        val diffCallback = DiffCallback(7)

    }
}

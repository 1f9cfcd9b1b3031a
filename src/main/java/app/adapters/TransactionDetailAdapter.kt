/*
 * Shows id-and-name items in one grid detail holder type, handing every holder the same click
 * callback.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.report.menu2.DiffCallback
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

class TransactionDetailAdapter(
    val onClickListener: () -> Unit
) : ListAdapter<GenericIdAndNameModel, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        /**
         * DiffCallback is built with the argument 26 and cast to this adapter's item type.
         */
        val diffCallback = DiffCallback(26) as DiffUtil.ItemCallback<GenericIdAndNameModel>
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GridDetailTransSalesViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type gets the same holder, so viewType is ignored.
        return GridDetailTransSalesViewHolder.create(parent, onClickListener)
    }
}

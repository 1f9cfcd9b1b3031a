package app.producthistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductHistoryBinding
import com.velsalia.mobile.core.repository.productstock.model.DetailHistoryData
import com.velsalia.mobile.core.utlis.extension.clicks
import app.paging.loadstate.LoadStateAdapterBase

/**
 * Paged list of history rows. A tap hands the bound item to onItemClicked.
 */
class ProductHistoryAdapter(private val onItemClicked: (DetailHistoryData) -> Unit) :
    LoadStateAdapterBase<DetailHistoryData, StockHistoryViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DetailHistoryData>() {
            // Rows with the same number count as one item, so duplicate numbers make DiffUtil
            // treat them as moves or updates.
            override fun areItemsTheSame(oldItem: DetailHistoryData, newItem: DetailHistoryData): Boolean =
                oldItem.transNumber == newItem.transNumber

            // Content changes are detected through DetailHistoryData's equals.
            override fun areContentsTheSame(oldItem: DetailHistoryData, newItem: DetailHistoryData): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockHistoryViewHolder {
        val binding = ItemProductHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return StockHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StockHistoryViewHolder, position: Int) {
        with(holder) {
            // Positions with no loaded item yet return null and are left unbound.
            getItem(position)?.let { item ->
                with(binding) {
                    history = item
                    historyRow.setTextColorExtra2Second(item.qtyTextColor)
                    root.clicks {
                        onItemClicked.invoke(item)
                    }
                    // Binds right away so a recycled row never shows the previous item's values.
                    executePendingBindings()
                }

            }
        }
    }


}

/*
 * Lists price history entries as clickable rows. New lists come in through submitItems. Each bind
 * sets the entry on the row binding, hides the row's icon and sends a tap to onItemClicked.
 */
package app.pricehistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.report.menu2.DiffCallback
import androidx.recyclerview.widget.DiffUtil
import com.velsalia.mobile.alpha.sales.databinding.ItemPriceHistoryBinding
import com.velsalia.mobile.core.repository.sales.model.PriceHistoryModel
import com.velsalia.mobile.core.utlis.extension.clicks

class PriceHistoryAdapter(
    private val onItemClicked: (PriceHistoryModel) -> Unit
) : ListAdapter<PriceHistoryModel, PriceHistoryViewHolder>(DIFF_CALLBACK) {

    /**
     * After submitList, every row from 0 to the itemCount read at this moment is marked changed,
     * so those rows bind again.
     */
    fun submitItems(item: List<PriceHistoryModel>) {
        submitList(item)
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onBindViewHolder(holder: PriceHistoryViewHolder, position: Int) {
        val data = getItem(position)
        data?.let {
            holder.binding.apply {
                priceHistory = it
                historyRow.setEnabledIcon(false)
                // The click captures this bind's entry, so a tap reports the entry last bound to
                // the row.
                historyRow.clicks {
                    onItemClicked(it)
                }
            }.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceHistoryViewHolder {
        return PriceHistoryViewHolder(
            ItemPriceHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    companion object {
        private val DIFF_CALLBACK = DiffCallback(16) as DiffUtil.ItemCallback<PriceHistoryModel>
    }
}

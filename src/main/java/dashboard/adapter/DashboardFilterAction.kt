/*
 * A click action for a top sales card that switches which product list the card shows, toggles the
 * filter card through the holder and updates the percent label. Mode 1 picks dataSecond and copies
 * the amount label; any other mode picks data and copies the title label.
 */
package dashboard.adapter

import app.amount.TopProduct
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.dashboard.databinding.ItemTopSalesDashboardBinding

class DashboardFilterAction(
    private val holder: TopSalesViewHolder,
    private val binding: ItemTopSalesDashboardBinding,
    private val product: TopProduct,
    private val showEmpty: Boolean,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            1 -> {
                // expanded records the choice, so a later rebind of this holder submits the same
                // list.
                holder.expanded = false
                binding.cardView.clearAnimation()
                holder.toggleFilter(binding)
                holder.adapter.submitList(product.dataSecond)
                binding.percentText.text = binding.amountText.text
                binding.emptyText.viewVisible(showEmpty)
            }
            else -> {
                holder.expanded = true
                binding.cardView.clearAnimation()
                holder.toggleFilter(binding)
                holder.adapter.submitList(product.data)
                binding.percentText.text = binding.titleText.text
                binding.emptyText.viewVisible(showEmpty)
            }
        }

    }
}

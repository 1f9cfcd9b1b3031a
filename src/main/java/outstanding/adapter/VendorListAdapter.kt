package outstanding.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ralraren.ActionRunner
import app.sales2.VendorOpenBalanceUiModel
import com.velsalia.mobile.alpha.vendor.databinding.ItemOutstandingBalanceBinding
import kotlin.jvm.lambda.BalanceInputViewModel

/**
 * A row of the vendor's open-balance list: its binding, and the view model a tapped row is
 * reported to.
 */
class VendorListAdapter(
    val binding: ItemOutstandingBalanceBinding,
    val viewModel: BalanceInputViewModel
) : RecyclerView.ViewHolder(binding.root) {

    /** The tapped row becomes the view model's item click event (ActionRunner kind 16). */
    fun onItemClick(item: VendorOpenBalanceUiModel) = ActionRunner(16, this, item).invoke()
}

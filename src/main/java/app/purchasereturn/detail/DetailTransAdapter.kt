/*
 * Shows a list of id-and-name items, diffed through the shared ItemDiffCallback. Each row is
 * created by PurchaseReturnTransViewHolder.from and bound with the same invoice-click callback,
 * which takes no argument, so a tap does not say which row was clicked.
 */
package app.purchasereturn.detail

import androidx.recyclerview.widget.DiffUtil

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.diff.ItemDiffCallback
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.GenericIdAndNameModelUi

internal class DetailTransAdapter(
	private val onInvoiceClick: () -> Unit,
) : ListAdapter<GenericIdAndNameModelUi, PurchaseReturnTransViewHolder>(DIFF_CALLBACK) {

	override fun onBindViewHolder(holder: PurchaseReturnTransViewHolder, position: Int) {
		val item = getItem(position)
		holder.bind(item, onInvoiceClick)
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int,
	): PurchaseReturnTransViewHolder = PurchaseReturnTransViewHolder.from(parent)

	companion object {
		// The shared callback is cast unchecked to the item type of this list.
		val DIFF_CALLBACK = ItemDiffCallback(19) as DiffUtil.ItemCallback<GenericIdAndNameModelUi>
	}
}

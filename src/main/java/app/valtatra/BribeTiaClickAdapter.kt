/*
 * Binds paged product-transfer items into item cards and reports a tap on the card root through a
 * GenericItemClickListener. itemClickListener is read on each bind, so it must be assigned before
 * the first item is bound.
 */
package app.valtatra

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.diff.ItemDiffCallback
import app.paging.loadstate.LoadStateAdapterBase
import com.velsalia.mobile.alpha.bribetia.databinding.ItemBribeTiaBinding
import com.velsalia.mobile.core.repository.bribetia.model.ProductItemTransferModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

class BribeTiaClickAdapter(
	diffCallback: DiffUtil.ItemCallback<ProductItemTransferModel>
) : LoadStateAdapterBase<ProductItemTransferModel, BribeTiaHeaderViewHolder>(diffCallback) {
	override fun onBindViewHolder(bribeTiaHeaderViewHolder: BribeTiaHeaderViewHolder, pos: Int) {
		val item = getItem(pos)
		val clickListener = itemClickListener
		val binding = bribeTiaHeaderViewHolder.binding
		// The bound variable is set even for a null item, but the product view fields and the
		// click handler are updated only when an item exists.
		binding.setVariable(74, item)
		item?.apply {
			val productView = binding.numberView
			productView.setTextColorExtra2(footerRightColor(productView.context))
			productView.setImageLeftLabel(drawableImageLeft(productView.context))
			productView.textHeadline = getTypeName(productView.context)
		}
		binding.executePendingBindings()
		// The listener captured at the start of this bind is the one used, so a newly assigned
		// itemClickListener reaches only cards bound after that.
		item?.let { model -> binding.root.clicks { clickListener.onItemClick(model) } }
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BribeTiaHeaderViewHolder {
		return BribeTiaHeaderViewHolder(
			ItemBribeTiaBinding.inflate(
				LayoutInflater.from(parent.context), parent, false
			)
		)
	}

	lateinit var itemClickListener: GenericItemClickListener<ProductItemTransferModel>

	companion object {
		@JvmField
		val DIFF_CALLBACK = ItemDiffCallback(9)
	}
}

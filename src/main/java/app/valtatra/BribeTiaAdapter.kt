/*
 * Binds paged product-transfer items into inflated item cards and forwards a tap on a card to the
 * onClicked function. onClicked is read once per view holder in onCreateViewHolder. It must
 * therefore be assigned before the list creates its first holder, or the lateinit access throws.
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

class BribeTiaAdapter(
	diffCallback: DiffUtil.ItemCallback<ProductItemTransferModel>
) : LoadStateAdapterBase<ProductItemTransferModel, BribeTiaViewHolder>(diffCallback) {
	override fun onBindViewHolder(bribeTiaViewHolder: BribeTiaViewHolder, pos: Int) {
		// For a null item, the else branch resets the bound variable, the headline and the click
		// listener, so a recycled card keeps nothing from its previous item.
		getItem(pos)?.let { item ->
			val binding = bribeTiaViewHolder.binding
			binding.setVariable(74, item)
			val productView = binding.numberView
			productView.setTextColorExtra2(item.footerRightColor(productView.context))
			productView.setImageLeftLabel(item.drawableImageLeft(productView.context))
			productView.textHeadline = item.getTypeName(productView.context)
			binding.cardView.clicks { bribeTiaViewHolder.listener.invoke(item) }
			// executePendingBindings applies the binding changes at once rather than on the next
			// frame, so a reused card does not briefly show the old item.
			binding.executePendingBindings()
		} ?: run {
			val binding = bribeTiaViewHolder.binding
			binding.setVariable(74, null)
			binding.numberView.textHeadline = ""
			binding.cardView.setOnClickListener(null)
			binding.executePendingBindings()
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BribeTiaViewHolder {
		val clicked = onClicked
		return BribeTiaViewHolder(
			ItemBribeTiaBinding.inflate(
				LayoutInflater.from(parent.context), parent, false
			), clicked
		)
	}

	lateinit var onClicked: (ProductItemTransferModel) -> Unit

	companion object {
		@JvmField
		val DIFF_CALLBACK = ItemDiffCallback(8)
	}
}

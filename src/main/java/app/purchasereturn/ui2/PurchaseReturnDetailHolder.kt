package app.purchasereturn.ui2

import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemPurchaseReturnDetailBinding

/**
 * Keeps a purchase return detail row's binding so the adapter can fill its views.
 */
class PurchaseReturnDetailHolder(val binding: ItemPurchaseReturnDetailBinding) : RecyclerView.ViewHolder(binding.root)

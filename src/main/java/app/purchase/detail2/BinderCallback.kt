package app.purchase.detail2

import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseDetailProductBinding

/** The purchase detail's product row (ProductListAdapter's view type 0): it holds the row's binding. */
class BinderCallback(val binding: ItemPurchaseDetailProductBinding) : RecyclerView.ViewHolder(binding.root)

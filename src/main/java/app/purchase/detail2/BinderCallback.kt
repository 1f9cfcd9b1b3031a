package app.purchase.detail2

import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseDetailProductBinding

/** Product row of a purchase invoice's detail list; [ProductListAdapter] binds it. */
class BinderCallback(val binding: ItemPurchaseDetailProductBinding) :
    RecyclerView.ViewHolder(binding.root)

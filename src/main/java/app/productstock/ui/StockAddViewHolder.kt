package app.productstock.ui

import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.alpha.productstock.databinding.ItemAddManageStockBinding

/**
 * Holds a stock row's inflated binding so the adapter can bind data into it.
 */
class StockAddViewHolder(val binding: ItemAddManageStockBinding) : RecyclerView.ViewHolder(binding.root)

/*
 * A RecyclerView adapter whose constructor viewType fixes one row kind for every row: 0 shows
 * purchase-order product rows, 1 shows sales product rows, and any other value shows voucher rows.
 * onCreateViewHolder, onBindViewHolder and getItemCount all switch on that same field, so the
 * holder class, the binding and the cast of each productList element always follow it. Product
 * rows report taps to listener.onItemClicked with the model and its bind position, while voucher
 * rows hand the tap to a VoucherItemClickAction.
 */
package app.orders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sales.ProductSalesInputViewHolder
import app.voucher.ui.VoucherItemClickAction
import app.voucher.ui.VoucherViewHolder
import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemProductPurchaseOrderInputBinding
import com.velsalia.mobile.alpha.sales.databinding.ItemProductSalesInputBinding
import com.velsalia.mobile.core.repository.billing.model.ValidateVoucherCodeModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.listener.GenericItemWithPositionListener
import com.velsalia.mobile.settings.databinding.ItemVoucherActiveBinding

class ProductInputAdapter(
    val viewType: Int,
    val listener: GenericItemWithPositionListener<Any?>,
    val productList: ArrayList<*>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The holder cast only holds because onCreateViewHolder switched on the same viewType field,
     * so no other holder class reaches this branch.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                with(holder as PurchaseOrderInputViewHolder) {
                    // The element must be a SalesProductDetailModel, or the cast throws
                    // ClassCastException; a null productList throws a NullPointerException.
                    val model = productList!![position] as SalesProductDetailModel
                    binding.setProductDetail(model)
                    binding.executePendingBindings()
                    // The clearing branch matters because holders are recycled: a holder that last
                    // showed a clickable row would otherwise keep that row's click handler.
                    if (model.isChildGroup) {
                        binding.productView.setRightDrawable(0)
                        binding.root.setOnClickListener(null)
                    } else binding.root.clicks {
                        // The lambda captures the position given to this bind call, not the
                        // holder's later position.
                        listener.onItemClicked(model, position)
                    }
                    val rowBinding = binding.productView.binding
                    // Test-facing descriptions carry the row index, e.g. the holder at absolute
                    // position 2 gets "itemName2", "itemDesc2" and "totalValueItem2".
                    rowBinding.secondText.contentDescription = "itemName${absoluteAdapterPosition}"
                    rowBinding.fourthText.contentDescription = "itemDesc${absoluteAdapterPosition}"
                    rowBinding.firstText.contentDescription = "totalValueItem${absoluteAdapterPosition}"
                }
            }
            1 -> {
                // Same steps as branch 0, but with the sales binding and its productRow view.
                with(holder as ProductSalesInputViewHolder) {
                    val model = productList!![position] as SalesProductDetailModel
                    binding.setSalesProduct(model)
                    binding.executePendingBindings()
                    if (model.isChildGroup) {
                        binding.productRow.setRightDrawable(0)
                        binding.root.setOnClickListener(null)
                    } else binding.root.clicks {
                        listener.onItemClicked(model, position)
                    }
                    val rowBinding = binding.productRow.binding
                    rowBinding.secondText.contentDescription = "itemName${absoluteAdapterPosition}"
                    rowBinding.fourthText.contentDescription = "itemDesc${absoluteAdapterPosition}"
                    rowBinding.firstText.contentDescription = "totalValueItem${absoluteAdapterPosition}"
                }
            }
            else -> {
                with(holder as VoucherViewHolder) {
                    // The nullable cast lets a null element bind as a voucher-less row, and the
                    // safe call returns null when the list is null.
                    val voucher = productList?.get(position) as ValidateVoucherCodeModel?
                    binding.voucher = voucher
                    // Each tap builds a new VoucherItemClickAction from the bound voucher and
                    // position, then calls its onDismiss.
                    binding.couponButton.callback =
                        { VoucherItemClickAction(listener, voucher, position).onDismiss() }
                    binding.executePendingBindings()
                }

            }
        }


    }

    /**
     * In modes 0 and 1 a null productList throws on the !! here; voucher mode counts a null list
     * as 0 rows.
     */
    override fun getItemCount(): Int {
        when (viewType) {
            0 -> return productList!!.size
            1 -> return productList!!.size
            else -> return productList?.size ?: 0
        }
    }

    /**
     * The viewType parameter is not read; this.viewType alone picks the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        when (this.viewType) {
            0 -> return PurchaseOrderInputViewHolder(
                ItemProductPurchaseOrderInputBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            1 -> return ProductSalesInputViewHolder(
                ItemProductSalesInputBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> return VoucherViewHolder(ItemVoucherActiveBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    }
}

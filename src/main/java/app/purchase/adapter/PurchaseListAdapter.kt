/*
 * Adapts a paged list of PurchaseUiModel items to four RecyclerView row layouts. getItemViewType
 * maps each item to a view type constant, onCreateViewHolder inflates the matching binding and
 * holder, and onBindViewHolder casts the holder back by the same rule, so the three mappings must
 * stay in step. Every holder receives the same itemClickListener.
 */
package app.purchase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.paging.loadstate.LoadStateAdapterBase
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseByDayBinding
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseInvoiceLabelBinding
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseOverviewsBinding
import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchasePayableBinding
import com.velsalia.mobile.core.repository.purchase.list.model.PurchaseUiModel

class PurchaseListAdapter(
    val itemClickListener: PurchaseActivityHolder,
) :
    LoadStateAdapterBase<PurchaseUiModel, ViewHolder>(
        diffCallback,
    ) {

    override fun getItemViewType(position: Int): Int {
        // Overviews split on their own type: type 1 gets the payable layout, and any other value
        // gets the general overviews layout. Any other item gets -1, which onCreateViewHolder
        // rejects with an error.
        return when (val item = getItem(position)) {
            is PurchaseUiModel.Overviews -> {
                if (item.type == 1) OVERVIEWS_PAYABLE else OVERVIEWS
            }

            is PurchaseUiModel.LabelAllInvoice -> INVOICE_LABEL
            is PurchaseUiModel.Purchase -> BY_DAY
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is PurchaseUiModel.Overviews -> {
                // Uses the same type 1 test as getItemViewType, so the cast matches the holder
                // created for this position; the general holder also receives the type.
                if (item.type == 1) {
                    (holder as PayableViewHolder).bind(item.data)
                } else {
                    (holder as OverviewsViewHolder).bind(item.data, item.type)
                }
            }
            is PurchaseUiModel.Purchase -> {
                (holder as ByDayViewHolder).bind(item.data)
            }

            is PurchaseUiModel.LabelAllInvoice -> {
                (holder as InvoiceLabelViewHolder).bind()
            }

            // getItem can return null here, and such a position is left unbound.
            null -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A view type not listed below, -1 included, reaches error, which throws
        // IllegalStateException.
        return when (viewType) {
            OVERVIEWS_PAYABLE -> {
                val binding = ItemPurchasePayableBinding.inflate(inflater, parent, false)
                PayableViewHolder(binding, itemClickListener)
            }
            OVERVIEWS -> {
                val binding = ItemPurchaseOverviewsBinding.inflate(inflater, parent, false)
                OverviewsViewHolder(
                    binding,
                    itemClickListener,
                )
            }
            INVOICE_LABEL -> {
                val binding = ItemPurchaseInvoiceLabelBinding.inflate(inflater, parent, false)
                InvoiceLabelViewHolder(
                    binding,
                    itemClickListener,
                )
            }
            BY_DAY -> {
                val binding = ItemPurchaseByDayBinding.inflate(inflater, parent, false)
                ByDayViewHolder(
                    binding,
                    itemClickListener,
                )
            }

            else -> error("unknown view type $viewType")
        }
    }

    companion object {
        private const val OVERVIEWS_PAYABLE = 1
        private const val OVERVIEWS = 2
        private const val INVOICE_LABEL = 3
        private const val BY_DAY = 4

        @JvmField
        val diffCallback = PurchaseDiffCallback()
    }
}

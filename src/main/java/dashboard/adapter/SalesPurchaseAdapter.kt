/*
 * Shows a role-dependent set of sales and purchase amount cards in a RecyclerView. The item list
 * is fixed once, at construction, from the user's role: company admin, salesman or neither. Each
 * item's class maps to a view type. onCreateViewHolder turns that type, together with the two show
 * flags, into a holder, and onBindViewHolder then hands the holder the amount from the matching
 * item class. With a flag off, that type gets a ReceivablesNewViewHolder in place of the detailed
 * holder that takes the listener.
 */
package dashboard.adapter

import app.helpers.isCompanyAdmin
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.attachment.AttachmentDiffCallback
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.Utils
import app.amount.DashboardContext
import app.amount.Purchase
import app.amount.Sales
import app.amount.SalesChartItem as SalesPurchaseUiModel
import app.amount.SalesOrder2

class SalesPurchaseAdapter(
    private val listener: DashboardContext,
    private val showReceivables: Boolean,
    private val showPurchaseOwings: Boolean,
) : ListAdapter<SalesPurchaseUiModel, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        val diffCallback = AttachmentDiffCallback(8) as DiffUtil.ItemCallback<SalesPurchaseUiModel>
    }

    init {
        // The admin check runs first, so a company admin who is also a salesman still gets
        // featureItems.
        val item = when {
            StaticData.isCompanyAdmin -> SalesPurchaseUiModel.featureItems
            Utils.isSalesman() -> SalesPurchaseUiModel.quotationItems
            else -> SalesPurchaseUiModel.basicItems
        }
        @Suppress("UNCHECKED_CAST")
        submitList(item as List<SalesPurchaseUiModel>)
    }

    // 1: sales receivables, 2: purchase owings, 3: sales order
    override fun getItemViewType(position: Int): Int =
        when {
            // Any item that is neither Sales nor Purchase, SalesOrder2 included, falls through to
            // type 3.
            getItem(position) is Sales -> 1
            getItem(position) is Purchase -> 2
            else -> 3
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            // Types 1 and 2 both fall back to ReceivablesNewViewHolder when their flag is off,
            // told apart only by the boolean: true for type 1, false for type 2.
            viewType == 1 && showReceivables -> SalesReceivablesViewHolder.create(parent, listener)
            viewType == 1 && !showReceivables -> ReceivablesNewViewHolder.create(parent, true)
            viewType == 2 && showPurchaseOwings -> PurchaseOwingsViewHolder.create(parent, listener)
            viewType == 2 && !showPurchaseOwings -> ReceivablesNewViewHolder.create(parent, false)
            else -> SalesOrderViewHolder.create(parent, listener)
        }
    }

    /**
     * Each cast relies on getItemViewType's class mapping. A type-3 item that is not a SalesOrder2
     * fails with ClassCastException. ReceivablesNewViewHolder ignores the item entirely.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SalesReceivablesViewHolder -> {
                holder.bind((item as Sales).amount)
            }

            is PurchaseOwingsViewHolder -> {
                holder.bind((item as Purchase).amount)
            }

            is SalesOrderViewHolder -> {
                holder.bind((item as SalesOrder2).amount)
            }

            is ReceivablesNewViewHolder -> {
                holder.bind()
            }
        }
    }
}

/*
 * Feeds a RecyclerView whose row layout is fixed for the whole adapter by the constructor's
 * viewType: 0 shows purchase-return input lines, 1 shows invoice products to select, and any other
 * value shows sales-return lines. Two lists are kept: allItems holds everything last submitted and
 * items holds what is currently shown. submitItems resets both, spotSearch rebuilds items from
 * allItems, and updateQuantity edits a shown row in place. Both lists hold the same objects, so a
 * quantity change made on a shown row is still there after the search changes. The listener is
 * passed unchanged to every holder.
 */
package app.purchasereturn3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.sales.mapping.ProductViewHolder as InvoiceViewHolder
import app.purchasereturn3.ProductReturnViewHolder as AmountLine
import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemProductInvoiceSelectPrBinding
import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemProductPurchaseInputReturnBinding
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi
import com.velsalia.mobile.alpha.salesreturn.databinding.ItemProductSalesInputReturnBinding
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import productselect.ProductInvoiceViewHolder
import java.math.BigDecimal

class PurchaseReturnItemAdapter(
    private val listener: (Any, Any) -> Unit,
    private val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = mutableListOf<Any>()

    fun submitItems(items: List<Any>) {
        allItems.clear()
        allItems.addAll(items)
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    /** Every submitted item; [items] holds the ones the current search shows. */
    private val allItems = mutableListOf<Any>()

    /**
     * Shows only the rows whose name contains [text] (the caller lowercases it); an empty text
     * shows every submitted row again.
     */
    fun spotSearch(text: String) {
        // For any other text, rows of a type with no name count as an empty name and are hidden.
        val shown = if (text.isEmpty()) allItems else allItems.filter { item ->
            val name = when (item) {
                is DetailItemPurchaseReturnUi -> item.detailName
                is SalesReturnDetailItemsModel -> item.detailName
                else -> null
            }
            name.orEmpty().lowercase().contains(text)
        }
        items.clear()
        items.addAll(shown)
        notifyDataSetChanged()
    }

    /**
     * Puts a row's new quantity on its line: [pair] is (row position, quantity). Positions outside
     * the list and rows that are not return lines are left alone.
     */
    fun updateQuantity(pair: Any) {
        val (position, quantity) = pair as Pair<*, *>
        // The position indexes the shown list, not allItems, so it is only valid for the search
        // that is currently on screen.
        val row = position as? Int ?: return
        val line = items.getOrNull(row) as? DetailItemPurchaseReturnUi ?: return
        // The line object is changed in place; a non-BigDecimal quantity leaves it untouched and
        // skips the refresh.
        line.quantity = quantity as? BigDecimal ?: return
        notifyItemChanged(row)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Only the invoice-selection mode gives ids, equal to the row position; the other modes keep
     * the default, which has no id.
     */
    override fun getItemId(position: Int): Long {
        return when(viewType) {
            1 -> {
                position.toLong()
            }
            else -> {
                super.getItemId(position)
            }
        }
    }

    /**
     * In invoice-selection mode every position reports its own view type, so RecyclerView keeps a
     * separate holder pool per row and does not reuse a holder across positions; the other modes
     * use a single type.
     */
    override fun getItemViewType(position: Int): Int {
        return when(viewType) {

            1 -> {
                position
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    /**
     * The cast follows the adapter's mode, not the item, so a row of the wrong class for that mode
     * throws when it is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {

            0 -> {
                (holder as AmountLine).bind(
                    items[position] as DetailItemPurchaseReturnUi,
                    listener
                )
            }
            1 -> {
                (holder as ProductInvoiceViewHolder).bind(
                    items[position] as DetailItemPurchaseReturnUi,
                    listener

                )
            }
            else -> {
                (holder as InvoiceViewHolder).bind(
                    items[position] as SalesReturnDetailItemsModel,
                    listener
                )
            }

        }
    }

    /**
     * The view type argument i is ignored; the layout comes only from the adapter's mode,
     * including in invoice-selection mode where i equals the position.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {
                AmountLine(
                    ItemProductPurchaseInputReturnBinding.inflate(
                        LayoutInflater.from(group.context),
                        group,
                        false
                    )
                )
            }
            1 -> {
                ProductInvoiceViewHolder(
                    ItemProductInvoiceSelectPrBinding.inflate(
                        LayoutInflater.from(group.context),
                        group,
                        false
                    )
                )
            }
            else -> {
                InvoiceViewHolder(
                    ItemProductSalesInputReturnBinding.inflate(
                        LayoutInflater.from(group.context),
                        group,
                        false
                    )
                )
            }

        }
    }

}

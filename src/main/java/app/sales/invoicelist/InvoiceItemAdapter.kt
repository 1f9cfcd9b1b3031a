/*
 * Shows a paged list of sales transaction rows in four layouts: two kinds of overview card, a
 * label row and invoice rows. getItemViewType turns each row's class, and for overview rows its
 * type field, into a view type. onCreateViewHolder inflates the matching binding and gives every
 * holder the same SalesHomeListItemListener. onBindViewHolder casts the holder back using the same
 * tests and fills it, so the three methods must keep one mapping, because the casts are not
 * checked. Paging, load state and list diffing come from LoadStateAdapterBase, fed with
 * DIFF_CALLBACK.
 */
package app.sales.invoicelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.sales.listeners.SalesCallbackDispatcher
import content.ColorResources
import app.paging.loadstate.LoadStateAdapterBase
import app.report.menu2.DiffCallback
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesInvoiceHomeBinding
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesLabelSalesInvoiceBinding
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesOverviewsBinding
import com.velsalia.mobile.alpha.sales.databinding.ItemSalesPayableBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.clicks

class InvoiceItemAdapter(
    private val itemClickListener: SalesHomeListItemListener
) : LoadStateAdapterBase<TransactionRow, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * Overview rows whose type is 1 get view type 1 and all other overview rows get 2; dividers
     * get 3 and invoice rows 4. Any other row gets -1, and onCreateViewHolder rejects that by
     * throwing IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is SalesOverviewsListItem -> if (item.type == 1) {
                1
            } else {
                2
            }
            is SalesListItemDivider -> 3
            is SalesInvoiceListItem -> 4
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SalesOverviewsListItem -> {
                val data = item.data
                holder.apply {
                    // This is the same test getItemViewType uses, so a type 1 row always arrives
                    // here in a SalesPayableViewHolder and any other overview row in a
                    // SalesOverviewsViewHolder; apart from the holder class, the two branches bind
                    // the same way.
                    if (item.type == 1) {
                        with(holder as SalesPayableViewHolder) {
                            binding.checkedListItemView.apply {
                                visibility = if (data.visible) View.VISIBLE else View.GONE
                                setVisibility(false)
                                textHeadline = data.label
                                textSubheadline = data.headline
                                textContentExtra = data.subHeadline
                                // Payable rows are type 1, the received (outstanding) overview.
                                clicks { listener.onItemClicked(item.type) }
                                // data.type picks the background colour: 1 and 2 each have their
                                // own colour resource, and every other value shares a third.
                                showWithBackgroundColor(
                                    ColorResources.getColor(
                                        app().context,
                                        when (data.type) {
                                            1 -> 2131100695
                                            2 -> 2131100760
                                            else -> 2131100724
                                        }
                                    )
                                )
                                setContentExtraStyle(2132083511)
                                setDrawableTexts(data.value1, data.value2)

                            }
                            // Applies the pending binding changes now instead of on the next
                            // frame, so a recycled row does not briefly show the previous row's
                            // values.
                            binding.executePendingBindings()
                        }
                    } else {
                        with(holder as SalesOverviewsViewHolder) {
                            binding.checkedListItemView.apply {
                                visibility = if (data.visible) View.VISIBLE else View.GONE
                                setVisibility(false)
                                textHeadline = data.label
                                textSubheadline = data.headline
                                textContentExtra = data.subHeadline
                                // The click passes the row's type to the holder's listener, so a
                                // handler can tell this card from the type 1 card.
                                clicks { listener.onItemClicked(item.type) }
                                showWithBackgroundColor(
                                    ColorResources.getColor(
                                        app().context,
                                        when (data.type) {
                                            1 -> 2131100695
                                            2 -> 2131100760
                                            else -> 2131100724
                                        }
                                    )
                                )
                                setContentExtraStyle(2132083511)
                                setDrawableTexts(data.value1, data.value2)

                            }
                            binding.executePendingBindings()
                        }
                    }
                }
            }

            is SalesInvoiceListItem -> {
                val data = item.data
                with(holder as SalesInvoiceHomeViewHolder) {
                    // The whole invoice model is handed to the layout's binding variable, and the
                    // layout reads its fields from there.
                    binding.setSalesInvoiceList(data)
                    with(binding.root) {
                        // Opens the invoices of the row's date (SalesCallbackDispatcher kind 20).
                        clicks { SalesCallbackDispatcher(20, data, holder).invoke() }
                    }
                    with(binding.invoiceRow) {
                        setTextSubheadlineIcon(2131231563)
                        // Unlike the overview cards, invoice rows take their colour from the row's
                        // own getStatusColor rather than choosing it from a type.
                        showWithBackgroundColor(data.getStatusColor)
                        setContentExtraStyle(2132083511)
                    }
                    binding.executePendingBindings()
                }
            }

            is SalesListItemDivider -> {
                with(holder as SalesLabelInvoiceViewHolder) {
                    binding.labelView.apply {
                        // Label rows report a click to the listener without any row data.
                        clicks { listener.onItemClicked() }
                    }
                    binding.executePendingBindings()
                }
            }

            // A null row binds nothing, so the holder keeps whatever it last showed.
            null -> Unit
        }


    }

    /**
     * Every layout is inflated with attachToRoot false, because RecyclerView adds the row view to
     * the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> SalesPayableViewHolder(
                ItemSalesPayableBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemClickListener
            )
            2 -> SalesOverviewsViewHolder(
                ItemSalesOverviewsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemClickListener
            )
            3 -> SalesLabelInvoiceViewHolder(
                ItemSalesLabelSalesInvoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemClickListener
            )
            4 -> SalesInvoiceHomeViewHolder(
                ItemSalesInvoiceHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemClickListener
            )
            else -> throw IllegalStateException("unknown view type $viewType")
        }
    }

    companion object {
        /**
         * The transaction rows' diff (DiffCallback kind 19).
         */
        private val DIFF_CALLBACK =
            DiffCallback(19) as DiffUtil.ItemCallback<TransactionRow>
    }
}

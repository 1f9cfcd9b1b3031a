/*
 * Feeds a paged RecyclerView with three kinds of quotation rows: an overview block, sales
 * quotation items and a label row. getItemViewType turns each row's state class into a view type
 * number, onCreateViewHolder builds the matching holder from that number, and onBindViewHolder
 * casts the holder back and binds the row. All three methods must keep the same pairing of state
 * class, number and holder, or the casts in onBindViewHolder throw ClassCastException. Only the
 * overview holder receives the BranchFilterViewModel, while all three receive the click callbacks.
 */
package app.quotation.ui

import app.itemreceive.model.ListRow
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.paging.loadstate.LoadStateAdapterBase
import app.diff.ItemDiffCallback
import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationLabelBinding
import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationListBinding
import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationOverviewBinding

class QuotationAdapter(
    private val viewModel: BranchFilterViewModel,
    private val itemClickListener: QuotationListCallbacks
) : LoadStateAdapterBase<ListRow, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * A row that is none of the three states gets -1, and so does a null row, since every is check
     * fails. onCreateViewHolder rejects -1 with an IllegalStateException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is QuotationOverviewState -> 1
            is QuotationSalesState -> 2
            is QuotationListInitialState -> 3
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows of any other class match no branch and are left unbound. A null row takes the
        // explicit empty branch.
        when (val item = getItem(position)) {
            is QuotationOverviewState -> {
                holder as QuotationOverviewViewHolder
                holder.bind(item.data)
            }
            is QuotationSalesState -> {
                holder as QuotationListItemViewHolder
                holder.bind(item.data)
            }
            is QuotationListInitialState -> {
                holder as QuotationLabelViewHolder
                // The label row carries no data, so its holder is bound without arguments.
                holder.bind()
            }
            null -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                QuotationOverviewViewHolder(
                    ItemQuotationOverviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), viewModel, itemClickListener
                )
            }
            2 -> {
                QuotationListItemViewHolder(
                    ItemQuotationListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), itemClickListener
                )
            }
            3 -> {
                QuotationLabelViewHolder(
                    ItemQuotationLabelBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), itemClickListener
                )
            }
            else -> throw IllegalStateException("unknown view type $viewType")
        }

    companion object {
        /**
         * Kept in the companion so it exists before any adapter and can be passed to the
         * superclass constructor. One instance is shared by every adapter of this class.
         */
        val DIFF_CALLBACK = ItemDiffCallback(26)
    }
}

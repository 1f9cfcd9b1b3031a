/*
 * A paging list adapter that shows stock history rows and reports taps on them. Rows are matched
 * by transNumber, so a row whose values change is updated in place rather than replaced. Pages
 * arrive through fetchData, tied to a lifecycle. A load state listener tracks whether a refresh is
 * running, which callers read through isLoading. Each bound row gets its item, a quantity text
 * color and a click that hands the item to the constructor's callback.
 */
package app.producthistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import com.velsalia.mobile.alpha.productstock.databinding.ItemProductHistoryBinding
import com.velsalia.mobile.core.repository.productstock.model.DetailHistoryData
import com.velsalia.mobile.core.utlis.extension.clicks
import app.paging.loadstate.LoadStateAdapterBase

class ProductHistoryAdapter(private val onItemClicked: (DetailHistoryData) -> Unit) :
    LoadStateAdapterBase<DetailHistoryData, StockHistoryViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DetailHistoryData>() {
            // Identity is the transaction number, and areContentsTheSame then compares with equals
            // to decide whether the row must be redrawn.
            override fun areItemsTheSame(oldItem: DetailHistoryData, newItem: DetailHistoryData): Boolean =
                oldItem.transNumber == newItem.transNumber

            override fun areContentsTheSame(oldItem: DetailHistoryData, newItem: DetailHistoryData): Boolean =
                oldItem == newItem
        }
    }

    /** Submits the rows of a page for as long as [owner] lives. */
    fun fetchData(pagingData: PagingData<DetailHistoryData>, owner: LifecycleOwner) =
        submitData(owner.lifecycle, pagingData)

    /** Whether the list's first page, or a refresh, is loading (kept by the load state listener). */
    private var refreshing = false

    init {
        // Runs on every load state change, so the flag turns false again once the refresh finishes
        // or ends in an error.
        addLoadStateListener { refreshing = it.refresh is LoadState.Loading }
    }

    /** True while the list's first page, or a refresh, is loading. */
    fun isLoading() = refreshing

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StockHistoryViewHolder {
        val binding = ItemProductHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return StockHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StockHistoryViewHolder, position: Int) {
        with(holder) {
            // When getItem gives null, the row is left as it was.
            getItem(position)?.let { item ->
                with(binding) {
                    history = item
                    historyRow.setTextColorExtra2Second(item.qtyTextColor)
                    root.clicks {
                        onItemClicked.invoke(item)
                    }
                    // Applies the bindings now, so the row holds its data before it is measured
                    // rather than on a later frame.
                    executePendingBindings()
                }

            }
        }
    }


}

package app.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.diffutil.ItemDiffCallback
import app.dashboard2.ActivityHolder
import app.paging.loadstate.LoadStateAdapterBase
import app.itemreceive.model.OnReceive
import app.itemreceive.model.Receive
import app.itemreceive.model.ReceiveLabel
import app.itemreceive.model.ListRow

/**
 * **Receive list by day RecyclerView adapter**
 *
 * Adapter class for binding the rows of the Receive module list.
 * */

class ReceiveListByDayAdapter(
    private val itemClickListener: ActivityHolder
) : LoadStateAdapterBase<ListRow, RecyclerView.ViewHolder>(
    diffCallback
) {

    /**
     * Receive maps to 1, the ReceiveLabel row to 2 and OnReceive to 3, matching the cases in onCreateViewHolder.
     * A null row or any other ListRow type gives -1, which onCreateViewHolder rejects by throwing.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Receive -> {
                1
            }
            is ReceiveLabel -> {
                2
            }
            is OnReceive -> {
                3
            }
            else -> -1
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                ReceiveDayListViewHolder.create(parent, itemClickListener)
            }
            2 -> {
                ReceiveHomeLabelViewHolder.create(parent, itemClickListener)
            }
            3 -> {
                ReceiveOverviewHeaderViewHolder.create(parent, itemClickListener)
            }
            else -> throw IllegalStateException("unknown view type $viewType")
        }

    /**
     * A null row is skipped. Each row type is cast to the holder its view type created, so these
     * cases must stay aligned with getItemViewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.apply {
            when (this) {
                is Receive -> {
                    (holder as ReceiveDayListViewHolder).bind(this.data)
                }
                is ReceiveLabel -> {
                    (holder as ReceiveHomeLabelViewHolder).bind()
                }
                is OnReceive -> {
                    (holder as ReceiveOverviewHeaderViewHolder).bind(this.data)
                }
            }
        }
    }

    companion object {
        /**
         * Type 5: any two Receive rows, or any two label rows, count as the same item; their
         * content decides whether they are rebound.
         */
        val diffCallback = ItemDiffCallback(5)
    }
}

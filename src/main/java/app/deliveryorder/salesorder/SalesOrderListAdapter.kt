/*
 * Shows sales orders in a paged list, one SalesOrderViewHolder per row over an inflated item
 * layout. The click listener goes to each holder once, when it is created, while binding only
 * passes the SalesOrderListUiModel for the position.
 */
package app.deliveryorder.salesorder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.paging.loadstate.LoadStateAdapterBase
import app.recycler.ModelDiffCallback
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemSelectSalesOrderListBinding
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener

class SalesOrderListAdapter(
    private val listener: GenericItemClickListener<Any?>
) : LoadStateAdapterBase<Any, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = ModelDiffCallback<Any>(26)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return SalesOrderViewHolder(
            ItemSelectSalesOrderListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            listener
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        // Null items are not bound, so such a holder keeps whatever it showed before; any other
        // item must be a SalesOrderListUiModel.
        val item = getItem(position) as SalesOrderListUiModel?
        if (item != null) (holder as SalesOrderViewHolder).let {
            it.bind(item)
        }
    }
}

/*
 * Shows employee rows from a paged source. Each holder gets an inflated ItemSalesmanBinding and
 * the click callback, and onBindViewHolder fills the binding from the item at that position.
 * DIFF_CALLBACK lets the paging base class tell a moved row from a changed one.
 */
package salesman.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.paging.loadstate.LoadStateAdapterBase
import com.velsalia.mobile.alpha.salesman.databinding.ItemSalesmanBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import app.employee.model.EmployeeUiModel

class SalesmanAdapter(private val onItemClick: (EmployeeUiModel) -> Unit) :
    LoadStateAdapterBase<EmployeeUiModel, SalesmanViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesmanViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SalesmanViewHolder(
            ItemSalesmanBinding.inflate(inflater, parent, false),
            onItemClick
        )
    }

    override fun onBindViewHolder(holder: SalesmanViewHolder, position: Int) {
        // A null item skips both the binding and the click wiring.
        val data = getItem(position) ?: return
        holder.binding.apply {
            salesman = data
            listView.setMaxlineHeadline(3)
            root.clicks { onItemClick.invoke(data) }
            // Applies the bindings now rather than on the next frame, so the row is measured with
            // its data.
            executePendingBindings()
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<EmployeeUiModel>() {
            // The same id means the same employee row; full equality then decides whether that row
            // is redrawn.
            override fun areItemsTheSame(oldItem: EmployeeUiModel, newItem: EmployeeUiModel) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: EmployeeUiModel, newItem: EmployeeUiModel) =
                oldItem == newItem
        }
    }
}

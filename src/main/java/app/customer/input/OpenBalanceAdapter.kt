/*
 * Shows the open-balance entries of the customer form in a RecyclerView list. ListAdapter diffs
 * each new list through DIFF_CALLBACK, so only changed rows rebind. Each row binds its entry to
 * the layout and gets a click action built from its holder and entry, and every holder receives
 * the form's view model.
 */
package app.customer.input

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import app.customer.model.CustomerOpenBalanceUiModel
import app.recycler.ModelDiffCallback

import com.velsalia.mobile.alpha.customer.databinding.ItemOpenBalanceBinding
import com.velsalia.mobile.core.utlis.extension.clicks

class OpenBalanceAdapter(
    val viewModel: CustomerInputViewModel
) : ListAdapter<CustomerOpenBalanceUiModel, OpenBalanceViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenBalanceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemOpenBalanceBinding.inflate(inflater, parent, false)

        return OpenBalanceViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: OpenBalanceViewHolder, position: Int) {
        // A null item leaves the row as it is.
        val item = getItem(position) ?: return

        val binding = holder.binding
        binding.setOpenBalanceModel(item)
        // The click action is rebuilt on each bind, so it always carries the row's current entry.
        binding.root.clicks(action = OpenBalanceItemClick(0, holder, item))
        // Binds now rather than on the next frame, so the row measures with its data.
        binding.executePendingBindings()
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CustomerOpenBalanceUiModel> = ModelDiffCallback(25)
    }
}

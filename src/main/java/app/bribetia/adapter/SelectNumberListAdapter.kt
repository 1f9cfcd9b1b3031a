package app.bribetia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.diff.ItemDiffCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.velsalia.mobile.alpha.bribetia.databinding.ItemSelectNumberListBinding
import com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models.SelectNumberListUiModel
import com.velsalia.mobile.core.utlis.extension.clicks

/**
 * The select-number screens' list: they hand it each list of numbers found so far (submitList).
 */
class SelectNumberListAdapter constructor(val onClicked: (SelectNumberListUiModel, Int) -> Unit) : ListAdapter<SelectNumberListUiModel, SelectNumberListViewHolder>(
    DIFF_CALLBACK as DiffUtil.ItemCallback<SelectNumberListUiModel>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectNumberListViewHolder {
        return SelectNumberListViewHolder(
            ItemSelectNumberListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onClicked
        )
    }

    companion object {

        /**
         * A single ItemDiffCallback(5) lives in the companion, so every adapter instance shares
         * it.
         */
        val DIFF_CALLBACK = ItemDiffCallback(5)
    }

    override fun onBindViewHolder(holder: SelectNumberListViewHolder, position: Int) {
        // A null item leaves the holder with whatever it was bound to before.
        getItem(position)?.let { selectNumberListUiModel ->
            with(holder.binding) {
                uiModel = selectNumberListUiModel
                with(root) {
                    clicks {
                        // The position is read when the click happens, so it follows any moves
                        // made after binding.
                        holder.onClicked(selectNumberListUiModel, holder.absoluteAdapterPosition)
                    }
                }
                // Runs the bindings now so a recycled row shows the new item straight away.
                executePendingBindings()
            }
        }
    }
}

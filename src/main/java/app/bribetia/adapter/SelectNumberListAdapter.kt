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

    /** Asks the screen for the next page once the last row shows. */
    private var onLoadMore: (() -> Unit)? = null

    /** A tapped row's number, as the screens take it (setupRecyclerView hands their handler in). */
    var onNumberClick: ((String, Boolean) -> Unit)? = null

    /** The select-number screens' form: rows report through onNumberClick (and [onClicked]), the end asks [onLoadMore]. */
    constructor(onClicked: (SelectNumberListUiModel, Int) -> Unit = ROWS_REPORT_NUMBERS, onLoadMore: () -> Unit) : this(onClicked) {
        this.onLoadMore = onLoadMore
    }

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

        /** Rows of the screens' form report only their number, through onNumberClick. */
        private val ROWS_REPORT_NUMBERS: (SelectNumberListUiModel, Int) -> Unit = { _, _ -> }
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
                        onNumberClick?.invoke(selectNumberListUiModel.number.orEmpty(), false)
                    }
                }
                // Runs the bindings now so a recycled row shows the new item straight away.
                executePendingBindings()
            }
        }
        if (position == itemCount - 1) onLoadMore?.invoke()
    }
}

/*
 * Shows approval header rows in a RecyclerView, picking one of four layouts from each item's
 * viewType: 1 is bold, 2 is highlight, 3 is summary, and any other value is default. ListAdapter
 * diffs submitted lists with the shared DIFF_CALLBACK. onCreateViewHolder inflates the binding for
 * the type reported by getItemViewType. onBindViewHolder then sets the item as that binding's
 * headerModel and flushes the binding. Highlight rows also forward clicks to onHighlightClicked,
 * and default rows route their title and value through TitleAndContentBinder.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ErrorDialogDisplayer
import app.ui.text.TitleAndContentBinder
import com.velsalia.mobile.alpha.approval.databinding.ItemBoldTypeBinding
import com.velsalia.mobile.alpha.approval.databinding.ItemDefaultTypeBinding
import com.velsalia.mobile.alpha.approval.databinding.ItemHighlightTypeBinding
import com.velsalia.mobile.alpha.approval.databinding.ItemSummaryTypeBinding
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderUiModel
import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orDefault

class ApprovalHeaderAdapter2(
    val lifecycleOwner: ErrorDialogDisplayer,
    val onHighlightClicked: () -> Unit
) : ListAdapter<ApprovalHeaderUiModel, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        /**
         * One companion instance is shared, so every adapter hands the same diff callback to
         * ListAdapter.
         */
        val DIFF_CALLBACK: ModelDiffCallback<ApprovalHeaderUiModel> = ModelDiffCallback(3)
    }

    override fun getItemViewType(position: Int): Int {
        // The model's own viewType drives layout choice, so the numbers in onCreateViewHolder must
        // match what the models carry; for example, viewType 2 gets the highlight layout.
        return getItem(position).viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = ItemBoldTypeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                BoldTypeHolder(binding)
            }
            2 -> {
                val binding = ItemHighlightTypeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HighlightTypeHolder(binding)
            }
            3 -> {
                val binding = ItemSummaryTypeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SummaryTypeHolder(binding)
            }
            else -> {
                // Any viewType other than 1, 2 or 3, such as 0 or 7, falls back to the default
                // layout.
                val binding = ItemDefaultTypeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DefaultTypeHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        // Dispatch is on the holder class, not on the viewType, so each branch matches the holder
        // built for that type.
        when (holder) {
            is BoldTypeHolder -> {
                holder.binding.headerModel = item
                // executePendingBindings applies the new headerModel now rather than on the next
                // frame, so a recycled view does not briefly show the previous item.
                holder.binding.executePendingBindings()
            }
            is HighlightTypeHolder -> {
                holder.binding.headerModel = item
                // The listener is set again on every bind and calls the adapter-wide callback
                // without the item, so every highlight row triggers the same action.
                holder.binding.root.clicks {
                    onHighlightClicked()
                }
                holder.binding.executePendingBindings()
            }
            is SummaryTypeHolder -> {
                holder.binding.headerModel = item
                holder.binding.executePendingBindings()
            }
            is DefaultTypeHolder -> {
                holder.binding.headerModel = item
                // A null title or value becomes an empty string, and the value then goes through
                // orDefault. A new binder is created on every bind and gets valueView and
                // lifecycleOwner.
                TitleAndContentBinder(
                    lifecycleOwner,
                    GenericTitleAndContentModel(
                        title = item.title ?: "",
                        content = (item.value ?: "").orDefault()
                    ),
                    holder.binding.valueView
                )
                holder.binding.executePendingBindings()
            }
        }
    }
}

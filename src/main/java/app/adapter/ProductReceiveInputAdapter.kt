/*
 * Binds product receive input rows into one layout. Each row is tinted by its model's color. A
 * click passes the row's root view and its model to onItemClicked, and that same callback is also
 * given to each holder when it is created.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.diffutil.ItemDiffCallback
import com.velsalia.mobile.alpha.itemreceive.presentation.model.DetailItemUiModel
import com.velsalia.mobile.core.utlis.extension.clicks

class ProductReceiveInputAdapter(
    private val onItemClicked: (view: View, item: DetailItemUiModel) -> Unit
) : ListAdapter<DetailItemUiModel, ProductReceiveInputViewHolder>(
    diffCallback
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductReceiveInputViewHolder =
        ProductReceiveInputViewHolder.create(parent, onItemClicked)

    override fun onBindViewHolder(holder: ProductReceiveInputViewHolder, position: Int) {
        val model = this.getItem(position)
        holder.apply {
            binding.apply {
                item = model
                detailView.apply {
                    setEnabledImageLeftLabel(false)
                    setSubheadLineMaxLine(Int.MAX_VALUE)
                    setExtra1EndIcon()
                    // The tint is set on every bind, so a reused view takes the current row's
                    // color instead of the previous one's.
                    setBackgroundTintColor(model.getColor)
                    setTextColorExtra2(R.color.grey_solid)
                }
                root.clicks {
                    // The handler captures the model bound here, so a click reports the row at
                    // this position.
                    onItemClicked(root, model)
                }
                // Pushes the bound item into the views immediately instead of waiting for the next
                // frame.
                executePendingBindings()
            }
        }
    }

    companion object {

        /**
         * Type 6: rows are matched by their nested item's id. A change in any other field counts
         * as a content change.
         */
        val diffCallback = ItemDiffCallback(6) as DiffUtil.ItemCallback<DetailItemUiModel>
    }
}

/*
 * Shows PrepaidActivation items in a RecyclerView. Each row is bound with the two callbacks given
 * at construction: one for the check action and one for the coupon click. ListAdapter works out
 * list changes through the shared diff callback.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ListItemDiffCallback
import app.prepaid.PrepaidActivation

class PrepaidActivationAdapter(
    private val onChecked: (item: PrepaidActivation) -> Unit,
    private val onCouponClicked: (item: PrepaidActivation) -> Unit,
) : ListAdapter<PrepaidActivation, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        private val DIFF_CALLBACK = ListItemDiffCallback(25) as DiffUtil.ItemCallback<PrepaidActivation>
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates PrepaidActivationViewHolder
        // instances.
        val viewHolder = holder as PrepaidActivationViewHolder
        getItem(position)?.let {
            viewHolder.bind(it, onChecked, onCouponClicked)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return PrepaidActivationViewHolder.instance(parent)
    }
}

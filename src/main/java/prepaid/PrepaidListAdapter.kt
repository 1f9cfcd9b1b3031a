/*
 * Shows the prepaid packs as data-bound rows and hands a tapped pack to onPick. Each submitted
 * list is diffed against the previous one: rows match by packId, and a row is redrawn only when
 * its pack no longer equals the old one.
 */
package prepaid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.velsalia.mobile.core.repository.billing.model.PrepaidModel
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.ItemPrepaidListBinding

/** The prepaid packs of the prepaid dialog (app.prepaid2.BinderCallback); a tap hands the pack to [onPick]. */
class PrepaidListAdapter(private val onPick: (PrepaidModel) -> Unit) :
    ListAdapter<PrepaidModel, PrepaidViewHolder>(object : DiffUtil.ItemCallback<PrepaidModel>() {
        override fun areItemsTheSame(oldItem: PrepaidModel, newItem: PrepaidModel) = oldItem.packId == newItem.packId
        override fun areContentsTheSame(oldItem: PrepaidModel, newItem: PrepaidModel) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PrepaidViewHolder(
        DataBindingUtil.inflate<ItemPrepaidListBinding>(LayoutInflater.from(parent.context), R.layout.item_prepaid_list, parent, false)
    )

    override fun onBindViewHolder(holder: PrepaidViewHolder, position: Int) {
        val prepaid = getItem(position)
        holder.binding.setPrepaid(prepaid)
        holder.binding.executePendingBindings()
        // The listener is set again on every bind, so a tap on a recycled row reports the pack
        // bound to it now, not an earlier one.
        holder.binding.root.setOnClickListener { onPick(prepaid) }
    }
}

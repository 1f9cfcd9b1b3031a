/*
 * Shows address rows through a ListAdapter, whose diff callback works out how a newly submitted
 * list changes the rows. Each holder is created with the three callbacks. Each bind wires the
 * leading icon to select and the trailing icon to delete through ItemClickAction.
 */
package app.otheraddress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.attachment.AttachmentDiffCallback
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.component.databinding.ItemOtherAddressBinding
import com.velsalia.mobile.core.utlis.extension.clicks

/**
 * Displays rows for other customer addresses.
 */
class OtherAddressAdapter(
    private val onClicked: (GenericLocationModel) -> Unit,
    private val onEditClicked: (GenericLocationModel) -> Unit,
    private val onDeleteClicked: (GenericLocationModel) -> Unit
) : ListAdapter<GenericLocationModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as OtherAddressViewHolder
        val model = getItem(position)
        // A null item leaves the holder's existing binding untouched.
        model?.let { item ->
            holder.binding.apply {
                setLocation(item)
                // Listeners are set again on every bind, so a recycled holder acts on its current
                // item, and ItemClickAction reads the position only at click time.
                leadingIcon.clicks(action = ItemClickAction(holder, item, 0))
                trailingIcon.clicks(action = ItemClickAction(holder, item, 1))
                // Forces the pending data binding to apply now rather than on the next frame.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemOtherAddressBinding =
            ItemOtherAddressBinding.inflate(layoutInflater, parent, false)
        return OtherAddressViewHolder(binding, onClicked, onEditClicked, onDeleteClicked)
    }

    companion object {
        private val DIFF_CALLBACK = AttachmentDiffCallback(3) as DiffUtil.ItemCallback<GenericLocationModel>
    }
}

/*
 * Shows attachment menu entries as rows in a RecyclerView and uses an AttachmentDiffCallback to
 * compare lists. Each row is inflated from the item binding and given a holder built with the
 * click callback. Binding a row sets the entry on the binding and draws its left icon and optional
 * right icon. It turns the text red when fontColor is set and pads the menu_log entry. It routes
 * clicks to the holder's listener and shows the divider only when there is more than one entry.
 */
package app.attachment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.ItemAttachmentMenuBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.viewVisible
import content.ColorResources

class AttachmentMenuAdapter(private val menuClickListener: (AttachmentMenu) -> Unit) : ListAdapter<AttachmentMenu, RecyclerView.ViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemAttachmentMenuBinding.inflate(inflater, parent, false)
        return AttachmentMenuViewHolder(binding, menuClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binder = holder as AttachmentMenuViewHolder
        val item = getItem(position)
        val size = itemCount

        binder.binding.setMenuItem(item)
        // A missing right icon becomes resource id 0, which the compound-drawable call treats as
        // no drawable.
        val iconRight = item.iconRight ?: 0
        val menuTextView = binder.binding.titleView

        menuTextView.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, iconRight, 0)
        if (item.fontColor != null) {
            // Any non-null fontColor gives the same red; the value itself is not read.
            menuTextView.setTextColor(ColorResources.getColor(app().context, R.color.red))
        }

        if (item.category == app.helpers.getLocalizedString(R.string.menu_log)) {
            // setPadding takes raw pixels, so this spacing does not scale with screen density.
            menuTextView.setPadding(16, 14, 16, 14)
        }
        binder.binding.root.clicks {
            binder.listener?.invoke(item)
        }

        // The divider is only shown when there is more than one menu entry
        val seperatorView = binder.binding.divider
        seperatorView.viewVisible(size > 1)

        // Applies the item set on the binding now, so the row shows the new entry before it is
        // laid out.
        binder.binding.executePendingBindings()
    }

    companion object {
        val diffCallback = AttachmentDiffCallback(0) as DiffUtil.ItemCallback<AttachmentMenu>
    }
}

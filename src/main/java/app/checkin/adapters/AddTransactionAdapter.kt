/*
 * Lists AttachmentMenu entries as transaction-type rows through a ListAdapter. Two flags shared by
 * all rows live in the adapter rather than in the items. selectedType marks the row whose category
 * matches it, and hintShown enables or disables every row. Each setter rebinds all rows because
 * DiffUtil only compares items and would not see a flag change. Taps reach the constructor's
 * callback through each row's view holder.
 */
package app.checkin.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.attachment.AttachmentMenu
import com.velsalia.mobile.alpha.checkin.databinding.ItemAddTransactionBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import java.util.Locale

class AddTransactionAdapter(
    private val onAddTransactionClick: (AttachmentMenu) -> Unit
) : ListAdapter<AttachmentMenu, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /** The transaction type of the shown check-in; its row shows as selected. */
    private var selectedType: String? = null

    /** Rows take taps only while this is true (nothing loading). */
    private var hintShown = true

    /**
     * notifyDataSetChanged is needed here because the submitted items are unchanged, so no diff
     * would trigger a rebind.
     */
    fun updateList(type: String) {
        selectedType = type
        notifyDataSetChanged()
    }

    fun showHint(show: Boolean) {
        hintShown = show
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AddTransactionViewHolder
        val item = getItem(position)
        val binding = viewHolder.binding
        binding.transaction = item
        binding.iconView.setImageResource(item.icon)
        val root = binding.root
        // Locale.ROOT keeps the lowercasing independent of the device language. For example, a
        // title "Cash\nIn" becomes "transaction_cash_in" on the next line.
        val title = root.resources.getString(item.title).lowercase(Locale.ROOT)
        root.contentDescription = "transaction_" + title.replace("\n", "_")
        // Recomputed on every bind, so after updateList only the matching category shows as
        // selected.
        root.isSelected = item.category == selectedType
        root.isEnabled = hintShown
        root.clicks {
            viewHolder.listener.invoke(item)
        }
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAddTransactionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddTransactionViewHolder(binding, onAddTransactionClick)
    }

    companion object {
        /**
         * Both checks use full equality, so an entry with any changed field is treated as a
         * removal plus an insertion rather than an in-place change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AttachmentMenu>() {
            override fun areItemsTheSame(oldItem: AttachmentMenu, newItem: AttachmentMenu): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: AttachmentMenu, newItem: AttachmentMenu): Boolean =
                oldItem == newItem
        }
    }
}

/*
 * Shows report menu entries in a RecyclerView through ListAdapter, which diffs each submitted list
 * on a background thread. Each row is a data-binding layout that receives its item. Row clicks go
 * to the holder's onItemClick, and the holder is built with the handler passed to this adapter.
 * DIFF_CALLBACK treats titleRes as row identity and full equality as unchanged content.
 */
package app.report.menu2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.report.menu.ReportMenuClickHandler
import com.velsalia.mobile.alpha.report.databinding.ItemReportMenuBinding
import com.velsalia.mobile.core.utlis.extension.clicks

class ReportMenuAdapter(private val onMenuClick: ReportMenuClickHandler) :
    ListAdapter<ReportMenuItem, ReportMenuViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportMenuViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemReportMenuBinding.inflate(
            layoutInflater,
            parent,
            false,
        )
        return ReportMenuViewHolder(binding, onMenuClick)
    }

    override fun onBindViewHolder(holder: ReportMenuViewHolder, position: Int) {
        val item = getItem(position)
        val binding = holder.binding
        binding.setMenu(item)
        // The click action is set again on every bind, so a recycled row reports the item it now
        // shows, not the one it was created for.
        binding.root.clicks(action = { holder.onItemClick.invoke(item) })
        // This forces the binding to apply now, so the row has its data before it is measured
        // rather than one frame later.
        binding.executePendingBindings()
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ReportMenuItem>() {
            override fun areItemsTheSame(
                oldItem: ReportMenuItem,
                newItem: ReportMenuItem
            ): Boolean {
                // Two entries with the same titleRes count as the same row, so only their content
                // is compared and the row animates as a change.
                return oldItem.titleRes == newItem.titleRes
            }

            override fun areContentsTheSame(
                oldItem: ReportMenuItem,
                newItem: ReportMenuItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}

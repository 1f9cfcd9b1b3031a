/*
 * Lists the paged branches and adds one footer row while loading or error is set. getItemCount
 * adds the row, getItemViewType marks the last position as FOOTER, and onCreateViewHolder shows a
 * spinner or a failure text, with loading winning when both flags are set. Callers turn the footer
 * on and off through showLoadIndicator and showError, and each call redraws the whole list.
 */
package branchlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.branch.BranchSelectionModelUi
import app.branch.adapter.BranchViewHolder
import com.velsalia.mobile.alpha.branch.databinding.ItemBranchListBinding
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.extension.clicks

/**
 * The branch search's pages, in the branch list's rows; a tapped row's branch goes to
 * [onItemClick]. While a page loads, or after one failed, a last row shows it.
 */
class BranchSearchAdapter(private val onItemClick: (BranchSelectionModel) -> Unit) :
    PagedListAdapter<BranchSelectionModel, RecyclerView.ViewHolder>(DIFF) {

    private var loading = false
    private var error = false

    fun showLoadIndicator(show: Boolean) {
        loading = show
        // The whole list is redrawn because the footer row appears or disappears with this flag.
        notifyDataSetChanged()
    }

    fun showError(show: Boolean) {
        error = show
        notifyDataSetChanged()
    }

    private fun hasFooter() = loading || error

    /**
     * For example, 20 loaded branches while loading give 21 rows, with the footer at position 20.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (hasFooter() && position == itemCount - 1) FOOTER else BranchViewHolder.VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == FOOTER) {
            val view = if (loading) ProgressBar(parent.context) else TextView(parent.context).apply { text = "Gagal memuat cabang" }
            return object : RecyclerView.ViewHolder(view) {}
        }
        return BranchViewHolder(ItemBranchListBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders have nothing to bind.
        if (holder !is BranchViewHolder) return
        // getItem returns null for a placeholder that is not loaded yet, and that row is left
        // unbound.
        getItem(position)?.let { branch ->
            holder.binding.setItem(BranchSelectionModelUi(branch.id, branch.name, branch.userRoleId, null, branch.suspended))
            holder.binding.root.clicks { onItemClick(branch) }
            holder.binding.executePendingBindings()
        }
    }

    companion object {
        private const val FOOTER = 1
        private val DIFF = object : DiffUtil.ItemCallback<BranchSelectionModel>() {
            // Rows are matched by branch id, and the model's equals decides whether a matched row
            // needs a rebind.
            override fun areItemsTheSame(oldItem: BranchSelectionModel, newItem: BranchSelectionModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: BranchSelectionModel, newItem: BranchSelectionModel) = oldItem == newItem
        }
    }
}

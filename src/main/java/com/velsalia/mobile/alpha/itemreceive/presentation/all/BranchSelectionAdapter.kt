/*
 * The screen hands the adapter its branches and the chosen index through updateItems. After that,
 * a tap moves the bold mark itself and writes the branch into the view model. Rows are plain text
 * views built in code, so no row layout file is involved.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.all

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

/**
 * The all-receives screen's branch list, shown when its branch picker opens: one row a branch,
 * the chosen one in bold; a tap picks that branch for the list and closes the branch list.
 */
class BranchSelectionAdapter(private val activity: ItemReceiveAllActivity) :
    RecyclerView.Adapter<BranchSelectionAdapter.BranchHolder>() {

    private var branches: List<BranchSelectionModel> = emptyList()
    /**
     * NO_POSITION means no row is bold.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    fun updateItems(data: List<BranchSelectionModel>, selectedPosition: Int) {
        branches = data
        this.selectedPosition = selectedPosition
        // The whole list is redrawn, since both the branches and the bold row may have changed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = branches.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchHolder {
        val row = AppCompatTextView(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // This is 16 dp in pixels, so at density 2.0 it is 32.
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        row.setPadding(padding, padding, padding, padding)
        return BranchHolder(row)
    }

    override fun onBindViewHolder(holder: BranchHolder, position: Int) {
        val branch = branches[position]
        holder.text.text = branch.name.orEmpty()
        holder.text.setTypeface(null, if (position == selectedPosition) Typeface.BOLD else Typeface.NORMAL)
        holder.text.setOnClickListener {
            val previous = selectedPosition
            // Read when the row is tapped, so the row's current place is marked even if rows have
            // moved since binding.
            selectedPosition = holder.bindingAdapterPosition
            // Redraws only the old and new rows, unbolding one and bolding the other.
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            activity.viewModel.selectedBranch.value = branch
            activity.binding.branchSelectionList.visibility = View.GONE
        }
    }

    class BranchHolder(val text: AppCompatTextView) : RecyclerView.ViewHolder(text)
}

/*
 * Builds a branch picker whose list is filtered once in newInstance and then shown by name in a
 * plain list. A tapped row passes the matching branch to the stored callback, and the dialog then
 * closes.
 */
package com.velsalia.mobile.alpha.salesreturn.syreria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.extension.orZero

/**
 * Lists branches by name; the picked one goes to the callback and the dialog closes.
 */
class BranchListDialog : DialogFragment() {

    /**
     * Filled only by newInstance; the defaults give an empty list and a callback that does
     * nothing.
     */
    private var branches: List<BranchSelectionModel> = emptyList()
    private var onSelected: (BranchSelectionModel?) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ListView(requireContext()).apply {
        // A branch with a null name shows as an empty row, and row positions line up with
        // branches, so position indexes the same list.
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, branches.map { it.name.orEmpty() })
        setOnItemClickListener { _, _, position, _ ->
            onSelected(branches[position])
            dismiss()
        }
    }

    companion object {
        const val TAG_USAGE = "BranchListDialog"

        /**
         * branchOnly leaves out an "all branches" row (one without an id); excludeSuspended leaves
         * out suspended branches.
         */
        fun newInstance(
            branchOnly: Boolean,
            excludeSuspended: Boolean,
            branchList: List<BranchSelectionModel>,
            onSelected: (BranchSelectionModel?) -> Unit
        ) = BranchListDialog().apply {
            // A null id reads as 0 through orZero, so with branchOnly true a branch whose id is
            // null or 0 is dropped; a null suspended counts as not suspended and is kept.
            branches = branchList.filter {
                !(branchOnly && it.id.orZero() == 0L) && !(excludeSuspended && it.suspended == true)
            }
            this.onSelected = onSelected
        }
    }
}

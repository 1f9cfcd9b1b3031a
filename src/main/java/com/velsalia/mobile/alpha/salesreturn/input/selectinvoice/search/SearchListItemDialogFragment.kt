/*
 * Shows the host search screen's recent searches as a plain text list and reports the tapped entry
 * to a listener before dismissing. The list is read once from the activity's view model when the
 * view is built.
 */
package com.velsalia.mobile.alpha.salesreturn.input.selectinvoice.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment

/**
 * Lists the invoice search screen's recent searches; picking one hands it to [listener] and
 * closes the dialog.
 */
class SearchListItemDialogFragment : DialogFragment() {

    interface OnListFragmentInteractionListener {
        fun onSearchSelect(item: Any?)
    }

    var listener: OnListFragmentInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Casting the host to SearchInvoiceActivity makes any other host fail here; a null value
        // becomes an empty list, and later changes to the searches do not reach the list already
        // shown.
        val searches = (requireActivity() as SearchInvoiceActivity).viewModel.recentSearches.value.orEmpty()
        return ListView(requireContext()).apply {
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, searches)
            setOnItemClickListener { _, _, position, _ ->
                listener?.onSearchSelect(searches[position])
                dismiss()
            }
        }
    }
}

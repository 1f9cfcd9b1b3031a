/*
 * Shows a full-height bottom sheet that lists cost detail rows from the activity-scoped view
 * model. The view is inflated in onCreateView, sized in onStart, and wired in onViewCreated:
 * header actions go to an ActionDispatcher with code 6, and the list gets a CostDetailAdapter. The
 * base ConfirmationDialog's onViewCreated runs only after the binding has its lifecycle owner and
 * view model.
 */
package app.cost.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.callback.ActionDispatcher
import app.callbacks3.DiModuleLambda
import app.cost.detail.CostDetailAdapter
import dialog.ConfirmationDialog
import com.velsalia.mobile.alpha.biaya.databinding.BottomSheetCostDetailItemsBinding
import com.velsalia.mobile.core.utlis.Utils

class CostDetailItemsSheet : ConfirmationDialog() {
    private lateinit var binding: BottomSheetCostDetailItemsBinding
    private val viewModel: DetailCostViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetCostDetailItemsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Both dialog and activity are passed as they are, without null checks.
        Utils.setupFullHeightBottomSheet(dialog, activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.header.listener = ActionDispatcher(this, 6)

        // Rows here are read-only: a tap does nothing (DiModuleLambda kind 15).
        val adapter = CostDetailAdapter { DiModuleLambda(15).invoke(it) }
        binding.recyclerView.adapter = adapter

        // Unlike BrateRenCostSheet, this binding follows the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Called last, so the base class sees a fully wired binding.
        super.onViewCreated(view, savedInstanceState)
    }
}

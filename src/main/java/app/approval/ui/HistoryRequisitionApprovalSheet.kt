/*
 * Shows a bottom sheet that lists approval history, bound to a RequisitionViewModel. onCreateView
 * builds the view and binding, and onStart then sizes the dialog according to orientation.
 */
package app.approval.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import dialog.ConfirmationDialog
import com.velsalia.mobile.alpha.requestproduct.databinding.HistoryRequisitionApprovalBottomSheetBinding
import com.velsalia.mobile.core.utlis.Utils
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.requisition2.RequisitionViewModel
import app.ui.callbacks.HeaderListener

class HistoryRequisitionApprovalSheet : ConfirmationDialog() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting lifecycleOwner lets LiveData bound in the layout update the views.
        binding = DataBindingUtil.inflate(inflater, 2131559030, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.header.listener = HeaderListener { dismiss() }

        // ITEM_CALLBACK is the raw diff callback whose kind 3 compares approval history rows.
        @Suppress("UNCHECKED_CAST")
        binding.recyclerView.adapter = ApprovalHistoryAdapter(
            ApprovalHistoryAdapter.ITEM_CALLBACK as DiffUtil.ItemCallback<OrderApprovalHistoryModel>
        )

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart because the dialog exists by then. Landscape and portrait use
        // different size helpers.
        if (Utils.isLandscape()) {
            Utils.setup80PercentBottomSheet(dialog, activity)
        } else {
            Utils.setWrapContent(dialog, activity)
        }
    }

    /**
     * Koin resolves this lazily, on first access in onCreateView.
     */
    private val viewModel: RequisitionViewModel by viewModel()

    lateinit var binding: HistoryRequisitionApprovalBottomSheetBinding
}

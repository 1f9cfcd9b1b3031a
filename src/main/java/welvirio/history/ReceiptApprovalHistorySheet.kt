package welvirio.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetHistoryReceiptApprovalBinding
import com.velsalia.mobile.core.utlis.Utils
import app.sales.dispatch.SalesReceiptViewModel
import dialog.ConfirmationDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.callbacks.HeaderListener

class ReceiptApprovalHistorySheet : ConfirmationDialog() {
    /**
     * Scoped to the sheet itself; it does not share state with a receipt view model held by the
     * host screen.
     */
    private val viewModel by viewModel<SalesReceiptViewModel>(
        ownerProducer = { this }
    )
    lateinit var binding: BottomSheetHistoryReceiptApprovalBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_history_receipt_approval,
            container,
            false
        )
        // Lets layout expressions observe live values for as long as the sheet is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.header.listener = HeaderListener { dismiss() }
        val salesAdapter = HistoryAdapter()
        binding.recyclerView.adapter = salesAdapter

        return binding.root
    }


    /**
     * Window sizing needs the dialog created by super.onStart; landscape uses 80%, portrait wraps
     * content.
     */
    override fun onStart() {
        super.onStart()
        if (Utils.isLandscape()) {
            Utils.setup80PercentBottomSheet(dialog, activity)
        } else {
            Utils.setWrapContent(dialog, activity)
        }
    }
}

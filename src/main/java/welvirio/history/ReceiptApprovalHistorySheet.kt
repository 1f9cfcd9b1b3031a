/*
 * Shows a receipt's approval history in a dialog, bound to the SalesReceiptViewModel shared with
 * the host activity. onCreateView inflates and binds the layout, wires the header to dismiss the
 * sheet and puts a new HistoryAdapter on the list. onStart picks the window sizing by orientation.
 */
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
import androidx.fragment.app.activityViewModels
import app.ui.callbacks.HeaderListener

class ReceiptApprovalHistorySheet : ConfirmationDialog() {
    /** The receipt detail screen's view model: its loaded receipt carries the approval history shown here. */
    private val viewModel: SalesReceiptViewModel by activityViewModels()
    /**
     * Assigned only in onCreateView, so it exists only once the view has been created.
     */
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
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The header's callback closes the sheet; no other action is wired here.
        binding.header.listener = HeaderListener { dismiss() }
        val salesAdapter = HistoryAdapter()
        binding.recyclerView.adapter = salesAdapter

        return binding.root
    }


    override fun onStart() {
        super.onStart()
        if (Utils.isLandscape()) {
            Utils.setup80PercentBottomSheet(dialog, activity)
        } else {
            Utils.setWrapContent(dialog, activity)
        }
    }
}

/*
 * A dialog-based sheet that shows payment approval history: it inflates a data-binding layout,
 * binds the Koin-injected DetailCostViewModel to it, makes the header close the sheet, and
 * attaches a diff-based adapter to the history list. When the sheet starts, it sets its size from
 * the screen orientation.
 */
package app.approvalhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cost.ui.DetailCostViewModel
import com.velsalia.mobile.alpha.biaya.databinding.BottomSheetHistoryPaymentApprovalBinding
import com.velsalia.mobile.core.utlis.Utils
import dialog.ConfirmationDialog
import app.ui.callbacks.HeaderListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentApprovalSheet : ConfirmationDialog() {

    private val viewModel: DetailCostViewModel by viewModel()

    private lateinit var binding: BottomSheetHistoryPaymentApprovalBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetHistoryPaymentApprovalBinding.inflate(inflater, container, false)
        // Data binding only observes LiveData expressions in the layout once a lifecycle owner is
        // set, so the view model's values would not refresh without this line.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        binding.header.listener = HeaderListener { dismiss() }

        val historyAdapter = ApprovalHistoryAdapter(ApprovalHistoryAdapter.DIFF_CALLBACK)
        binding.historyList.adapter = historyAdapter

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The size is set after super.onStart, when the dialog is being shown: in landscape it is
        // 80 percent, otherwise it wraps its content.
        if (Utils.isLandscape()) {
            Utils.setup80PercentBottomSheet(dialog, activity)
        } else {
            Utils.setWrapContent(dialog, activity)
        }
    }
}

/*
 * Bottom sheet that shows a quotation's approval history, built on ConfirmationDialog. It binds
 * the activity-scoped QuotationDetailViewModel, fetched through Koin, into the layout and fills
 * the list with a HistoryAdapter. Closing from the header dismisses it, and onStart sizes it to 80
 * percent of the height in landscape or to its content in portrait.
 */
package quotation.approval.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.quotation.QuotationDetailViewModel
import com.velsalia.mobile.alpha.quotation.R
import com.velsalia.mobile.alpha.quotation.databinding.BottomSheetHistoryQuotationApprovalBinding
import com.velsalia.mobile.core.utlis.Utils
import dialog.ConfirmationDialog
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import welvirio.history.HistoryAdapter
import app.ui.callbacks.HeaderListener

class QuotationApprovalHistorySheet : ConfirmationDialog() {
    lateinit var binding: BottomSheetHistoryQuotationApprovalBinding

    private val viewModel: QuotationDetailViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_history_quotation_approval, container, false)
        // Here the fragment, not viewLifecycleOwner, owns the binding's lifecycle, so its
        // observers follow the fragment rather than its view.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.header.listener = HeaderListener {
            dismissAllowingStateLoss()
        }

        binding.approvalList.adapter = HistoryAdapter()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog and activity are passed on as they are, without the null checks the other sheets
        // apply through dialog?.run and requireActivity().
        if (Utils.isLandscape()) {
            Utils.setup80PercentBottomSheet(dialog, activity)
        } else {
            Utils.setWrapContent(dialog, activity)
        }
    }
}

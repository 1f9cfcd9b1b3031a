/*
 * Displays a purchase payment's approval history in a dialog, reading from the
 * PaymentDetailViewModel owned by the host activity. When its view is created, it binds the layout
 * to that view model and wraps the payment's approval history in an OrderPurchaseHistoryListModel
 * stored in pendingAction. It also lets the header dismiss the dialog and fills the list with an
 * OrderPurchaseHistoryAdapter. On start, the window is sized according to orientation.
 */
package app.purchase3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import app.attachments.DialogDismisser
import app.purchase.paymentdetail.PaymentDetailViewModel
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.BottomSheetHistoryOrderApprovalPaymentBinding
import com.velsalia.mobile.core.repository.purchase.detail.model.OrderPurchaseHistoryListModel
import com.velsalia.mobile.core.repository.purchase.payment.model.PurchasePaymentDetailModel
import com.velsalia.mobile.core.utlis.Utils
import dialog.ConfirmationDialog

class PurchasePaymentApprovalHistorySheet : ConfirmationDialog() {

    private lateinit var binding: BottomSheetHistoryOrderApprovalPaymentBinding
    /**
     * Each provider lambda calls requireActivity, so the first read of value has to happen while
     * the dialog is attached, which onCreateView satisfies. The view model then outlives this
     * dialog.
     */
    private val viewModelLazy = ViewModelLazy(
        PaymentDetailViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        with(
            DataBindingUtil.inflate<BottomSheetHistoryOrderApprovalPaymentBinding>(
                inflater,
                R.layout.bottom_sheet_history_order_approval_payment, container, false
            )
        ) {
            binding = this
            lifecycleOwner = this@PurchasePaymentApprovalHistorySheet
            viewModel = viewModelLazy.value
            viewModelLazy.value.apply {
                // If paymentDetail holds no PurchasePaymentDetailModel, or that model lacks a
                // summary, the history model is built with null history.
                pendingAction.value =
                    OrderPurchaseHistoryListModel((paymentDetail.value as PurchasePaymentDetailModel?)?.summary?.approvalHistory)
            }
            header.listener = DialogDismisser(this@PurchasePaymentApprovalHistorySheet, 10)
            recyclerView.adapter = OrderPurchaseHistoryAdapter()
            return root
        }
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

/*
 * Displays a purchase invoice's approval history in a dialog that shares PurchaseInvoiceViewModel
 * with its host activity. onCreateView inflates the data-binding layout, copies the history from
 * the view model's invoiceData into priceData, lets the header close the dialog and attaches an
 * OrderPurchaseHistoryAdapter to the list. onStart then sizes the dialog window according to the
 * screen orientation.
 */
package app.purchase3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import app.attachments.DialogDismisser
import app.purchase.detail.PurchaseInvoiceViewModel
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.BottomSheetHistoryOrderApprovalBinding
import com.velsalia.mobile.core.repository.purchase.detail.model.OrderPurchaseHistoryListModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.utlis.Utils
import dialog.ConfirmationDialog

class PurchaseOrderApprovalHistorySheet : ConfirmationDialog() {

    private lateinit var binding: BottomSheetHistoryOrderApprovalBinding
    /**
     * The view model is scoped to the activity rather than this dialog, so it holds the invoice
     * the opening screen loaded. Because it goes through requireActivity, value must first be read
     * after the dialog is attached, as onCreateView does.
     */
    private val viewModelLazy = ViewModelLazy(
        PurchaseInvoiceViewModel::class,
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
            DataBindingUtil.inflate<BottomSheetHistoryOrderApprovalBinding>(
                inflater,
                R.layout.bottom_sheet_history_order_approval, container, false
            )
        ) {
            binding = this
            lifecycleOwner = this@PurchaseOrderApprovalHistorySheet
            viewModel = viewModelLazy.value
            viewModelLazy.value.apply {
                // A null invoice, summary or history still builds the model, just with null
                // history.
                priceData.value =
                    OrderPurchaseHistoryListModel((invoiceData.value as PurchaseInvoiceDetailModel?)?.summary?.approvalHistory)
            }
            header.listener = DialogDismisser(this@PurchaseOrderApprovalHistorySheet, 9)
            recyclerView.adapter = OrderPurchaseHistoryAdapter()
            return root
        }
    }

    override fun onStart() {
        super.onStart()
        // Landscape uses the 80 percent setup from Utils, and every other orientation wraps the
        // content.
        if (Utils.isLandscape()) {
            Utils.setup80PercentBottomSheet(dialog, activity)
        } else {
            Utils.setWrapContent(dialog, activity)
        }
    }
}

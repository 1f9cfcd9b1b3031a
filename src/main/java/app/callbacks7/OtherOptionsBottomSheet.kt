/*
 * Shows a bottom sheet of actions for a sales return that is open in the detail activity. It
 * shares the activity-scoped view model, so each tap goes to the same state the activity observes.
 * onCreateView binds the layout and maps each row to share, WhatsApp share, print, edit or delete,
 * and delete first asks for confirmation. onStart sizes the sheet by screen orientation. The three
 * show dialog methods each display a fixed title and message with a single OK button.
 */
package app.callbacks7

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import app.ui.base.BaseDialogFragment
import app.ui.callbacks.HeaderListener
import com.velsalia.mobile.alpha.salesreturn.R
import com.velsalia.mobile.alpha.salesreturn.databinding.BottomSheetOtherOptionsSalesInvoiceReturnDetailBinding
import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks

class OtherOptionsBottomSheet : BaseDialogFragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before then throws.
     */
    lateinit var binding: BottomSheetOtherOptionsSalesInvoiceReturnDetailBinding

    /**
     * Scoped to the host activity, so this sheet and the activity use one instance, and dismissing
     * the sheet does not clear the model's state.
     */
    val viewModel: SalesReturnDetailViewModel by activityViewModels()

    /**
     * @param context Context which is the parent's Context instance.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SalesReturnDetailActivity) {
            context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetOtherOptionsSalesInvoiceReturnDetailBinding.inflate(
            inflater, container, false
        )
        // Data binding needs a lifecycle owner before LiveData values in the layout update their
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The header's close action only dismisses the sheet and calls nothing on the model.
        binding.header.listener = HeaderListener { dismiss() }

        binding.fourthText.clicks { viewModel.share() }
        binding.fifthText.clicks { viewModel.shareWhatsapp() }
        binding.thirdText.clicks { viewModel.print() }
        // Only this row closes the sheet before calling the model. The share and print rows leave
        // it open.
        binding.secondText.clicks {
            dismiss()
            viewModel.edit()
        }
        // Delete never calls the model directly. It is reached only through the confirmation
        // dialog.
        binding.firstText.clicks { showDeleteConfirmation() }

        return binding.root
    }

    /**
     * Requires the detail to be loaded already. The customer name followed by "?" is
     * highlighted in the message.
     */
    fun showDeleteConfirmation() {
        // The detail!! throws when no detail is loaded. For a customer named Budi, the last
        // argument is "Budi?".
        var dialog = ConfirmDeleteDialog(
            requireActivity(),
            getString(R.string.text_dialog_delete_sales_invoice_title),
            getString(R.string.text_dialog_delete_sales_invoice_message),
            (viewModel.detail!!.summary.customer.name + "?")
        )
        dialog.listener = object : ConfirmDialogListener {
            // Cancelling adds nothing of its own, so nothing is deleted.
            override fun onCancel() {}

            override fun onConfirm() {
                // The dialog is closed first, and only then is deletion requested from the model.
                dialog.dismiss()
                viewModel.deleteSalesReturn()
            }
        }
        dialog.show()
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and sizing is then skipped.
        dialog?.let {
            // This runs on every start, after the dialog exists, so the size is chosen again after
            // a rotation.
            if (Utils.isLandscape()) {
                // In case of wide dialog
                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                // In case of portrait dialog
                Utils.setWrapContent(it, requireActivity())
            }
        }
    }

    /** Editing a return needs an active branch and warehouse; these say which of them is missing. */
    fun showNoBranchAndWarehouseDialog() = showEmptyDialog(
        R.string.sales_return_no_branch_and_warehouse_title, R.string.sales_return_no_branch_and_warehouse_message
    )

    fun showNoWarehouseDialog() = showEmptyDialog(
        R.string.sales_return_no_warehouse_title, R.string.sales_return_no_warehouse_message
    )

    fun showNoBranchDialog() = showEmptyDialog(
        R.string.sales_return_no_branch_title, R.string.sales_return_no_branch_message
    )

    /**
     * Both callbacks are empty lambdas, so this adds no action to either button.
     */
    private fun showEmptyDialog(title: Int, message: Int) =
        showFullDialog(getString(title), getString(message), 0, getString(android.R.string.ok), {}, {}, true, true)
}

/*
 * A bottom-sheet confirmation dialog that shows invoice return details through data binding to a
 * DetailViewModel shared with the host activity. onCreateView inflates the layout, binds the view
 * model, sets a fixed nameInput label and wires header dismissal; onStart then sizes the dialog
 * window.
 */
package app.sales.invoicereturn

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.filter.dialog.DismissAction
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetCreatorSalesInvoiceReturnDetailBinding
import com.velsalia.mobile.core.utlis.Utils
import dialog.ConfirmationDialog

class InvoiceReturnDetailSheet : ConfirmationDialog() {
    /**
     * Scoped to the activity, so the nameInput write below is seen by every other user of this
     * view model.
     */
    private val viewModel by  activityViewModels<DetailViewModel>()
    lateinit var binding: BottomSheetCreatorSalesInvoiceReturnDetailBinding

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog

        dialog?.let {
            // Landscape gets the 80-percent bottom-sheet setup; any other orientation uses
            // wrap-content sizing.
            if (Utils.isLandscape()) Utils.setup80PercentBottomSheet(it, requireActivity()) else Utils.setWrapContent(it, requireActivity())
        }
    }
    override fun onCreateView
        (inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater,R.layout.bottom_sheet_creator_sales_invoice_return_detail,container,false)
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        viewModel.nameInput.value = "Dibuat Oleh"
        binding.header.listener = DismissAction(this, 17)
        return binding.root
    }
}

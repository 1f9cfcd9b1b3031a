/*
 * Shows the creator details of a sales return in a confirmation dialog whose layout is built with
 * data binding. The layout is bound to a SalesReturnDetailViewModel shared with the host activity,
 * and the dialog's size is set by orientation each time it starts.
 */
package app.callbacks7

import app.filter.dialog.DismissAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import dialog.ConfirmationDialog
import com.velsalia.mobile.alpha.salesreturn.R
import com.velsalia.mobile.alpha.salesreturn.databinding.BottomSheetSalesInvoiceReturnDetailCreatorBinding
import com.velsalia.mobile.core.utlis.Utils

class SalesReturnDetailSheet : ConfirmationDialog() {

    /**
     * Scoped to the activity, so the sheet reads the same detail data the activity loaded.
     */
    private val viewModel by activityViewModels<SalesReturnDetailViewModel>()

    lateinit var binding: BottomSheetSalesInvoiceReturnDetailCreatorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_sales_invoice_return_detail_creator, container, false
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.header.listener = DismissAction(this, 24)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog

        if (dialog != null) {
            // When the fragment has no dialog, no sizing is done; in landscape the sheet takes 80
            // percent, otherwise it wraps its content.
            if (Utils.isLandscape()) {
                val baseActivity = requireActivity()
                Utils.setup80PercentBottomSheet(dialog, baseActivity)
            } else {
                val baseActivity = requireActivity()
                Utils.setWrapContent(dialog, baseActivity)
            }
        }

    }
}

/*
 * Bottom sheet that shows payment receipt details from the activity-scoped SalesReceiptViewModel.
 * It therefore displays the same data the screen already loaded, without fetching it again. Its
 * header closes the sheet through DismissAction(this, 14), and onStart sizes the dialog to the
 * orientation.
 */
package app.sales.dispatch

import app.filter.dialog.DismissAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.BottomSheetCreatorPaymentReceiptDetailBinding
import com.velsalia.mobile.core.utlis.Utils
import dialog.ConfirmationDialog

class PaymentReceiptDetailSheet : ConfirmationDialog() {

    private lateinit var binding: BottomSheetCreatorPaymentReceiptDetailBinding
    /**
     * activityViewModels returns the host activity's instance, which is the one the receipt
     * callbacks write to.
     */
    private val viewModel: SalesReceiptViewModel by activityViewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bottom_sheet_creator_payment_receipt_detail, container, false
        )
        // With the fragment as lifecycle owner, LiveData-backed fields in the layout update while
        // the sheet is shown.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.header.listener = DismissAction(this, 14)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens in onStart because the dialog and its window exist by then. Landscape
        // uses the 80 percent sheet, any other orientation wraps content.
        dialog?.apply {
            if (Utils.isLandscape()) Utils.setup80PercentBottomSheet(this, requireActivity()) else Utils.setWrapContent(
                this, requireActivity()
            )
        }
    }
}

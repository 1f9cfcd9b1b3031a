/*
 * Shows a receipt detail bottom sheet whose layout binds through data binding to the payment
 * detail view model shared with the host activity, and sizes the dialog by orientation once it
 * starts.
 */
package app.purchase.paymentdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.attachments.DialogDismisser
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.BottomSheetCreatorPurchaseReceiptDetailBinding
import com.velsalia.mobile.core.utlis.Utils
import dialog.ConfirmationDialog

class ReceiptDetailSheet : ConfirmationDialog() {

    /**
     * Shared with the host activity's scope, so the sheet binds to the same PaymentDetailViewModel
     * instance the activity already holds.
     */
    private val viewModel: PaymentDetailViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetCreatorPurchaseReceiptDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = DataBindingUtil.inflate<BottomSheetCreatorPurchaseReceiptDetailBinding>(
            inflater, R.layout.bottom_sheet_creator_purchase_receipt_detail, container, false
        ).also { binding = it }
        // Setting a lifecycle owner lets LiveData used in the layout update the bound views.
        b.lifecycleOwner = this
        b.viewModel = viewModel

        b.header.setHeaderListener(DialogDismisser(this, 11))
        return b.root
    }

    override fun onStart() {
        super.onStart()
        // Sizing runs here because the dialog window exists by onStart; a null dialog skips it,
        // landscape gets an 80 percent sheet, otherwise the sheet wraps its content.
        dialog?.let { dialog ->
            if (Utils.isLandscape())
                Utils.setup80PercentBottomSheet(dialog, requireActivity())
            else
                Utils.setWrapContent(dialog, requireActivity())
        }
    }

}

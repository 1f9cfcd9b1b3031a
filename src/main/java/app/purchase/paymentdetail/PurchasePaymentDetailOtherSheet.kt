/*
 * Shows a purchase payment's other detail in a bottom sheet bound to the activity-scoped
 * PaymentDetailViewModel. All interaction goes through PaymentDetailAction: edit requests raised
 * by the view model call onEditPayment, the approval history button calls
 * onNavigateToHistoryApproval, and the value and amount texts invoke the action with different
 * indexes. onStart sizes the dialog: 80 percent in landscape, otherwise wrapped to its content.
 */
package app.purchase.paymentdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseDialogFragment
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.BottomSheetPurchasePaymentDetailOtherBinding
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.clicks
import app.ui.callbacks.HeaderListener

class PurchasePaymentDetailOtherSheet : BaseDialogFragment() {

    private lateinit var binding : BottomSheetPurchasePaymentDetailOtherBinding
    val viewModel by activityViewModels<PaymentDetailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_purchase_payment_detail_other,
            container,
            false
        )

        binding.apply {
            paymentDetailViewModel = viewModel
            // Layout expressions follow the fragment's lifecycle, so they keep updating while the
            // sheet is shown.
            lifecycleOwner = this@PurchasePaymentDetailOtherSheet

            // A new observer is registered each time onCreateView runs. It is tied to the
            // fragment's lifecycle and wrapped in EventObserver.
            viewModel.editRequestView.observe(this@PurchasePaymentDetailOtherSheet, EventObserver {
                // This path builds the action from the fragment alone, while the click handlers
                // below also pass an index.
                PaymentDetailAction(this@PurchasePaymentDetailOtherSheet).onEditPayment()
            })

            headerBasic.listener = HeaderListener { dismiss() }

            valueText.clicks {
                PaymentDetailAction(this@PurchasePaymentDetailOtherSheet, 0).invoke()
            }

            buttonApprovalHistory.clicks {
                PaymentDetailAction(this@PurchasePaymentDetailOtherSheet).onNavigateToHistoryApproval()
            }

            amountText.clicks {
                PaymentDetailAction(this@PurchasePaymentDetailOtherSheet, 2).invoke()
            }

        }

        return binding.root
    }

    /**
     * The dialog exists only once the fragment has started, so sizing happens here. The null-safe
     * also skips sizing if there is no dialog.
     */
    override fun onStart() {
        super.onStart()
        dialog?.also {
            if (Utils.isLandscape()) {

                Utils.setup80PercentBottomSheet(it, requireActivity())
            } else {
                Utils.setWrapContent(it, requireActivity())
            }
        }
    }

}

/*
 * A bottom sheet whose layout binds straight to the payment screen's view model, so it shows the
 * invoice and amount-row flags that screen already holds; the header's back only dismisses the
 * sheet.
 */
package app.billing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.ui.callbacks.HeaderListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velsalia.mobile.settings.R
import com.velsalia.mobile.settings.databinding.BottomSheetBillingDetailPaymentBinding

/** The bill detail of the payment screen's invoice: its amount rows, read from the screen's view model. */
class BillingDetailPaymentSheet : BottomSheetDialogFragment() {

    /**
     * activityViewModels returns the instance scoped to the host activity, so the sheet reads the
     * invoice the payment screen loaded instead of an empty model of its own.
     */
    private val viewModel: TopUpCashViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: BottomSheetBillingDetailPaymentBinding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_billing_detail_payment, container, false)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData-bound views would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.header.listener = HeaderListener { dismiss() }
        return binding.root
    }
}

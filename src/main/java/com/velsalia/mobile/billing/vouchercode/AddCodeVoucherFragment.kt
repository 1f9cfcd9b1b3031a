/*
 * Shows a sheet where a typed voucher code is checked with the billing repository. A valid result
 * is appended to the shared view model's list, passed to the callback, and then the sheet closes.
 * An invalid result sets the error and shows a red toast, and the sheet stays open.
 */
package com.velsalia.mobile.billing.vouchercode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.base.BaseDialogFragment
import app.ui.base.ErrorDialogDisplayer
import app.ui.base.showCustomToast
import app.voucher.ui.VoucherCodeAddViewModel
import com.velsalia.mobile.component.InputFieldWithCTA
import com.velsalia.mobile.core.repository.billing.BillingActivationRepository
import com.velsalia.mobile.core.repository.billing.model.ValidateVoucherCodeModel
import com.velsalia.mobile.settings.R
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The voucher screen's add-code sheet: the typed code is checked by the billing service. A valid
 * voucher joins the screen's list and goes to [onAdded]; otherwise the service's message becomes
 * the screen's error and shows as its toast.
 */
class AddCodeVoucherFragment(private val onAdded: (ValidateVoucherCodeModel) -> Unit = {}) : BaseDialogFragment() {

    // The view model is scoped to the host activity, so the screen sees the list and the error
    // this sheet writes.
    private val viewModel: VoucherCodeAddViewModel by activityViewModels()
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_add_code_voucher, container, false)
        // Only the "APPLY" action starts a check; other actions are ignored.
        view.findViewById<InputFieldWithCTA>(R.id.input_field).setOnInputListener { action, code ->
            if (action == "APPLY") validate(code)
        }
        return view
    }

    private fun validate(code: String) {
        // On a failed request the error becomes the throwable's message, or an empty string when
        // it has none, and the sheet stays open.
        disposables.add(BillingActivationRepository.validateVoucherCode(code)
            .subscribe({ voucher ->
                if (voucher.valid) {
                    @Suppress("UNCHECKED_CAST")
                    val codes = ArrayList(viewModel.voucherCodes.value as List<ValidateVoucherCodeModel>? ?: emptyList())
                    codes.add(voucher)
                    viewModel.voucherCodes.value = codes
                    onAdded(voucher)
                    dismiss()
                } else {
                    viewModel.errorMessage.value = voucher.message
                    showCustomToast(requireActivity() as ErrorDialogDisplayer, voucher.message, "CUSTOM_TOAST_RED_ACCURATE_OVAL")
                }
            }, { viewModel.errorMessage.value = it.message.orEmpty() }))
    }

    override fun onDestroyView() {
        // Clearing here drops any pending check, so its callbacks cannot run against a view
        // already gone.
        disposables.clear()
        super.onDestroyView()
    }
}

/*
 * Reacts to a payment-method button being checked by switching the deposit sheet between a cash
 * form and a voucher form: mode 0 selects cash and any other mode selects voucher. Each branch
 * sets the view model's note, swaps which input layouts are visible, and re-derives whether submit
 * is enabled from that form's current value.
 */
package app.topup

import android.view.View
import android.widget.CompoundButton
import com.velsalia.mobile.core.utlis.extension.setCursorToEnd
import java.math.BigDecimal

class DepositPaymentMethodListener(
    private val sheet: TopUpDepositDialog,
    private val mode: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unchecking does nothing, so only the listener of the newly checked button changes the
        // sheet.
        if (isChecked) {
            when (mode) {
                0 -> {
                    sheet.binding.inputPrice.binding.currencyInput.apply {
                        requestFocus()
                        setCursorToEnd()
                    }
                    sheet.viewModel.note.value = "CASH"
                    sheet.binding.cashAmountLayout.visibility = View.VISIBLE
                    sheet.binding.cashInfoLayout.visibility = View.VISIBLE
                    sheet.binding.inputBasic.visibility = View.GONE
                    // A null amount leaves the button state as it was. For example, an amount of 0
                    // disables submit and 10000 enables it.
                    sheet.viewModel.amountPair.amount.value?.let {
                        sheet.binding.submitButton.isEnabled = it > BigDecimal.ZERO
                    }
                }

                else -> {
                    sheet.binding.inputBasic.reset()
                    sheet.viewModel.note.value = "VOUCHER"
                    sheet.binding.cashAmountLayout.visibility = View.GONE
                    sheet.binding.cashInfoLayout.visibility = View.GONE
                    sheet.binding.inputBasic.visibility = View.VISIBLE
                    sheet.viewModel.promoCode.value?.let {
                        sheet.binding.submitButton.isEnabled = it.isNotBlank()
                    }
                }
            }
        }
    }
}

/*
 * Reformats the card expiry or card number text as it is typed. The shared `lastLength` holds the
 * previous length between calls, so formatting runs only when the text grows, and deletions pass
 * through untouched.
 */
package billing.activation

import androidx.lifecycle.Observer
import com.velsalia.mobile.billing.BillingActivationInputActivity
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.component.setTextInput1
import kotlin.jvm.internal.Ref

/** Formats the card expiry ([kind] 0) or card number input while the user types. */
class CardNumberObserver(
    private val lastLength: Ref.IntRef,
    private val activity: BillingActivationInputActivity,
    private val kind: Int,
) : Observer<String> {
    override fun onChanged(value: String) {
        when (kind) {
            0 -> {
                // Typing "12" to "123" reformats, while deleting back to "12" does not, so
                // separators can be erased.
                if (value.length > lastLength.element) {
                    // Existing slashes are stripped first so they are not doubled.
                    val formatted = Utils.formatLimitCreditCard(value.replace("/", ""))
                    with(activity.binding.creditCardBinding.expiryDateInput) {
                        setTextInput1(formatted)
                        // The cursor moves to the end of the rewritten text.
                        binding.etInput2.setSelection(formatted.length)
                    }
                }
                lastLength.element = value.length
            }
            else -> {
                if (value.length > lastLength.element) {
                    // Existing spaces are stripped before regrouping.
                    val formatted = Utils.formatCreditCard(value.replace(" ", ""))
                    with(activity.binding.creditCardBinding.cardNumberInput) {
                        setTextInput(formatted)
                        binding.etInput.setSelection(formatted.length)
                    }
                }
                lastLength.element = value.length
            }
        }
    }
}

/*
 * Reformats a billing input as its observed text grows. Mode 0 rewrites the card number field and
 * hides the keyboard, while any other mode rewrites the expiry field and keeps the keyboard open.
 * lastLength is a counter passed in by reference, so the caller shares and can read the length
 * recorded on the previous call.
 */
package app.billing.profile

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.hideKeyboard
import com.velsalia.mobile.core.utlis.extension.showKeyboard
import com.velsalia.mobile.informationservice.profilebilling.ProfileBillingActivity
import com.velsalia.mobile.settings.databinding.ActivityProfileBillingBinding
import kotlin.jvm.internal.Ref

/**
 * Formats the card number (mode 0) or the expiry date (any other mode) while the user types.
 */
class BillingInputObserver(
    private val lastLength: Ref.IntRef,
    private val activity: ProfileBillingActivity,
    private val mode: Int
): Observer<String> {

    override fun onChanged(value: String) {
        when (mode) {
            0 -> {
                // Deleting or keeping the same length only records the new length, so backspacing
                // is never reformatted.
                if (value.length <= lastLength.element) {
                    lastLength.element = value.length
                } else {
                    val input: AppCompatEditText = activity.binding.basicField.binding.inputfieldBasicInputBasic
                    input.hideKeyboard()
                    // Spaces are stripped before formatting, so separators already present are not
                    // counted as input. The caret is then moved to the end of the new text.
                    val txt = Utils.formatCreditCard(value.replace(" ", ""))
                    activity.binding.basicField.binding.inputfieldBasicInputBasic.setText(txt)
                    val binding: ActivityProfileBillingBinding = activity.binding
                    binding.basicField.binding.inputfieldBasicInputBasic.setSelection(txt.length)
                    lastLength.element = value.length
                }
            }
            else -> {
                // Only growth reformats the expiry text, and slashes are stripped first for the
                // same reason as spaces in the card number.
                if (value.length > lastLength.element) {
                    val input: AppCompatEditText = activity.binding.doubleField.binding.b
                    input.requestFocus()
                    input.context.showKeyboard()
                    val txt = Utils.formatLimitCreditCard(value.replace("/", ""))
                    // The expiry text is written through the doubleField's textInput1 property
                    // rather than setText on the inner field.
                    activity.binding.doubleField.textInput1 = txt
                    val binding: ActivityProfileBillingBinding = activity.binding
                    binding.doubleField.binding.b.setSelection(txt.length)
                }
                // The length is recorded after both branches, so the next call compares against
                // this value.
                lastLength.element = value.length
            }
        }
    }
}

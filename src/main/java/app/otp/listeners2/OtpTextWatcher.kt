/*
 * Handles text changes of one OTP digit input, chosen by index. Each non-empty change is written
 * into the shared lastChar reference, then focus moves to a later digit field or, for index 0, the
 * joined digits are submitted through the activity.
 */
package app.otp.listeners2

import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.profileaccount.inputotp.InputOtpActivity
import events.OtpTextChangedEvent
import events.TextChangeEvent
import kotlin.jvm.internal.Ref

/**
 * Text change handler of the OTP inputs. Indexes 1 to 4 move the focus to the
 * matching next input; index 0 submits the code once all inputs hold text.
 */
internal class OtpTextWatcher(
  private val lastChar: Ref.ObjectRef<String>,
  private val activity: InputOtpActivity,
  private val index: Int,
) :
  (OtpTextChangedEvent) -> Unit {

  override fun invoke(event: OtpTextChangedEvent) {
    // Any OtpTextChangedEvent that is not a TextChangeEvent makes this cast throw
    // ClassCastException.
    val text = (event as TextChangeEvent).text.toString()
    when (index) {
      0 -> {
        // Index 0 uses isNotBlank, so a whitespace-only change neither updates lastChar nor
        // submits, unlike the isNotEmpty checks below.
        if (text.isNotBlank()) {
          lastChar.element = text
          if (
            activity.binding.otpDigit1.text.toString().isNotEmptyOrNull() &&
            activity.binding.otpDigit2.text.toString().isNotEmptyOrNull() &&
            activity.binding.otpDigit3.text.toString().isNotEmptyOrNull() &&
            activity.binding.otpDigit4.text.toString().isNotEmptyOrNull() &&
            text.isNotEmptyOrNull()
          ) {
            // Fields are joined in order, e.g. 1, 2, 3, 4 and 5 give "12345".
            activity.handleOtpSubmission(
              activity.binding.otpDigit1.text.toString() +
                activity.binding.otpDigit2.text.toString() +
                activity.binding.otpDigit3.text.toString() +
                activity.binding.otpDigit4.text.toString() +
                activity.binding.otpDigit5.text.toString()
            )
          }
        }
      }
      1 -> {
        if (text.isNotEmpty()) {
          lastChar.element = text
          InputOtpActivity.enableAndFocusEnd(activity.binding.otpDigit2)
        }
      }
      2 -> {
        if (text.isNotEmpty()) {
          lastChar.element = text
          InputOtpActivity.enableAndFocusEnd(activity.binding.otpDigit3)
        }
      }
      3 -> {
        if (text.isNotEmpty()) {
          lastChar.element = text
          InputOtpActivity.enableAndFocusEnd(activity.binding.otpDigit4)
        }
      }
      else -> {
        // Reached by every index outside 0 to 3, such as 4 or -1, and each focuses the fifth
        // digit.
        if (text.isNotEmpty()) {
          lastChar.element = text
          InputOtpActivity.enableAndFocusEnd(activity.binding.otpDigit5)
        }
      }
    }
  }
}

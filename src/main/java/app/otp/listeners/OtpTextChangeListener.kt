/*
 * Reacts to text changes in a row of single-digit OTP boxes. Each instance serves one box, chosen
 * by index, and writes the entered text into the shared lastChar holder, so whoever holds that Ref
 * sees the latest accepted entry. For indices 1 to 3 and any other index except 0, it then moves
 * focus to a later box. For index 0, it submits the code through the activity's view model once
 * the checked boxes are filled.
 */
package app.otp.listeners

import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.otp.InputVerifyOtpActivity
import events.AddressEvent
import events.OtpTextChangedEvent
import kotlin.jvm.internal.Ref

class OtpTextChangeListener(
    private val lastChar: Ref.ObjectRef<String>,
    private val activity: InputVerifyOtpActivity,
    private val index: Int
) : Function1<AddressEvent, Any> {

    /**
     * Each branch casts the event to OtpTextChangedEvent, so any other AddressEvent throws
     * ClassCastException before lastChar changes. Every path returns Unit.
     */
    override fun invoke(p1: AddressEvent): Any {
        when (index) {
            0 -> {
                val char = (p1 as OtpTextChangedEvent).text.toString()
                // This branch uses isNotBlank where the other branches use isNotEmpty, so text
                // made only of whitespace neither updates lastChar nor leads to submission here.
                if (char.isNotBlank()) {
                    lastChar.element = char
                    // The four boxes are read fresh from the binding on every event. If any one
                    // fails isNotEmptyOrNull, submission is skipped with no message.
                    val c1 = activity.binding.digitInput1.text.toString()
                    val c2 = activity.binding.digitInput2.text.toString()
                    val c3 = activity.binding.digitInput3.text.toString()
                    val c4 = activity.binding.digitInput4.text.toString()
                    if (c1.isNotEmptyOrNull()) {
                        if (c2.isNotEmptyOrNull()) {
                            if (c3.isNotEmptyOrNull()) {
                                if (c4.isNotEmptyOrNull()) {
                                    if (char.isNotEmptyOrNull()) {
                                        // The typed digits are not passed here. The code sent is
                                        // activity.otpCode, and a null otpTarget value becomes an
                                        // empty string.
                                        activity.viewModel.confirmOtp(
                                            activity.otpTarget.value.orEmpty(),
                                            activity.otpCode,
                                            activity.token
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Indices 1 to 3 move focus to the box numbered one higher. For example, index 2 with
            // text "7" stores "7" in lastChar and focuses digitInput3.
            1 -> {
                val chars = (p1 as OtpTextChangedEvent).text.toString()
                if (chars.isNotEmpty()) {
                    lastChar.element = chars
                    InputVerifyOtpActivity.focusEditText(activity.binding.digitInput2)
                }

            }
            2 -> {
                val chars = (p1 as OtpTextChangedEvent).text.toString()
                if (chars.isNotEmpty()) {
                    lastChar.element = chars
                    InputVerifyOtpActivity.focusEditText(activity.binding.digitInput3)
                }
            }
            3 -> {
                val chars = (p1 as OtpTextChangedEvent).text.toString()
                if (chars.isNotEmpty()) {
                    lastChar.element = chars
                    InputVerifyOtpActivity.focusEditText(activity.binding.digitInput4)
                }
            }
            else -> {
                // Every index other than 0 to 3, not only 4, lands here and focuses digitInput5.
                val chars = (p1 as OtpTextChangedEvent).text.toString()
                if (chars.isNotEmpty()) {
                    lastChar.element = chars
                    InputVerifyOtpActivity.focusEditText(activity.binding.digitInput5)
                }
            }
        }

        return Unit
    }
}

/*
 * Reacts to touches on an edit field's right-hand compound drawable, with caseVal picking the
 * behaviour. Case 0 clears a product-list search field and throttles taps through a Ref.LongRef
 * that keeps the last accepted tap time across calls. Any other value toggles a password input's
 * masking. subject and argument are cast to the types the chosen branch needs, so a mismatched
 * pair throws ClassCastException on the first touch.
 */
package app.product.request

import android.os.SystemClock
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityProductListBinding
import com.velsalia.mobile.component.InputFieldBasic
import com.velsalia.mobile.component.R
import kotlin.jvm.internal.Ref

class DrawableTouchListener(
	@JvmField val caseVal: Int,
	@JvmField val subject: Any?,
	@JvmField val argument: Any?
) : android.view.View.OnTouchListener {
	override fun onTouch(view: View?, motionEvent: MotionEvent):Boolean {
        when(this.caseVal) {
            0 -> {
                // A tap on the right-hand drawable clears the search field, at most once every 750 ms
                val binding: ActivityProductListBinding = subject as ActivityProductListBinding
                // The ref is changed in place, so every listener holding the same ref shares one
                // throttle window.
                val lastClickTime: Ref.LongRef = argument as Ref.LongRef
                val searchBar = binding.appbarSearch
                if (motionEvent.action == 0) {
                    // An exception here, such as a null right drawable when the field has none, is
                    // swallowed and the touch ends at return false.
                    runCatching {
                        val xRight: Float = motionEvent.rawX
                        val right: Int = view!!.right
                        val searchInput: AppCompatEditText = searchBar.etSearch
                        val rightLimit: Int = right - searchInput.compoundDrawables[2].bounds.width()
                        // Example: with the last accepted tap at 1000 ms, a tap at 1500 ms gives
                        // 500 < 750 and is ignored, while one at 1800 ms gives 800 and is
                        // accepted.
                        if (xRight >= rightLimit && SystemClock.elapsedRealtime() - lastClickTime.element >= 750L) {
                            lastClickTime.element = SystemClock.elapsedRealtime()
                            val text = searchInput.text
                            if (text != null && text.length != 0) {
                                searchInput.setText("")
                            }
                            // The tap is consumed even when the field was already empty.
                            return true
                        }
                    }
                }
                return false
            }
            else -> {
                val editText: AppCompatEditText = subject as AppCompatEditText
                val inputField: InputFieldBasic = argument as InputFieldBasic
                // Acts on ACTION_UP (1) only, and outside any runCatching, so the field must have
                // a right drawable or reading its bounds throws.
                if (motionEvent.action == 1) {
                    if (motionEvent.rawX >= editText.right - editText.compoundDrawables[2].bounds.width()) {
                        if (inputField.isPasswordHidden) {
                            inputField.setPasswordMode(false, null, R.drawable.ic_eye_close_gray)
                        } else {
                            inputField.setPasswordMode(true, PasswordTransformationMethod.getInstance(), R.drawable.ic_eye_open_gray)
                        }
                    }
                }
                return false
            }
        }
	}

}

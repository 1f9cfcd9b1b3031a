/*
 * Coupon row with a left icon, a headline, a subtitle and a right button whose click runs a stored
 * callback. init inflates the layout, reads an icon and a button text from styled attributes and
 * installs the click listener once. setOnActionCallback later replaces the callback, so clicks
 * before it is set do nothing.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.callbacks.AttrIds
import app.ui.callbacks.DiscountActionCallbacks
import com.velsalia.mobile.component.databinding.CouponWithButtonBinding
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.visible

class CouponWithButton(context: Context, attrs: AttributeSet)
    : ConstraintLayout(context, attrs) {

    companion object {
        const val zeroValue = 0
    }

    /**
     * Assigned in init and never reset in this class, so the non-null assertion in the binding
     * getter holds after construction.
     */
    private var _binding: CouponWithButtonBinding? = null

    internal var callback: (() -> Unit)? = null

    init {
        _binding = CouponWithButtonBinding.bind(View.inflate(context, R.layout.coupon_with_button, this))

        val obtainStyledAttributes = context.obtainStyledAttributes(attrs,
            AttrIds.attrGroupH, zeroValue, 0)

        // Indexes 0 and 1 are the first two entries of AttrIds.attrGroupH; either can be null when
        // unset, which leaves the icon empty and the button text blank.
        val iconLeft = obtainStyledAttributes.getDrawable(0)
        val textButton = obtainStyledAttributes.getString(1)

        obtainStyledAttributes.recycle()
        setIconLeft(iconLeft)
        setTextButton(textButton)

        // The lambda reads callback at click time, so a callback set after init is still picked
        // up.
        binding.couponWithButtonRightButton.clicks{
            callback?.let { action ->
                action.invoke()
            }
        }
    }

    private val binding
        get() = _binding!!

    var textHeadline: String?
        get() = binding.subtitleText.text.toString()
        set(value) {
            binding.subtitleText.text = value
        }

    var textSubheadline: String
        get() = binding.couponWithButtonTextSubtitle.text.toString()
        set(value) {
            binding.couponWithButtonTextSubtitle.text = value
            // True for non-empty values other than the literal string "null"; this setter
            // never hides the view.
            if (value.isNotEmpty() && value != "null") {
                binding.couponWithButtonTextSubtitle.visible()
            }
        }

    /** The button's action: [listener] gets "REMOVE" and the coupon's headline, the applied code. */
    fun setOnActionCallback(listener: (action: String, data: Any?) -> Unit) {
        // textHeadline is read when the button is clicked, not when the listener is registered, so
        // the listener gets the headline as it is at that moment.
        callback = { listener("REMOVE", textHeadline) }
    }

    private fun setIconLeft(icon : Drawable?){
        binding.iconView.setImageDrawable(icon)
    }

    private fun setTextButton(text : String?){
        binding.couponWithButtonRightButton.text = text
    }
}

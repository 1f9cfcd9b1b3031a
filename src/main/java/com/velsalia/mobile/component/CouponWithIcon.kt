/*
 * Coupon row with a left icon taken from styled attributes, a title and a subtitle. The title's
 * text changes are exposed as an RxBinding Observable, which emits the current text on
 * subscription and then each change. Title and subtitle are private and are written only through
 * the companion's updateTitle and updateSubtitle.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import android.view.View
import app.ui.callbacks.AttrIds
import com.velsalia.mobile.component.databinding.CouponWithIconBinding
import com.velsalia.mobile.core.utlis.extension.gone
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.core.Observable

class CouponWithIcon(context: Context, attrs : AttributeSet) : ConstraintLayout(context, attrs) {
    val binding: CouponWithIconBinding = CouponWithIconBinding.bind(View.inflate(context, R.layout.coupon_with_icon, this))

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs,
            AttrIds.attrGroupI, 0, 0)

        // Null when the attribute is unset, which clears the icon view.
        val iconLeft = obtainStyledAttributes.getDrawable(0)

        obtainStyledAttributes.recycle()
        setAttribute(iconLeft)
    }

    private var textTitle: String
        get() = binding.subtitleText.text.toString()
        set(value) {
            binding.subtitleText.text = value
        }

    private var textSubtitle: String?
        get() = binding.couponWithIconTextSubtitle.text.toString()
        set(value) {
            binding.couponWithIconTextSubtitle.text = value
            setEnabledSubtitle(value!!.isNotBlank() || value == "null")
        }

    /** Each change of the coupon's title, as the screen showing it re-checks its form. */
    fun onChangesObservable(): Observable<CharSequence> = binding.subtitleText.textChanges()

    private fun setAttribute(icon : Drawable?) {
        setIconLeft(icon)
    }

    private fun setEnabledSubtitle(enabledSubtitle : Boolean){
        binding.couponWithIconTextSubtitle.gone(enabledSubtitle)
    }

    private fun setIconLeft(icon : Drawable?){
        binding.iconView.setImageDrawable(icon)
    }

    companion object {
        @JvmStatic
        fun updateTitle(couponWithIcon: CouponWithIcon, title: String) {
            with(couponWithIcon){
                textTitle = title
            }
        }

        fun updateSubtitle(couponWithIcon: CouponWithIcon, title: String) {
            with(couponWithIcon){
                // A non-null String goes into the String? property, so the non-null assertion in
                // its setter holds for calls made from here.
                textSubtitle = title
            }
        }
    }
}

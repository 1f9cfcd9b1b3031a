/*
 * Shows a logo drawable with a count badge and keeps the badge in step with an integer. The
 * constructor fills both from layout attributes, and later values arrive through the textValue and
 * notifValue binding adapters. Both paths end in setBadgeVisibility, so the number decides whether
 * the badge shows. The notifValue path blanks the text and uses a dot background instead.
 */
package com.velsalia.mobile.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.velsalia.mobile.component.databinding.ImageWithBadgeBinding
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import com.velsalia.mobile.core.utlis.extension.isNotZero
import com.velsalia.mobile.core.utlis.extension.toOverCounting
import com.velsalia.mobile.core.utlis.extension.viewVisible

class ImageWithBadge(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned first in init, before any setter runs, so every later setter and adapter finds it
     * set.
     */
    lateinit var binding: ImageWithBadgeBinding


    init {
        val view = View.inflate(context, R.layout.image_with_badge, this)
        binding = ImageWithBadgeBinding.bind(view)

        val a = context.obtainStyledAttributes(attrs, R.styleable.ImageWithBadgeAttr, 0, 0)

        val logoImage = a.getDrawable(R.styleable.ImageWithBadgeAttr_logo)
        val textValue = a.getInt(R.styleable.ImageWithBadgeAttr_textValue, 0)
        val notifValue = a.getInt(R.styleable.ImageWithBadgeAttr_notifValue, 0)

        // Values are copied out before recycle, since the TypedArray may not be read afterwards.
        a.recycle()

        setLogo(logoImage)
        setTextValue(textValue)
    }

    private val textValue get() = binding.textValue.text.toString()

    private fun setBadgeVisibility(value: Int?) {
        // A null value leaves the badge as it was; otherwise the isNotZero result drives
        // viewVisible.
        value?.let { binding.textValue.viewVisible(it.isNotZero()) }
    }

    private fun setLogo(logo: Drawable?) {
        binding.imageView.setImageDrawable(logo)
    }

    @SuppressLint("SetTextI18n")
    private fun setNotifValue(value: Int?) {
        binding.textValue.text = ""
        binding.textValue.background = context.getCompatDrawable(R.drawable.increase_dot_background)
        setBadgeVisibility(value = value)
    }

    private fun setTextValue(value: Int?) {
        binding.textValue.text = value?.toOverCounting()
        setBadgeVisibility(value = value)
    }

    companion object{
        @JvmStatic
        @BindingAdapter("textValue")
        fun ImageWithBadge.pushTextValue(value: Int?) {
            this.setTextValue(value)
        }

        @JvmStatic
        @BindingAdapter("notifValue")
        fun ImageWithBadge.pushNotifValue(value: Int?) {
            this.setNotifValue(value)
        }
    }

}

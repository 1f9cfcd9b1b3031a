/*
 * Compound view that shows an optional icon beside a headline text, configured from two styled
 * attributes read in init. The icon resource id and the headline are read and the TypedArray is
 * recycled. Both are then applied through setIcon and the textHeadline setter, and each of those
 * also sets its view's visibility from whether a value is present.
 */
package com.velsalia.mobile.component.detail

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.DetailDescIconBinding
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.isNotZero

class DetailDescIcon(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    var textHeadline: String
        get() = binding.descriptionText.text.toString()
        set(value) {
            binding.descriptionText.apply {
                text = value
                gone(value.isNotEmptyOrNull())
            }
        }

    lateinit var binding: DetailDescIconBinding

    init {
        val view = inflate(context, R.layout.detail_desc_icon, this)
        binding = DetailDescIconBinding.bind(view)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetailDescIcon, 0, 0)
        // 0 is the fallback when no icon attribute is set, and setIcon treats 0 as no drawable.
        val iconResId = typedArray.getResourceId(0, 0)
        val headline = typedArray.getString(1).orEmpty()
        typedArray.recycle()
        setIcon(iconResId)
        textHeadline = headline
    }

    private fun setIcon(value: Int) = binding.run {
        // A zero id yields a null drawable, which clears any earlier image instead of loading a
        // resource.
        val drawable = if (value.isNotZero()) getCompatDrawable(value) else null
        iconView.setImageDrawable(drawable)
        iconView.gone(value.isNotZero())
    }

}

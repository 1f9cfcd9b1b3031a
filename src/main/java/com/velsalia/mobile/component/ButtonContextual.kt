/*
 * Shows an icon and a title taken from XML attributes 0 and 1 once at construction. setEnable then
 * switches the icon, the title and the container together, and gives the title the grayDeep color
 * when the flag is false.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.callbacks.AttrIds
import com.velsalia.mobile.component.databinding.ButtonContextualBinding

class ButtonContextual @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    val binding = ButtonContextualBinding.bind(inflate(context, R.layout.button_contextual, this))

    private fun setIcon(drawableStartIcon: Drawable?) {
        binding.iconView.setImageDrawable(drawableStartIcon)
    }

    private fun setTextTitle(title: CharSequence) {
        binding.titleText.text = title
    }

    fun setEnable(enable: Boolean) {
        binding.iconView.isEnabled = enable
        binding.titleText.apply {
            isEnabled = enable
            if (!enable) {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.grayDeep
                    )
                )
            }
        }
        // The container gets the same flag as the icon and title, so all three parts agree.
        binding.container.isEnabled = enable
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, AttrIds.attrGroupE, 0, 0)
        val icon = typedArray.getDrawable(0)
        val title = typedArray.getText(1)
        typedArray.recycle()

        // setter
        title?.let { setTextTitle(it) }
        // A missing icon attribute gives null, which clears any image the layout set.
        setIcon(icon)

    }
}

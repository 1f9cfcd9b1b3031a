/*
 * Shows two icon-and-title halves side by side, each filled once from XML attributes. Drawables 0
 * and 1 supply the left and right icons, and texts 2 and 3 supply their titles.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.callbacks.AttrIds
import com.velsalia.mobile.component.databinding.ButtonContextualDoubleBinding
import com.velsalia.mobile.core.utlis.extension.clicks

class ButtonContextualDouble @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    val binding =
        ButtonContextualDoubleBinding.bind(inflate(context, R.layout.button_contextual_double, this))

    init {

        // Zero defaults mean no default style adds values.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            AttrIds.attrGroupF,
            DEFAULT_INDEX,
            DEFAULT_INDEX
        )

        val iconLeft = typedArray.getDrawable(0)
        val titleLeft = typedArray.getText(2)
        val iconRight = typedArray.getDrawable(1)
        val titleRight = typedArray.getText(3)

        typedArray.recycle()

        // define
        val toIconLeft = iconLeft
        // Both titles are required: a missing attribute 2 or 3 throws NullPointerException during
        // inflation. Icons may be absent, which leaves their image views empty.
        val toTitleLeft = titleLeft!!
        val toIconRight = iconRight
        val toTitleRight = titleRight!!

        // setter
        binding.firstIconView.setImageDrawable(toIconLeft)
        binding.firstTitleText.text = toTitleLeft
        binding.secondIconView.setImageDrawable(toIconRight)
        binding.secondTitleText.text = toTitleRight

        binding.buttonContextualDoubleLeft.clicks {
        }
        binding.buttonContextualDoubleRight.clicks {
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Shows a two-line row with a checkbox, inflating two_line_with_checked_box into itself. Texts are
 * plain string properties over four text views, and only the second extra text changes layout when
 * set. The styled-attribute array is obtained and recycled without reading any value, so XML
 * attributes have no effect here.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.TwoLineWithCheckedBoxBinding
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull

class ListTwoLineWithCheckedBox(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val binding = TwoLineWithCheckedBoxBinding.bind(
        View.inflate(context, R.layout.two_line_with_checked_box, this)
    )

    init {
        val typeA = context.obtainStyledAttributes(attrs, R.styleable.listTwoLineWithCheckedBox, 0, 0)

        typeA.recycle()
    }

    fun setIsChecked(value: Boolean) {
        binding.listTwoLineWithCheckedBoxCheckbox.isChecked = value
    }


    /**
     * This Boolean overload only shows or hides the checkbox; the inherited setVisibility(Int)
     * still controls the whole row.
     */
    fun setVisibility(value: Boolean) {
        binding.listTwoLineWithCheckedBoxCheckbox.visibility = if (value) VISIBLE else GONE
    }

    var textContentExtra: String
        get() = binding.firstTextView.text.toString()
        set(value) {
            binding.firstTextView.text = value
        }

    var textContentExtra2: String
        get() = binding.secondTextView.text.toString()
        set(value) {
            val isNotNull = value.isNotEmptyOrNull()
            binding.secondTextView.text = value
            binding.secondTextView.viewVisible(isNotNull)
            // The guideline moves to 50% only for non-empty text; setting an empty value hides the
            // view but does not move the guideline back.
            if (isNotNull) binding.guideline.setGuidelinePercent(0.5f)
        }


    var textHeadline: String
        get() = binding.thirdTextView.text.toString()
        set(value) {
            binding.thirdTextView.text = value
        }

    var textSubheadline: String
        get() = binding.fourthTextView.text.toString()
        set(value) {
            binding.fourthTextView.text = value
        }
}

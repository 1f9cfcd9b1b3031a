/*
 * Shows a two-line row with a checkbox, built from two_line_with_checked_box_new_ui, with more
 * styling hooks than the older checked-box row. Texts go through string properties, and the style,
 * colour and icon setters each change a single child view. setDrawableTexts swaps the sub-headline
 * for two icon-labelled texts, and showWithBackgroundColor reveals a divider. Styled attributes
 * are obtained and recycled without reading any value.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.TwoLineWithCheckedBoxNewUiBinding
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import content.ColorResources

class ListTwoLineWithCheckedBoxNewUi(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val binding = TwoLineWithCheckedBoxNewUiBinding.bind(
        View.inflate(context, R.layout.two_line_with_checked_box_new_ui, this)
    )

    init {
        val typeA = context.obtainStyledAttributes(attrs, R.styleable.listTwoLineWithCheckedBoxNewUi, 0, 0)

        typeA.recycle()
    }

    fun setIsChecked(value: Boolean) {
        binding.listTwoLineWithCheckedBoxCheckbox.isChecked = value
    }

    /**
     * Takes a colour resource id, which ColorResources resolves against this view's context.
     */
    fun setSubHeadlineColor(@ColorRes newColor: Int) {
        binding.listTwoLineWithCheckedBoxTextSubheadline.setTextColor(ColorResources.getColor(context, newColor))
    }

    /**
     * Affects only the checkbox; the row itself still uses the inherited setVisibility(Int).
     */
    fun setVisibility(value: Boolean) {
        binding.listTwoLineWithCheckedBoxCheckbox.visibility = if (value) VISIBLE else GONE
    }

    var textContentExtra: String
        get() = binding.firstText.text.toString()
        set(value) {
            binding.firstText.text = value
        }

    var textContentExtra2: String
        get() = binding.secondText.text.toString()
        set(value) {
            val isNotNull = value.isNotEmptyOrNull()
            binding.secondText.text = value
            binding.secondText.viewVisible(isNotNull)
            // The guideline moves to 50% only when text is present; clearing the text hides the
            // view but leaves the guideline where it was.
            if (isNotNull) binding.guideline.setGuidelinePercent(0.5f)
        }


    var textHeadline: String
        get() = binding.thirdText.text.toString()
        set(value) {
            binding.thirdText.text = value
        }

    var textSubheadline: String
        get() = binding.listTwoLineWithCheckedBoxTextSubheadline.text.toString()
        set(value) {
            binding.listTwoLineWithCheckedBoxTextSubheadline.text = value
        }

    fun setContentExtraStyle(@StyleRes style: Int) {
        // The single-argument setTextAppearance needs API 23 or higher.
        binding.firstText.setTextAppearance(style)
    }

    fun setTextSubheadlineIcon(@DrawableRes icon: Int) {
        // The icon goes at the start (left) and any top, end or bottom drawables are cleared.
        binding.listTwoLineWithCheckedBoxTextSubheadline.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    fun setHeadlineStyle(@StyleRes style: Int) {
        binding.thirdText.setTextAppearance(style)
    }

    /**
     * Hides the sub-headline for good: nothing in this class shows it again. The fifth and sixth
     * texts get fixed icons, so only the labels can vary.
     */
    fun setDrawableTexts(value1: String, value2: String) {
        with(binding) {
            listTwoLineWithCheckedBoxTextSubheadline.gone()
            with(fifthText) {
                visible()
                text = value1
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chrono, 0, 0, 0)
            }

            with(sixthText) {
                visible()
                text = value2
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_piggy_bank_line, 0, 0, 0)
            }
        }
    }

    /**
     * Takes a resolved colour int, not a resource id, unlike setSubHeadlineColor.
     */
    fun showWithBackgroundColor(col: Int) {
        binding.divider.apply {
            visible()
            setBackgroundColor(col)
        }
    }
}

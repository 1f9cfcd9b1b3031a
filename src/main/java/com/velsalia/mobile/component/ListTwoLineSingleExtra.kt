/*
 * Builds a two-line list row by inflating list_two_line_single_extra into itself, then applies
 * styled attributes once in init: three text colours, a divider with padding, and an optional end
 * drawable. After that, callers set text through the setters and read it back through the string
 * properties. The binding names do not follow the roles: the headline is secondText, the
 * sub-headline fourthText, the extra text firstText and the second extra text thirdText. Only the
 * sub-headline and the second extra text change their own visibility when text is set.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.ListTwoLineSingleExtraBinding
import com.velsalia.mobile.core.utlis.extension.dp2Px
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import content.ColorResources

class ListTwoLineSingleExtra(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * View.inflate with this as root attaches the layout to this view and returns this, so bind
     * finds the row's children directly under it.
     */
    val binding = ListTwoLineSingleExtraBinding.bind(
        View.inflate(context, R.layout.list_two_line_single_extra, this)
    )

    init {
        // Attributes are read by index, so each index below must match the order of
        // R.styleable.listTwoLineSingleExtra.
        val typeA = context.obtainStyledAttributes(attrs, R.styleable.listTwoLineSingleExtra, 0, 0)

        // 0 means "not set"; the setters below fall back to the default label colour
        val colorHeadline = typeA.getColor(3, 0)
        val colorSubHeadline = typeA.getColor(4, 0)
        val colorTextExtra = typeA.getColor(5, 0)
        val isRightDrawable = typeA.getBoolean(1, false)
        val rightDrawableIcon = typeA.getResourceId(2, -1)
        val enabledDivider = typeA.getBoolean(0, false)

        // All values are copied into locals first because the typed array must not be read once it
        // is recycled.
        typeA.recycle()

        setHeadlineColor(colorHeadline)
        setSubheadlineColor(colorSubHeadline)
        setTextExtraColor(colorTextExtra)
        setDivider(enabledDivider)
        // The end icon is set only when the boolean attribute is true; otherwise firstText keeps
        // the drawables its layout gives it.
        if (isRightDrawable) setRightDrawable(rightDrawableIcon)
    }

    private fun setDivider(enabledDivider: Boolean) {
        with(binding) {
            dividerListOneLineSingleExtra.visibility = if (enabledDivider) VISIBLE else GONE
            // With the divider on, the padding is 16dp on left, top and right and 0 at the bottom;
            // with it off, the layout's own padding is left untouched.
            if (enabledDivider) {
                val padding = context.dp2Px(16)
                layout.setPadding(padding, padding, padding, 0)
            }
        }
    }

    /**
     * A resolved colour of 0 (fully transparent) cannot be requested through the attribute,
     * because 0 is read as unset and replaced by label_primary.
     */
    private fun setHeadlineColor(headlineColor: Int) {
        if (headlineColor == 0) {
            binding.secondText.setTextColor(ColorResources.getColor(context, R.color.label_primary))
        } else binding.secondText.setTextColor(headlineColor)
    }


    private fun setSubheadlineColor(subHeadlineColor: Int) {
        if (subHeadlineColor == 0) {
            binding.fourthText.setTextColor(ColorResources.getColor(context, R.color.label_primary))
        } else binding.fourthText.setTextColor(subHeadlineColor)
    }

    private fun setTextExtraColor(textExtraColor: Int) {
        if (textExtraColor == 0) {
            binding.firstText.setTextColor(ColorResources.getColor(context, R.color.label_primary))
        } else binding.firstText.setTextColor(textExtraColor)
    }

    fun setRightDrawable(resId: Int) {
        binding.firstText.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
    }

    fun setExtraText(title: String?) {
        binding.firstText.text = title
    }

    fun setExtraText2(title: String?) {
        with(binding.thirdText) {
            text = title
            // Visibility follows isNotEmptyOrNull of the raw title through the gone extension, so
            // it is recomputed on every call.
            gone(title.isNotEmptyOrNull())
        }

    }

    val extraText: String
        get() = binding.firstText.text.toString()

    val extraText2: String
        get() = binding.thirdText.text.toString()

    val headlineText: String
        get() = binding.secondText.text.toString()

    fun setHeadlineText(title: String?) {
        binding.secondText.text = title
    }

    val subHeadlineText: String
        get() = binding.fourthText.text.toString()

    fun setSubHeadlineText(title: String?) {
        // Null becomes empty and the text is trimmed, but visibility is judged on the untrimmed
        // title: for "  " the view shows "" and is set to GONE.
        binding.fourthText.text = title.orEmpty().trim()
        setVisibilitySubHeadline(title)
    }

    /**
     * Unlike the private colour setters, which take resolved colour ints, this takes a colour
     * resource id and resolves it through ColorResources.
     */
    fun setTextColorExtra2(@ColorRes color: Int) {
        binding.thirdText.setTextColor(ColorResources.getColor(context, color))

    }

    private fun setVisibilitySubHeadline(title: String?) {
        binding.fourthText.visibility =
            if (!title.isNullOrBlank()) VISIBLE else GONE
    }
}

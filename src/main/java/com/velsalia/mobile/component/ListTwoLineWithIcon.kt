/*
 * Builds a list row with a left icon, a headline, a sub-headline, an optional date line and up to
 * four extra texts, inflated from two_line_with_icon. In init it reads two styled attributes, an
 * end margin for the second extra text and a headline text appearance, and saves the appearance so
 * applyDefaultStyle can put it back when the row is reused. The rest of the class is setters and
 * properties, each acting on one child view. The colour setters take colour resource ids resolved
 * through ColorResources, while the style setters take style resources.
 */
package com.velsalia.mobile.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.TwoLineWithIconBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.viewGone
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import content.ColorResources

class ListTwoLineWithIcon(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    lateinit var binding: TwoLineWithIconBinding

    /** The headline appearance the row was built with, which applyDefaultStyle puts back. */
    private var defaultHeadlineAppearance = R.style.B2TextStyle

    init {
        binding = TwoLineWithIconBinding.bind(
            View.inflate(context,
                R.layout.two_line_with_icon,
                this)
        )

        // Only indices 0 and 3 of the styleable are read; each index must match the order of
        // R.styleable.listTwoLineWithIcon.
        val typeA = context.obtainStyledAttributes(attrs, R.styleable.listTwoLineWithIcon, 0, 0)
        val contentExtra2MarginEnd =
            typeA.getDimensionPixelSize(0, 0)
        // When the attribute is absent the headline falls back to B2TextStyle, the same default
        // the field starts with.
        val headlineApp =
            typeA.getResourceId(3, R.style.B2TextStyle)
        typeA.recycle()

        setContentExtra2MarginEnd(contentExtra2MarginEnd)
        // The appearance is stored before it is applied so applyDefaultStyle later restores the
        // XML value, not the hard-coded default.
        defaultHeadlineAppearance = headlineApp
        setHeadlineAppearance(headlineApp)
    }

    /** Puts a recycled row's headline back to its built appearance and hides its alert. */
    fun applyDefaultStyle() {
        setHeadlineAppearance(defaultHeadlineAppearance)
        setAlert(false)
    }


    fun setTextColorExtra1(newColor: Int) {
        binding.firstText.setTextColor(ColorResources.getColor(context, newColor))

    }

    fun setTextColorExtra2(newColor: Int) {
        binding.listTwoLineWithIconTextContentExtra2.setTextColor(ColorResources.getColor(context, newColor))

    }

    fun setTextColorExtraSubHeadline1(newColor: Int) {
        binding.listTwoLineWithIconTextSubheadline.setTextColor(ColorResources.getColor(context, newColor))

    }

    @SuppressLint("NewApi")
    fun setTextApperience(value: Int) {
        binding.listTwoLineWithIconTextContentExtra2.setTextAppearance(value)
    }

    fun setTextColorExtra3(newColor: Int) {
        binding.listTwoLineWithIconTextContentExtra3.setTextColor(ColorResources.getColor(context, newColor))
    }

    fun setContentExtra3Visible(visible: Boolean) {
        binding.listTwoLineWithIconTextContentExtra3.viewVisible(visible)
    }

    /**
     * Puts the chevron at the end of the first extra text and clears its start, top and bottom
     * drawables.
     */
    fun setExtra1EndIcon() {
        binding.firstText.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            com.velsalia.mobile.core.R.drawable.ic_chevron_forward, 0
        )
    }

    fun setBackgroundContent(@DrawableRes drawable: Int) {
        binding.secondaryLayout.setBackgroundResource(drawable)
    }

    fun showSubheadlineDate() {
        binding.listTwoLineWithIconTextSubheadlineDate.visible()
    }

    fun setSpannableStringTextSubHeadlineDate(value: SpannableString) {
        binding.listTwoLineWithIconTextSubheadlineDate.text = value
    }

    fun setSubheadLineVisible(visible: Boolean) {
        binding.listTwoLineWithIconTextSubheadline.visibility = if (visible) VISIBLE else GONE
    }

    fun setSubheadLineMaxLine(line: Int) {
        binding.listTwoLineWithIconTextSubheadline.maxLines = line
    }

    fun setSubheadlineDateLine(line: Int) {
        binding.listTwoLineWithIconTextSubheadlineDate.maxLines = line
    }

    fun setEnabledImageLeftLabel(value: Boolean) {
        // Whether the left icon area shows depends on how the gone extension reads value.
        binding.contentLayout.gone(value)
    }

    fun setImageLeftLabel(@DrawableRes drawable: Int) {
        binding.secondaryIcon.setImageResource(drawable)
    }

    fun setDrawableLeftLabel(drawable: Drawable) {
        binding.secondaryIcon.setImageDrawable(drawable)
    }

    private fun setContentExtra2MarginEnd(marginEnd: Int) {
        // If the layout params are not margin params, the safe cast yields null and the margin is
        // silently not applied.
        with(binding.listTwoLineWithIconTextContentExtra2) {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.marginEnd = marginEnd
                // Assigning the params back makes the view re-layout with the new margin.
                layoutParams = it
            }
        }
    }

    private fun setHeadlineAppearance(@StyleRes appearance: Int) {
        binding.fifthText.setTextAppearance(appearance)
    }

    fun setBackgroundTintColor(@ColorRes col: Int) {
        binding.divider.apply {
            visible()
            val background = background
            // The colour resource is resolved through the app-wide context, not this view's
            // context, and the divider's existing background is tinted and set again.
            background.setTint(app().context.getColor(col))
            setBackground(background)
        }
    }


    var textContentExtra1: String
        get() = binding.firstText.text.toString()
        set(value) {
            binding.firstText.text = value
        }

    var textContentExtra2: String
        get() = binding.listTwoLineWithIconTextContentExtra2.text.toString()
        set(value) {
            binding.listTwoLineWithIconTextContentExtra2.text = value
        }

    var spannableStringTextContentExtra2: SpannableString
        get() = SpannableString(binding.listTwoLineWithIconTextContentExtra2.text.toString())
        set(value) {
            binding.listTwoLineWithIconTextContentExtra2.text = value
        }

    var spannableStringTextSubHeadline: SpannableString
        get() = SpannableString(binding.listTwoLineWithIconTextSubheadline.text.toString())
        set(value) {
            binding.listTwoLineWithIconTextSubheadline.text = value
        }

    var textContentExtra3: String
        get() = binding.listTwoLineWithIconTextContentExtra3.text.toString()
        set(value) {
            with(binding.listTwoLineWithIconTextContentExtra3) {
                // The view is shown even for an empty value, unlike the fourth extra text, which
                // hides itself when empty.
                visible()
                text = value
            }

        }

    var textContentExtra4: String
        get() = binding.listTwoLineWithIconTextContentExtra4.text.toString()
        set(value) {
            // Empty or null-like text hides the view and leaves its old text in place, so the
            // getter can still return the previous value.
            if (value.isNotEmptyOrNull()) {
                with(binding.listTwoLineWithIconTextContentExtra4) {
                    text = value
                    visible()
                }
            } else binding.listTwoLineWithIconTextContentExtra4.gone()
        }

    var textHeadline: String
        get() = binding.fifthText.text.toString()
        set(value) {
            binding.fifthText.text = value
        }

    var textSubheadline: String
        get() = binding.listTwoLineWithIconTextSubheadline.text.toString()
        set(value) {
            binding.listTwoLineWithIconTextSubheadline.text = value
        }

    var textSubheadlineDate: String
        get() = binding.listTwoLineWithIconTextSubheadlineDate.text.toString()
        set(value) {
            binding.listTwoLineWithIconTextSubheadlineDate.text = value
        }

    fun setTextColorHeadline(newColor: Int) {
        binding.fifthText.setTextColor(ColorResources.getColor(context, newColor))
    }

    fun setTextColorSubheadlineDate(newColor: Int) {
        binding.listTwoLineWithIconTextSubheadlineDate.setTextColor(ColorResources.getColor(context, newColor))
    }

    fun setTextStyleExtra1(@StyleRes style: Int) {
        binding.firstText.setTextAppearance(style)
    }

    fun setTextColorExtra4(newColor: Int) {
        binding.listTwoLineWithIconTextContentExtra4.setTextColor(ColorResources.getColor(context, newColor))
    }

    fun setAlert(enabled: Boolean) {
        // The alert icon's visibility follows the viewGone extension applied to enabled.
        binding.imageAlert.viewGone(enabled)
    }
}

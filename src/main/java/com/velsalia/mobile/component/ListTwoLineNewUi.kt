/*
 * A two-line list row whose headline can be cut to a length limit read from XML. At construction
 * the layout is inflated, and the headline text appearance and length limit are read from
 * attributes. Extra-text properties show or hide their views depending on the value.
 * setLimitHeadlineView trims a headline to expendedHeadlineLimit before displaying it. Because the
 * limit is a public var, it can be changed before that call to trim differently.
 */
package com.velsalia.mobile.component

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import content.ColorResources
import com.velsalia.mobile.component.databinding.TwoLineNewUiBinding
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.extension.visible

class ListTwoLineNewUi @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    lateinit var binding: TwoLineNewUiBinding
    private var extraFlag = false
    /**
     * Int.MAX_VALUE means no trimming, and it is also the value used when the attribute is absent.
     */
    var expendedHeadlineLimit = Int.MAX_VALUE

    /** Whether the whole headline is shown; the headline binding adapter starts it collapsed. */
    var isHeadlineExpanded = false

    init {
        binding = TwoLineNewUiBinding.bind(inflate(context, R.layout.two_line_new_ui, this))
        // Indices follow R.styleable.ListTwoLineNewUi: 0 headline text appearance, 1 headline length
        // limit.
        val attrArray = context.obtainStyledAttributes(
            attrs, R.styleable.ListTwoLineNewUi, 0, 0
        )
        expendedHeadlineLimit = attrArray.getInt(1, Int.MAX_VALUE)
        val headlineAppearance = attrArray.getResourceId(0, R.style.KousaderHeading400)
        attrArray.recycle()
        // Applied in init so the headline has the attribute style, or KousaderHeading400 by
        // default, before any text is set.
        setHeadlineAppearance(headlineAppearance)
    }

    private fun setHeadlineAppearance(@StyleRes style: Int) {
        binding.fifthTextView.setTextAppearance(style)
    }

    fun setSpannableStringTextContentExtra2(value: SpannableString) {
        binding.thirdTextView.text = value
    }

    fun setSpannableStringTextSubHeadline(value: SpannableString) {
        binding.seventhTextView.text = value
    }

    fun getSpannableStringTextContentExtra2(): SpannableString {
        return SpannableString(binding.thirdTextView.text)
    }

    fun getSpannableStringTextSubHeadline(): SpannableString {
        return SpannableString(binding.seventhTextView.text)
    }

    /**
     * Hidden only for "". Unlike textContentExtra3, a value of "-" is still shown.
     */
    var textContentExtra1: String
        get() = binding.secondTextView.text.toString()
        set(value) {
            binding.secondTextView.apply {
                text = value
                if (value.isEmpty()) {
                    gone()
                } else {
                    visible()
                }
            }
        }

    var textContentExtra2: String
        get() = binding.thirdTextView.text.toString()
        set(value) {
            binding.thirdTextView.apply {
                text = value
                if (value.isEmpty()) {
                    gone()
                } else {
                    visible()
                }
            }
        }

    var textContentExtra3: String
        get() = binding.fourthTextView.text.toString()
        set(value) {
            binding.fourthTextView.apply {
                text = value
                // Hidden for "" and for exactly "-", and shown for anything else.
                viewVisible(value.isNotEmpty() && value != "-")
            }
        }

    fun setExtra2MaxLine(value: Int) {
        binding.thirdTextView.apply {
            setMaxLines(value)
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    fun setHeadingMaxLine(value: Int) {
        binding.fifthTextView.maxLines = value
    }

    var textHeadline: String
        get() = binding.fifthTextView.text.toString()
        set(value) {
            binding.fifthTextView.text = value
        }

    var textSubheadline: String
        get() = binding.seventhTextView.text.toString()
        set(value) {
            binding.seventhTextView.text = value
        }

    fun setSubheadLineMaxLine(maxLine: Int) {
        binding.seventhTextView.maxLines = maxLine
    }

    /**
     * Same effect as setSubheadLineMaxLine: both set the seventh text view's line limit.
     */
    fun setSubheadingMaxLine(value: Int) {
        binding.seventhTextView.maxLines = value
    }

    @SuppressLint("NewApi")
    fun setTextApperience(value: Int) {
        binding.thirdTextView.setTextAppearance(value)
    }

    fun setTextColorExtra1(color: Int) {
        binding.secondTextView.setTextColor(ColorResources.getColor(context, color))
    }

    fun setTextColorExtra2(color: Int) {
        binding.thirdTextView.setTextColor(ColorResources.getColor(context, color))
    }

    fun setTextColorExtra3(color: Int) {
        binding.fourthTextView.setTextColor(ColorResources.getColor(context, color))
    }

    fun setTextColorExtraSubHeadline1(color: Int) {
        binding.seventhTextView.setTextColor(ColorResources.getColor(context, color))
    }

    fun setTextColorHeadline(color: Int) {
        binding.fifthTextView.setTextColor(ColorResources.getColor(context, color))
    }

    /**
     * Visibility goes through viewVisible with the given flag; other view state is left unchanged.
     */
    fun setSwitchSeeMoreVisibility(visible: Boolean) {
        binding.listTwoLineTextSeeMoreSwitch.viewVisible(visible)
    }

    /**
     * Setting any image also makes the view visible, and no method here hides it again.
     */
    fun setImageRightLabel(value: Int) {
        binding.imageView.apply {
            visible()
            setImageResource(value)
        }
    }

    /**
     * Keeps at most expendedHeadlineLimit characters. For example, "Balance summary" with a limit
     * of 7 shows "Balance", and with the default limit the whole text is shown.
     */
    fun setLimitHeadlineView(text: String) {
        textHeadline = text.substring(0, minOf(text.length, expendedHeadlineLimit))
    }
}

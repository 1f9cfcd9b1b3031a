/*
 * List row that inflates two_line_init_name into itself and fills a headline, a subheadline with
 * an optional left icon, up to three extra content lines, an avatar frame background and an
 * initials label. The left icon can come from the XML attribute read in init or later from
 * setDrawableStartIcon. Setters for the optional lines pass the result of isNotEmptyOrNull for the
 * new value to gone before they set the text. The nested DataBindings object exposes a few setters
 * as static functions that turn null text into an empty string.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.TwoLineInitNameBinding
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.setBackgroundResId
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import content.ColorResources

class ListTwoLineWithInitName constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    lateinit var binding: TwoLineInitNameBinding

    init {
        val view = View.inflate(context, R.layout.two_line_init_name, this)

        binding = TwoLineInitNameBinding.bind(view)

        val attr =
            context.obtainStyledAttributes(
                attrs, R.styleable.twoLineWithInitName, 0, 0

            )

        // Reads index 0 of the twoLineWithInitName styleable as a resource id, with -1 when the
        // attribute is absent; this must happen before recycle below, after which the TypedArray
        // can no longer be read.
        val typeLeft = attr.getResourceId(0, -1)

        attr.recycle()

        setAttribute(typeLeft)
    }

    /**
     * Only a real id reaches setDrawableStartIcon: with the attribute absent typeLeft is -1 and
     * this step adds no compound drawable to the subheadline.
     */
    private fun setAttribute(typeLeft: Int) {
        if (typeLeft != -1) setDrawableStartIcon(typeLeft)
    }

    /**
     * true makes firstTextView single-line and cuts overflow with an ellipsis at the end; false
     * lifts the single-line limit and clears ellipsize so long text wraps. The Extra2 and headline
     * variants below do the same for their views.
     */
    fun setEllipsizeContentExtra(value: Boolean) {
        binding.firstTextView.apply {
            isSingleLine = value
            ellipsize = if (value) TextUtils.TruncateAt.END else null
        }
    }

    fun setTextContentExtra(value: String) {
        binding.firstTextView.apply {
            gone(value.isNotEmptyOrNull())
            text = value
        }
    }

    fun setBackgroundLogo(image: Int) {
        binding.avatarFrame.setBackgroundResId(image)
    }

    /**
     * The icon goes left of the subheadline in fifthTextView; 0 for the other three sides removes
     * any drawables there.
     */
    fun setDrawableStartIcon(_left: Int) {
        binding.fifthTextView.setCompoundDrawablesWithIntrinsicBounds(
            _left,
            0,
            0,
            0
        )
    }

    fun setEllipsizeContentExtra2(value: Boolean) {
        binding.secondTextView.apply {
            isSingleLine = value
            ellipsize = if (value) TextUtils.TruncateAt.END else null
        }
    }

    fun setEllipsizeHeadline(value: Boolean) {
        binding.fourthTextView.apply {
            isSingleLine = value
            ellipsize = if (value) TextUtils.TruncateAt.END else null
        }
    }

    fun setTextContentExtra2(value: String) {
        binding.secondTextView.apply {
            gone(value.isNotEmptyOrNull())
            text = value
        }
    }

    fun setTextContentExtraLine(value: String) {
        binding.thirdTextView.apply {
            gone(value.isNotEmptyOrNull())
            text = value
        }
    }
    fun setMaxlineHeadline(maxLine:Int){
        binding.fourthTextView.maxLines = maxLine
    }

    fun setTextHeadline(value: String) {
        binding.fourthTextView.text = value
    }

    /**
     * Text is trimmed before display, so "  Ab " shows and reads back through getTextSubheadline
     * as "Ab".
     */
    fun setTextSubheadline(value: String) {
        binding.fifthTextView.apply {
            gone(value.isNotEmptyOrNull())
            text = value.trim()
        }

    }

    fun setTextColorExtra(color: Int) {
        binding.firstTextView.setTextColor(ColorResources.getColor(context, color))
    }

    /**
     * The initials label takes value as given, with no trimming or visibility change.
     */
    fun setTextInitName(value: String) {
        binding.sixthTextView.text = value
    }

    fun setTextColorInitName(color: Int) {
        binding.sixthTextView.setTextColor(ColorResources.getColor(context, color))
    }

    fun setEnabledImageLeftLabel(enabled: Boolean) {
        binding.containerLayout.gone(enabled)
    }

    fun getTextContentExtra(): String {
        return binding.firstTextView.text.toString()
    }

    fun getTextContentExtraLine(): String {
        return binding.thirdTextView.text.toString()
    }

    fun getTextContentExtra2(): String {
        return binding.secondTextView.text.toString()
    }

    fun getTextHeadline(): String {
        return binding.fourthTextView.text.toString()
    }

    fun getTextSubheadline(): String {
        return binding.fifthTextView.text.toString()
    }

    fun getTextInitName(): String {
        return binding.sixthTextView.text.toString()
    }

    /** Binding-adapter entry points of the list rows' generated bindings (null text shows empty). */
    object DataBindings {
        @JvmStatic
        fun applyBackgroundLogo(view: ListTwoLineWithInitName, image: Int) = view.setBackgroundLogo(image)

        @JvmStatic
        fun applyTextHeadline(view: ListTwoLineWithInitName, text: String?) = view.setTextHeadline(text.orEmpty())

        /**
         * Null from a binding expression becomes "" through orEmpty, so the non-null setters never
         * receive null; for the subheadline that empty string then goes through the same
         * isNotEmptyOrNull check as a direct call.
         */
        @JvmStatic
        fun applyTextSubheadline(view: ListTwoLineWithInitName, text: String?) = view.setTextSubheadline(text.orEmpty())

        @JvmStatic
        fun applyTextInitName(view: ListTwoLineWithInitName, text: String?) = view.setTextInitName(text.orEmpty())
    }
}

/*
 * Shows a row of three texts (headline, subheadline and percentage), set from XML attributes and
 * later read or replaced through String getters and setters. Hosts can change the text appearance
 * of the first two texts and the color of the percentage.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.ListPercentageAccountBinding
import com.velsalia.mobile.core.utlis.extension.setColorText

class ListAccountPercentage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    @JvmField val binding = ListPercentageAccountBinding.bind(inflate(context, R.layout.list_percentage_account, this@ListAccountPercentage))

    init {
        // Zero for the default style attribute and resource means no default style applies.
        val attrArray = context.obtainStyledAttributes(attrs, R.styleable.list_percentage_account, 0, 0)
        val textFirst: String? = attrArray.getString(R.styleable.list_percentage_account_lpa_app_textFirst)
        val textSecond: String? = attrArray.getString(R.styleable.list_percentage_account_lpa_app_textSecond)
        val textThird: String? = attrArray.getString(R.styleable.list_percentage_account_lpa_app_textThird)
        attrArray.recycle()

        // getString returns null for a missing attribute, and a null text is shown as empty.
        setTextHeadline(textFirst)
        setTextSubheadline(textSecond)
        setTextPercent(textThird)
    }

    /**
     * setTextAppearance(Int) takes a style resource and needs API 23 or later.
     */
    fun setTextHeadlineAppearance(appearance: Int) {
        binding.firstText.setTextAppearance(appearance)
    }

    fun setTextSubheadlineAppearance(appearance: Int) {
        binding.secondText.setTextAppearance(appearance)
    }

    /**
     * Getters return the current text as a String; after a null has been set, that is an empty
     * String.
     */
    fun getTextPercent(): String {
        return binding.textListPercentageAccountSubheadlineExtra.text.toString()
    }

    fun setTextPercent(inputText: String?) {
        binding.textListPercentageAccountSubheadlineExtra.text = inputText
    }

    fun getTextHeadline(): String {
        return binding.firstText.text.toString()
    }

    fun setTextHeadline(inputText: String?) {
        binding.firstText.text = inputText
    }

    fun getTextSubheadline(): String {
        return binding.secondText.text.toString()
    }

    fun setTextSubheadline(inputText: String?) {
        binding.secondText.text = inputText
    }

    fun setColorTextPercent(textColor: Int) {
        binding.textListPercentageAccountSubheadlineExtra.setColorText(textColor)
    }

}

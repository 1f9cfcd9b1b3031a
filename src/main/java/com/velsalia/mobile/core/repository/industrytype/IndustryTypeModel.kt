/*
 * Carries an industry type's id and description, as decoded by the Moshi adapter generated for it,
 * and offers the description in two display forms: as a plain alias and as text styled with the
 * picked-value colour.
 */
package com.velsalia.mobile.core.repository.industrytype

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IndustryTypeModel(
        val id: Long?,
        val description: String?
) {

    /**
     * Read-only alias that returns description unchanged, null included.
     */
    val name: String?
        get() = description

    /** The description as a drop-select shows a picked value: in the selected (dark) text colour. */
    fun withColorSelected(): CharSequence =
        SpannableString(description.orEmpty()).apply {
            // The span runs from index 0 to the text's length, so the whole string takes the
            // colour, which is resolved through app().context.
            setSpan(ForegroundColorSpan(app().context.getCompatColor(R.color.black_color)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

}

/*
 * A two-line list row with a checkbox, a headline, a subheadline and two extra texts. The layout
 * is inflated into the row and reached through a private binding. Properties map strings onto the
 * views, and setters change check state, visibility and text colours. The checkbox itself is
 * exposed so callers can attach listeners or read its state.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.TwoLineItemCheckedBoxBinding
import com.velsalia.mobile.core.utlis.extension.getColorFromId

class ListTwoLineCheckedBox(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private val binding: TwoLineItemCheckedBoxBinding =
        TwoLineItemCheckedBoxBinding.bind(inflate(context, R.layout.two_line_item_checked_box, this))

    /**
     * Accepts spanned text so styled ranges appear in the second text view, which textContentExtra
     * does not write to.
     */
    fun setSpannableStringTextContentExtra2(value: SpannableString){
        binding.secondTextView.setText(value)
    }

    var textContentExtra: String
        get() = binding.firstTextView.text.toString()
        set(value) {
            binding.firstTextView.text = value
        }

    var textHeadline: String
        get() = binding.thirdTextView.text.toString()
        set(value) {
            binding.thirdTextView.text = value
        }

    var textSubheadline: String
        get() = binding.subheadline.text.toString()
        set(value) {
            binding.subheadline.text = value
        }

    /**
     * Returns the live CheckBox, so changes made through it act on the row directly.
     */
    val checkedBox: CheckBox
        get() = binding.checkbox

    fun setIsChecked(enabled: Boolean){
        binding.checkbox.isChecked = enabled
    }

    /**
     * false uses GONE, which removes the checkbox's layout space rather than only hiding it.
     */
    fun setCheckboxVisibility(enabled: Boolean){
        binding.checkbox.visibility = if(enabled) VISIBLE else GONE
    }

    fun setSubHeadlineVisible(value: Boolean) {
        binding.subheadline.visibility = if(value) VISIBLE else GONE
    }
    
    /**
     * The argument is a colour resource id that getColorFromId resolves using the view's context.
     */
    fun setHeadlineTextColor(color: Int){
        binding.thirdTextView.setTextColor(binding.thirdTextView.context.getColorFromId(color))
    }

    fun setContentExtra2TextColor(color: Int){
        binding.secondTextView.setTextColor(binding.secondTextView.context.getColorFromId(color))
    }

}

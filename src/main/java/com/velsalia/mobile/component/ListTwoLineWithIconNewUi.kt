/*
 * Custom list row that inflates the two_line_with_icon_new_ui layout into itself and exposes each
 * text view, icon and container of that layout through its own setter or getter. Callers pass
 * headline, subheadline, date, top labels and extra content as plain or spannable text, then set
 * color, text appearance, max lines, compound drawables and visibility in separate calls. The row
 * keeps no state besides the binding, so each call changes the view at once and a later call on
 * the same view overwrites an earlier one. Getters read back the current text of those same views
 * as strings.
 */
package com.velsalia.mobile.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.TwoLineWithIconNewUiBinding
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.setMarginRightView
import com.velsalia.mobile.core.utlis.extension.viewGone
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import content.ColorResources

class ListTwoLineWithIconNewUi constructor(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Assigned in init right after inflation, so every setter and getter can use it once
     * construction finishes.
     */
    lateinit var binding: TwoLineWithIconNewUiBinding

    init {
        val view = inflate(context, R.layout.two_line_with_icon_new_ui, this)

        binding = TwoLineWithIconNewUiBinding.bind(view)

        val attr =
            context.obtainStyledAttributes(
                attrs, R.styleable.twoLineWithIconNewUi, 0, 0

            )

        attr.recycle()
    }

    /**
     * Puts icon on the left of the subheadline and passes 0 for top, right and bottom, which
     * removes any drawables in those positions; passing 0 as icon removes the left one too.
     */
    fun setStartDrawableSubheadline(icon: Int) {
        binding.listTwoLineWithIconTextSubheadline.setCompoundDrawablesWithIntrinsicBounds(
            icon, 0, 0,0
        )
    }

    fun setTextContentExtra1Second(value: String) {
        binding.listTwoLineWithIconTextContentExtra1Second.text = value
    }
    /**
     * true gives VISIBLE and false gives GONE, so a hidden extra line gives up its space in the
     * constraint layout rather than leaving a gap; the two setters below follow the same rule.
     */
    fun setExtra1Visible(visible:Boolean){
        binding.listTwoLineWithIconTextContentExtra1.apply {
            visibility = if(visible) View.VISIBLE else View.GONE
        }
    }
    fun setExtra1SecondVisible(visible:Boolean){
        binding.listTwoLineWithIconTextContentExtra1Second.apply {
            visibility = if(visible) View.VISIBLE else View.GONE
        }
    }
    fun setExtra2SecondVisible(visible:Boolean){
        binding.listTwoLineWithIconTextContentExtra2Second.apply {
            visibility = if(visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * The date subheadline is tenthText; setSpannableStringTextSubHeadlineDate,
     * setTextColorSubheadlineDate and setSubheadlineDateLine act on the same view.
     */
    fun setTextSubheadlineDate(value: String) {
        binding.tenthText.text = value
    }

    fun setTextSubheadline(value: String) {
        binding.listTwoLineWithIconTextSubheadline.text = value
    }

    fun setTextSubheadlineSecond(value: String) {
        binding.eleventhText.text = value
    }

    fun setEnabledImageLeftLabel(enabled: Boolean) {
        binding.containerImage.gone(enabled)
    }

    /**
     * Makes twelfthText visible before setting its text, so the top label appears as soon as it
     * gets content; no shown method hides it again, even for an empty string.
     */
    fun setFirstTopContent(value: String) {
        binding.twelfthText.visible()
        binding.twelfthText.text = value
    }

    /**
     * Same pattern for thirteenthText; setSecondTopBackgroundContent and
     * setSecondTopTextColorContent style this same label.
     */
    fun setSecondTopContent(value: String) {
        binding.thirteenthText.visible()
        binding.thirteenthText.text = value
    }

    fun setTextContentExtra1(value: String) {
        binding.listTwoLineWithIconTextContentExtra1.text = value
    }

    fun setTextContentExtra2(value: String) {
        binding.thirdText.text = value
    }

    fun setTextContentExtra2Second(value: String) {
        binding.listTwoLineWithIconTextContentExtra2Second.text = value
    }

    fun setTextContentExtra3(value: String) {
        binding.listTwoLineWithIconTextContentExtra3.text = value
    }

    /**
     * The text always ends up as value; the view is made visible only when value passes
     * isNotEmptyOrNull, and otherwise keeps whatever visibility it already had.
     */
    fun setTextContentExtra4(value: String) {
        if(value.isNotEmptyOrNull()){
            binding.sixthText.text = value
            binding.sixthText.visible()
        }
        binding.sixthText.text = value
    }

    fun setTextHeadline(value: String) {
        binding.seventhText.text = value
    }

    fun setTextHeadlineSecond(value: String) {
        binding.eighthText.text = value
    }

    /**
     * Passes the Int through ColorResources.getColor with this view's context and sets the result
     * as text color; every color setter below works the same way on its own view.
     */
    fun setTextColorExtra1(color: Int) {
        binding.listTwoLineWithIconTextContentExtra1.setTextColor(ColorResources.getColor(context, color))
    }

    fun setTextColorExtra2(color: Int) {
        binding.thirdText.setTextColor(ColorResources.getColor(context, color))
    }

    fun setTextColorExtra3(color: Int) {
        binding.listTwoLineWithIconTextContentExtra3.setTextColor(ColorResources.getColor(context, color))
    }

    fun setTextColorExtra4(color: Int) {
        binding.sixthText.setTextColor(ColorResources.getColor(context, color))
    }
    fun setSubHeadlineSecondColorContent(color:Int){
        binding.eleventhText.setTextColor(ColorResources.getColor(context, color))
    }

    fun setAlert(visible:Boolean){
        binding.imageAlert.viewGone(visible)
    }
    /**
     * Targets the same subheadline view as setTextColorSubheadline, so whichever of the two runs
     * last decides the color.
     */
    fun setTextColorExtraSubHeadline1(color: Int) {
        binding.listTwoLineWithIconTextSubheadline.setTextColor(ColorResources.getColor(context, color))
    }

    fun setTextColorSubheadline(color: Int) {
        binding.listTwoLineWithIconTextSubheadline.setTextColor(ColorResources.getColor(context, color))
    }

    /**
     * Both spannable setters write the same subheadline view; assigning the SpannableString keeps
     * its spans on screen, which the getters below do not return.
     */
    fun setSpannableStringTextSubheadline(value: SpannableString) {
        binding.listTwoLineWithIconTextSubheadline.text = value
    }
    fun setSpannableStringTextSubHeadline(value: SpannableString) {
        binding.listTwoLineWithIconTextSubheadline.text = value
    }

    fun setSpannableStringTextSubHeadlineDate(value: SpannableString) {
        binding.tenthText.text = value
    }

    /**
     * TextView.setTextAppearance(Int) needs API level 23; the annotation silences lint's API check
     * for this call, which styles thirdText, the Extra2 content.
     */
    @SuppressLint("NewApi")
    fun setTextApperience(value: Int) {
        binding.thirdText.setTextAppearance(value)
    }

    fun setContentExtra1SecondStyleContent(style: Int) {
        binding.listTwoLineWithIconTextContentExtra1Second.setTextAppearance(style)
    }

    fun setContentExtra2SecondStyleContent(style: Int) {
        binding.listTwoLineWithIconTextContentExtra2Second.setTextAppearance(style)
    }

    fun setHeadlineSecondStyleContent(style:Int){
        binding.eighthText.setTextAppearance(style)
    }

    fun setContentExtra2SecondColorContent(color: Int) {
        binding.listTwoLineWithIconTextContentExtra2Second.setTextColor(ColorResources.getColor(context,color))
    }

    fun setContentExtra3Visible(visible:Boolean){
        binding.listTwoLineWithIconTextContentExtra3.viewVisible(visible)
    }

    fun setTextColorContentExtra1Second(color: Int) {
        binding.listTwoLineWithIconTextContentExtra1Second.setTextColor(ColorResources.getColor(context,color))
    }

    fun setTextColorExtra2Second(color: Int) {
        binding.listTwoLineWithIconTextContentExtra2Second.setTextColor(ColorResources.getColor(context,color))
    }

    fun setHeadlineSecondColorContent(color: Int) {
        binding.eighthText.setTextColor(ColorResources.getColor(context,color))
    }

    fun setSecondTopBackgroundContent(drawable:Int){
        binding.thirteenthText.setBackgroundResource(drawable)
    }

    fun setTextColorHeadline(color: Int) {
        binding.seventhText.setTextColor(ColorResources.getColor(context,color))
    }

    fun setSecondTopTextColorContent(color: Int) {
        binding.thirteenthText.setTextColor(ColorResources.getColor(context, color))
    }

    /**
     * setDrawableLeftLabel and setImageLeftLabel both set secondIcon, so the later call decides
     * the image.
     */
    fun setDrawableLeftLabel(value: Drawable) {
        binding.secondIcon.setImageDrawable(value)
    }

    fun setImageLeftLabel(value:Int){
        binding.secondIcon.setImageResource(value)
    }

    /**
     * Shows thirdIcon before loading the image; no shown method hides it again.
     */
    fun setImageLeftLabelSecond(value:Int){
        binding.thirdIcon.visible()
        binding.thirdIcon.setImageResource(value)
    }

    fun setTextColorSubheadlineDate(color: Int) {
        binding.tenthText.setTextColor(ColorResources.getColor(context, color))
    }
    fun setSubHeadlineSecondStyleContent(style:Int){
        binding.eleventhText.setTextAppearance(style)
    }
    fun setFirstTopDrawable(icon:Int){
        binding.twelfthText.setCompoundDrawablesWithIntrinsicBounds(icon,0,0,0)
    }
    fun setSubheadlineSecondDrawable(start:Int){
        binding.eleventhText.setCompoundDrawablesWithIntrinsicBounds(start,0,0,0)
    }
    /**
     * Limits how many lines the date text in tenthText may wrap to.
     */
    fun setSubheadlineDateLine(maxLine:Int){
        binding.tenthText.maxLines = maxLine
    }

    fun setSubheadLineMaxLine(maxLine:Int){
        binding.listTwoLineWithIconTextSubheadline.maxLines = maxLine
    }

    fun setHeadlineStyleContent(style:Int){
        binding.seventhText.setTextAppearance(style)
    }

    /**
     * Passes value to setMarginRightView on containerImage; the headline text view itself is not
     * changed.
     */
    fun setHeadlineMarginEnd(value:Int){
        binding.containerImage.setMarginRightView(value)
    }
    fun setSubheadLineVisible(visible: Boolean){
        binding.listTwoLineWithIconTextSubheadline.visibility = if(visible) View.VISIBLE else View.GONE
    }

    /**
     * Each getter converts the current CharSequence with toString, so spans are dropped and a view
     * with no text returns an empty string.
     */
    fun getTextContentExtra1(): String {
        return binding.listTwoLineWithIconTextContentExtra1.text.toString()
    }

    fun getTextContentExtra1Second(): String {
        return binding.listTwoLineWithIconTextContentExtra1Second.text.toString()
    }

    fun getTextContentExtra2(): String {
        return binding.thirdText.text.toString()
    }

    fun getTextContentExtra3(): String {
        return binding.listTwoLineWithIconTextContentExtra3.text.toString()
    }

    fun getTextContentExtra4(): String {
        return binding.sixthText.text.toString()
    }

    fun getTextHeadline(): String {
        return binding.seventhText.text.toString()
    }

    fun getTextHeadlineSecond(): String {
        return binding.eighthText.text.toString()
    }

    fun getTextSubheadline(): String {
        return binding.listTwoLineWithIconTextSubheadline.text.toString()
    }

    fun getTextSubheadlineDate(): String {
        return binding.tenthText.text.toString()
    }

    fun getTextSubheadlineSecond(): String {
        return binding.eleventhText.text.toString()
    }

    /**
     * Builds a new SpannableString from the plain string, so spans set earlier through
     * setSpannableStringTextSubheadline are not present; a bold range applied before comes back as
     * unstyled text.
     */
    fun getSpannableStringTextSubHeadline() : SpannableString{
        return SpannableString(binding.listTwoLineWithIconTextSubheadline.text.toString())
    }

    fun setSpannableStringTextContentExtra2(value:SpannableString){
        binding.thirdText.text = value
    }

    /**
     * Same as above for thirdText: only the plain characters come back, without spans given to
     * setSpannableStringTextContentExtra2.
     */
    fun getSpannableStringTextContentExtra2() : SpannableString{
        return SpannableString(binding.thirdText.text.toString())
    }

    fun getTextContentExtra2Second(): String {
        return binding.listTwoLineWithIconTextContentExtra2Second.text.toString()
    }


}

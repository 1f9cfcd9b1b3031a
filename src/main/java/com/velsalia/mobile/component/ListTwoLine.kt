/*
 * A two-line list row with a headline, a miniheadline, a subheadline, three extra texts, a divider
 * and a guideline. It inflates its layout in init and exposes plain-string properties plus
 * SpannableString accessors for two of the texts. Further setters adjust line limits, colours and
 * the guideline position. No XML attribute values are applied.
 */
package com.velsalia.mobile.component

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import content.ColorResources
import com.velsalia.mobile.component.databinding.TwoLineBinding
import com.velsalia.mobile.core.utlis.extension.viewVisible

class ListTwoLine @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

	lateinit var binding: TwoLineBinding

	init {
		binding = TwoLineBinding.bind(inflate(context, R.layout.two_line, this))
		// The styled attributes are obtained and recycled without reading any value, so attributes
		// set in XML have no effect here.
		context.obtainStyledAttributes(
			attrs, R.styleable.ListTwoLine, 0, 0
		).recycle()
	}

	fun setSpannableStringTextContentExtra2(value: SpannableString) {
		binding.secondTextView.text = value
	}

	fun setSpannableStringTextSubHeadline(value: SpannableString) {
		binding.sixthTextView.text = value
	}

	/**
	 * This builds a new SpannableString from the current text, so spans on that text are carried
	 * over.
	 */
	fun getSpannableStringTextContentExtra2(): SpannableString {
		return SpannableString(binding.secondTextView.text)
	}

	fun getSpannableStringTextSubHeadline(): SpannableString {
		return SpannableString(binding.sixthTextView.text)
	}

	var textContentExtra1: String
		get() = binding.firstTextView.text.toString()
		set(value) {
			binding.firstTextView.text = value
		}

	var textContentExtra2: String
		get() = binding.secondTextView.text.toString()
		set(value) {
			binding.secondTextView.text = value
		}

	/**
	 * The view is hidden when the value is "" or exactly "-", and shown for any other value.
	 */
	var textContentExtra3: String
		get() = binding.thirdTextView.text.toString()
		set(value) {
			binding.thirdTextView.apply {
				text = value
				viewVisible(value.isNotEmpty() && value != "-")
			}

		}

	var textHeadline: String
		get() = binding.fourthTextView.text.toString()
		set(value) {
			binding.fourthTextView.text = value
		}

	var textMiniheadline: String
		get() = binding.fifthTextView.text.toString()
		set(value) {
			binding.fifthTextView.apply {
				text = value
				viewVisible(value.isNotEmpty() && value != "-")
			}
		}

	var textSubheadline: String
		get() = binding.sixthTextView.text.toString()
		set(value) {
			binding.sixthTextView.text = value
		}

	fun setDivider(divider: Boolean) {
		binding.dividerListTwoLineWithIconText.visibility = if (divider) VISIBLE else GONE
	}

	/**
	 * This also turns on end ellipsizing, so text that goes past the line limit ends in "…".
	 */
	fun setExtra2MaxLine(value: Int) {
		binding.secondTextView.apply {
			setMaxLines(value)
			ellipsize = TextUtils.TruncateAt.END
		}
	}

	/**
	 * The percent is a fraction of the parent, for example 0.75 places the guideline three
	 * quarters of the way along it.
	 */
	fun setGuidelineBottom(percentLine: Float) {
		binding.guideline.setGuidelinePercent(percentLine)
	}

	fun setMiniheadingMaxLine(value: Int) {
		binding.fifthTextView.maxLines = value
	}

	/**
	 * setSubheadLineMaxLine and setSubheadingMaxLine set the same property on the same view.
	 */
	fun setSubheadLineMaxLine(maxLine: Int) {
		binding.sixthTextView.maxLines = maxLine
	}

	fun setSubheadingMaxLine(value: Int) {
		binding.sixthTextView.maxLines = value
	}

	@SuppressLint("NewApi")
	fun setTextApperience(value: Int) {
		binding.secondTextView.setTextAppearance(value)
	}

	/**
	 * Each colour setter takes a colour resource id and resolves it through ColorResources before
	 * applying it.
	 */
	fun setTextColorExtra1(color: Int) {
		binding.firstTextView.setTextColor(ColorResources.getColor(context, color))
	}

	fun setTextColorExtra2(color: Int) {
		binding.secondTextView.setTextColor(ColorResources.getColor(context, color))
	}

	fun setTextColorExtra3(color: Int) {
		binding.thirdTextView.setTextColor(ColorResources.getColor(context, color))
	}

	fun setTextColorExtraSubHeadline1(color: Int) {
		binding.sixthTextView.setTextColor(ColorResources.getColor(context, color))
	}

	fun setTextColorHeadline(color: Int) {
		binding.fourthTextView.setTextColor(ColorResources.getColor(context, color))
	}
}

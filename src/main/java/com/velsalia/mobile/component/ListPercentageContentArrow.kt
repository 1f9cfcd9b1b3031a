/*
 * A custom ConstraintLayout list row with a headline, a subheadline and a percentage text. It
 * inflates its layout into itself and fills the three texts from XML attributes at construction.
 * Each property reads from or writes to one bound view.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.databinding.ListPercentageContentarrowBinding
import com.velsalia.mobile.core.utlis.extension.setColorText

class ListPercentageContentArrow(
	context: Context,
	attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

	val binding: ListPercentageContentarrowBinding =
		ListPercentageContentarrowBinding.bind(
			inflate(context, R.layout.list_percentage_contentarrow, this)
		)

	var textHeadline: String?
		get() = binding.firstText.text.toString()
		set(headline) {
			binding.firstText.text = headline
		}

	/**
	 * The percentage is shown in the view bound as the subheadline-extra text, not in the
	 * subheadline view.
	 */
	var textPercent: String?
		get() = binding.textListPercentageContentarrowSubheadlineExtra.text.toString()
		set(headline) {
			binding.textListPercentageContentarrowSubheadlineExtra.text = headline
		}

	var textSubheadline: String?
		get() = binding.secondText.text.toString()
		set(headline) {
			binding.secondText.text = headline
		}

	init {
		// Indices follow R.styleable.ListPercentageContentArrow: 0 percent, 1 headline, 2 subheadline.
		val attrArray: TypedArray =
			context.obtainStyledAttributes(
				attrs,
				R.styleable.ListPercentageContentArrow,
				0,
				0
			)
		val first_TextHeadline: String? = attrArray.getString(1)
		val second_TextSubheadline: String? = attrArray.getString(2)
		// Index 0 is read last, but the order of reads does not matter: each value is taken by
		// position before recycle().
		val third_TextPercent: String? = attrArray.getString(0)

		attrArray.recycle()

		textHeadline = first_TextHeadline
		textSubheadline = second_TextSubheadline
		textPercent = third_TextPercent

	}

	/**
	 * The colour argument is a resource id that setColorText resolves, not a packed colour value.
	 */
	fun setColorTextPercent(colorResId: Int) {
		binding.textListPercentageContentarrowSubheadlineExtra.setColorText(colorResId)
	}

}

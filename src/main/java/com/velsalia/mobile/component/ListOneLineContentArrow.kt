/*
 * A custom ConstraintLayout list row with a headline, a subheadline, two optional extra texts and
 * an arrow image. It inflates the row layout into itself and keeps a view binding that every
 * member uses. The constructor reads the headline text, the subheadline text and both text
 * appearances from XML attributes. Callers then change text, colour, gravity, margins, ellipsizing
 * and arrow visibility through setters. Each setter writes straight to one child view and keeps no
 * state of its own.
 */
package com.velsalia.mobile.component

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import content.ColorResources
import com.velsalia.mobile.component.databinding.ListOneLineContentarrowBinding
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.setMarginRightView
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.extension.visible

@SuppressLint("RestrictedApi")
class ListOneLineContentArrow(
	context: Context,
	attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

	/**
	 * Inflating with this as the parent attaches the layout's views to this row, so the binding
	 * wraps children that are already part of the hierarchy.
	 */
	val binding: ListOneLineContentarrowBinding =
		ListOneLineContentarrowBinding.bind(
			inflate(context, R.layout.list_one_line_contentarrow, this)
		)

	/**
	 * The getter never returns null: text that is unset or set to null reads back as an empty
	 * string through toString().
	 */
	var textHeadline: String?
		get() = binding.titleText.text.toString()
		set(headline) {
			binding.titleText.text = headline
		}

	/**
	 * The setter also controls visibility: a blank value such as "" or "  " sets the text and
	 * hides the view with no layout space, and any other value shows it.
	 */
	var textSubHeadlineExtra: String
		get() {
			return binding.textListOneLineContentarrowSubheadlineExtra.text.toString()
		}
		set(value) {
			binding.textListOneLineContentarrowSubheadlineExtra.apply {
				if (value.isNotBlank()) {
					visible()
				} else {
					gone()
				}
				text = value
			}
		}

	var textSubheadline: String?
		get() = binding.textListOneLineContentarrowSubheadline.text.toString()
		set(subheadline) {
			binding.textListOneLineContentarrowSubheadline.text = subheadline
		}

	init {
		// The indices below are positions in R.styleable.ListOneLineContentArrow and must follow its
		// order: 0 headline appearance, 1 subheadline appearance, 2 subheadline, 3 headline.
		val attrArray: TypedArray =
			context.obtainStyledAttributes(
				attrs,
				R.styleable.ListOneLineContentArrow,
				0,
				0
			)
		val headline: String? = attrArray.getString(3)
		val miniheadlineTextAppearance =
			attrArray.getResourceId(0, R.style.Kousader500Headline)
		val subheadlineTextAppearance =
			attrArray.getResourceId(
				1,
				R.style.Kousader500Headline
			)
		val subheadline: String? = attrArray.getString(2)
		// Every value is copied out before the array is recycled, because the TypedArray must not
		// be read after recycle().
		attrArray.recycle()

		textHeadline = headline
		// Appearances are applied after the headline text is set, so they restyle the text without
		// replacing it; the default style is used when an attribute is absent.
		binding.titleText.setTextAppearance(miniheadlineTextAppearance)
		binding.textListOneLineContentarrowSubheadline.setTextAppearance(subheadlineTextAppearance)
		textSubheadline = subheadline
	}

	/**
	 * When true, the title is kept to one line with a trailing ellipsis. When false, the ellipsis
	 * is cleared and the height is switched to WRAP_CONTENT so wrapped lines can grow the view.
	 */
	fun setEllipsize(value: Boolean) {
		binding.titleText.apply {
			isSingleLine = value
			ellipsize = if (value) TextUtils.TruncateAt.END else null
			if (!value) {
				layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
			}
		}
	}

	fun setGravitySubHeadlineExtra(gravity: Int) {
		binding.textListOneLineContentarrowSubheadlineExtra.gravity = gravity
	}

	fun setGravitySubHeadlineExtraSecond(gravity: Int) {
		binding.textListOneLineContentarrowSubheadlineExtraSecond.gravity = gravity
	}

	fun setImageContentArrow(value: Int) {
		binding.imageListOneLineContentarrow.setImageResource(value)
	}

	fun setMarginRightSubheadlineExtra(marginRight: Int) {
		binding.textListOneLineContentarrowSubheadlineExtra.setMarginRightView(marginRight)
	}

	fun setMarginRightSubheadlineExtraSecond(marginRight: Int) {
		binding.textListOneLineContentarrowSubheadlineExtraSecond.setMarginRightView(marginRight)
	}

	fun setStyleContentArrow(value: Int) {
		binding.textListOneLineContentarrowSubheadline.setTextAppearance(value)
	}

	fun setTextColorSubHeadline(color: Int) {
		binding.textListOneLineContentarrowSubheadline.setTextColor(ColorResources.getColor(context, color))
	}

	fun setTextColorSubHeadlineExtra(color: Int) {
		binding.textListOneLineContentarrowSubheadlineExtra.setTextColor(ColorResources.getColor(context, color))
	}

	fun setTextColorSubHeadlineExtraSecond(color: Int) {
		binding.textListOneLineContentarrowSubheadlineExtraSecond.setTextColor(ColorResources.getColor(context, color))
	}

	fun setTextHeadlineMaxLines(lines: Int) {
		binding.titleText.maxLines = lines
	}

	fun setTextSubHeadlineExtraSecond(text: String) {
		binding.textListOneLineContentarrowSubheadlineExtraSecond.apply {
			if (text.isNotBlank()) {
				visible()
			} else {
				gone()
			}
			this.text = text
		}

	}

	/**
	 * Only hiding changes the subheadline's right margin, setting it to 22 through
	 * setMarginRightView; showing the arrow leaves whatever margin is already there.
	 */
	fun setVisibilityImageContentArrow(visible: Boolean) {
		binding.apply {
			if (!visible) {
				textListOneLineContentarrowSubheadline.setMarginRightView(22)
			}
			imageListOneLineContentarrow.viewVisible(visible)
		}
	}

}

/*
 * A settings list row with a left icon, a title, a description and a divider. At construction it
 * reads the icon, title and description from XML attributes and pushes them through the same
 * setters used at runtime. The nested DataBindings object exposes these setters as data binding
 * attributes. The binding is held in a nullable field that is cleared when a child view is
 * removed.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.velsalia.mobile.component.databinding.ListSettingBinding
import com.velsalia.mobile.core.utlis.extension.invisible

class ListSetting constructor(
	context: Context,
	attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

	private var _binding: ListSettingBinding? =
		ListSettingBinding.bind(
			inflate(context, R.layout.list_setting, this)
		)

	/**
	 * The !! throws a NullPointerException once _binding has been set to null, so every property
	 * and method here fails after onViewRemoved.
	 */
	private val binding get() = _binding!!

	/**
	 * textDescription writes to titleText and textTitle writes to subtitleText.
	 */
	var textDescription: String
		get() = binding.titleText.text.toString()
		set(description) {
			binding.titleText.text = description
		}

	var textTitle: String
		get() = binding.subtitleText.text.toString()
		set(headline) {
			binding.subtitleText.text = headline
		}

	init {
		val attrArray: TypedArray =
			context.obtainStyledAttributes(
				attrs,
				R.styleable.ListSetting,
				0,
				0
			)
		// Indices follow R.styleable.ListSetting: 0 description, 1 left icon, 2 title. A missing icon
		// yields null, which clears the image.
		val iconLeft = attrArray.getDrawable(1)
		val title: String? = attrArray.getString(2)
		val description: String? = attrArray.getString(0)

		attrArray.recycle()

		this.setIconLeft(iconLeft)
		// A missing title or description becomes "", so the non-null properties always receive a
		// value.
		this.textTitle = title.orEmpty()
		this.textDescription = description.orEmpty()
	}

	fun setIconLeft(image: Drawable?) {
		binding.iconImage.setImageDrawable(image)
	}

	/** Hides the divider while keeping its space in the layout. */
	fun hideSeparator() {
		binding.dividerListSetting.invisible()
	}

	/**
	 * ViewGroup calls this for every child that is removed from this layout, and each call drops
	 * the binding.
	 */
	override fun onViewRemoved(view: View?) {
		super.onViewRemoved(view)
		_binding = null
	}

	/**
	 * Static adapters let layouts set these values through the uil_listsetting_* attributes by
	 * calling the row's own setters.
	 */
	object DataBindings {
		@JvmStatic
		@BindingAdapter("uil_listsetting_textTitle")
		fun applyTextTitle(view: ListSetting, text: String) {
			view.textTitle = text
		}

		@JvmStatic
		@BindingAdapter("uil_listsetting_textDescription")
		fun applyTextDescription(view: ListSetting, text: String) {
			view.textDescription = text
		}

		@JvmStatic
		@BindingAdapter("uil_listsetting_iconLeft")
		fun applyIconLeft(view: ListSetting, image: Drawable?) {
			view.setIconLeft(image)
		}
	}
}

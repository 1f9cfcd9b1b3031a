/*
 * Compound view that pairs a title text with a description text, inflated from a layout and
 * configured once from XML styled attributes in init. The init block reads every attribute into
 * locals, recycles the TypedArray, and then applies the values through the same setters callers
 * use later, so XML and code share one path. Setting the description also decides whether the
 * title shows, and the gravity setting is applied to both texts together.
 */
package com.velsalia.mobile.component.detail

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.constraintlayout.widget.ConstraintLayout
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.DetailDescBinding
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.setMarginTopView

class DetailDesc(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * The getter reads back from the TextView, so a null set earlier comes back as an empty
     * string, not null.
     */
    var textDescription: String?
        get() = binding.detailDescription.text.toString()
        set(value) {
            // Title visibility is decided from the description value before the text is shown, so
            // assigning a description can change whether the title displays.
            setTextTitleVisibility(value.isNotEmptyOrNull())
            binding.detailDescription.text = value
        }

    var textTitle: String?
        get() = binding.detailDescTitle.text.toString()
        set(value) {
            binding.detailDescTitle.apply {
                // An empty or null title only hides the view and leaves the earlier text in place.
                if (value.isNotEmptyOrNull()) {
                    text = value
                } else {
                    gone()
                }
            }

        }

    /**
     * Assigned in init before any setter runs; textTitle and the style setters called from init
     * depend on that order.
     */
    lateinit var binding: DetailDescBinding

    init {
        val view = inflate(context, R.layout.detail_desc, this)
        binding = DetailDescBinding.bind(view)
        val defaultMarginTop = resources.getDimensionPixelSize(R.dimen.__xs)
        // Attributes are read by styleable index, and each read supplies the fallback used when
        // the attribute is absent from the XML.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetailDesc, 0, 0)
        val title = typedArray.getString(5).orEmpty()
        val descGravity = typedArray.getString(2).orEmpty()
        val titleColor = typedArray.getColor(
            6,
            context.getCompatColor(R.color.black)
        )
        val descColor = typedArray.getColor(
            0,
            context.getCompatColor(R.color.__gray)
        )
        val textTitleAppearance = typedArray.getResourceId(7, R.style.TextAppearance_AppCompat_Small)
        val textDescAppearance = typedArray.getResourceId(1, R.style.TextAppearance_AppCompat_Medium)
        val marginTop = typedArray.getDimensionPixelSize(3, defaultMarginTop)
        val descDrawableStart = typedArray.getResourceId(4, 0)
        // Recycled after the last read and before the setters run, since nothing is taken from the
        // array afterwards.
        typedArray.recycle()
        textTitle = title
        setDescGravity(descGravity)
        setTitleColor(titleColor)
        setDetailDescriptionColor(descColor)
        binding.detailDescTitle.run {
            setTextAppearance(textTitleAppearance)
        }
        binding.detailDescription.run {
            setTextAppearance(textDescAppearance)
            setMarginTopView(marginTop)
            setCompoundDrawablesWithIntrinsicBounds(
                descDrawableStart, 0, 0, 0
            )
        }
    }

    fun setMaxLineTitle(value: Int) {
        binding.detailDescTitle.maxLines = value
    }

    private fun setDescGravity(value: String) {
        // Any string other than the three matched ones falls back to START. This includes the
        // empty default used when the attribute is missing.
        val gravity = when (value) {
            "start" -> Gravity.START
            "center" -> Gravity.CENTER
            "end" -> Gravity.END
            else -> Gravity.START
        }
        binding.detailDescription.gravity = gravity
        binding.detailDescTitle.gravity = gravity
    }

    fun setDetailDescriptionColor(color: Int) {
        binding.detailDescription.setTextColor(color)
    }

    fun setTitleColor(color: Int) {
        binding.detailDescTitle.setTextColor(color)
    }

    private fun setTextTitleVisibility(visible: Boolean) {
        binding.detailDescTitle.gone(visible)
    }

}

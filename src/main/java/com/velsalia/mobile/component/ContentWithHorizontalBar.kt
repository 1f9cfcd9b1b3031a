/*
 * Custom layout that shows a headline, a description and a horizontal bar chart, and passes chart
 * data, bar values and texts on to that chart. The constructor reads one boolean attribute, which
 * defaults to true, and applies it once through setAttribute. Callers then drive the view through
 * setBarData, the two bar value setters and the text properties.
 */
package com.velsalia.mobile.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.callbacks.AttrIds
import chart.HorizontalBarChartModel
import com.velsalia.mobile.component.databinding.ContentWithHorizontalBarBinding
import com.velsalia.mobile.core.utlis.extension.gone
import java.math.BigDecimal

class ContentWithHorizontalBar(context: Context, attrs : AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this view as root attaches the layout to it, and bind wraps those children.
     * Property initializers run in declaration order, so binding is ready before init uses it.
     */
    val binding : ContentWithHorizontalBarBinding = ContentWithHorizontalBarBinding.bind(
        View.inflate(context, R.layout.content_with_horizontal_bar, this)
    )

    init {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs,
            AttrIds.attrGroupG, 0, 0)

        // Index 0 is the first entry of AttrIds.attrGroupG; when the attribute is absent the arrow
        // stays enabled.
        val enabledArrow = obtainStyledAttributes.getBoolean(0,true)

        // Recycle only after every value has been read, because the TypedArray must not be used
        // afterwards.
        obtainStyledAttributes.recycle()
        setAttribute(enabledArrow)
    }

    fun setBarData(model: HorizontalBarChartModel){
        binding.chart.bindPercentageValue(model,true)
    }

    var textHeadline: String?
        get() = binding.titleText.text.toString()
        set(value) {
            binding.titleText.text = value
        }
    var textSubheadline: String?
        get() = binding.textDescription.text.toString()
        set(value) {
            binding.textDescription.text = value
            binding.textDescription.gone(!value.isNullOrBlank())
        }

    fun setBarProgress(value: BigDecimal?){
        binding.chart.setPriceValue(value!!)
    }

    fun setBarProgressText(value: BigDecimal?){
        binding.chart.setTextValue(value!!)
    }

    private fun setAttribute(enable: Boolean) {
        // The bar colour is set on every construction, whatever the flag.
        binding.chart.setBarColor(R.color.app_main_text_extra_color)

        // Passing 0 for all four compound drawables removes any drawable from the headline; when
        // the flag is true, the layout's own drawables stay.
        if (!enable){
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }
    }
}

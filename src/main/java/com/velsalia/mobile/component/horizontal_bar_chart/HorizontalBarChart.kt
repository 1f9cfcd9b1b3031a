/*
 * Bar-chart row showing an amount, a percentage label and a bar whose background can be tinted or
 * replaced. bindPercentageValue and bindPercentageOrLabel both write the amount through
 * setPriceValue and can tint the bar from the value's textColor. They then fill the percentage
 * label: the first always computes it from the model, while the second prefers a ready-made label.
 * The binding is kept in a nullable field set in init, and every accessor call needs it to be set.
 */
package com.velsalia.mobile.component.horizontal_bar_chart

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import chart.HorizontalBarChartModel
import colors.textColor
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.HorizontalBarChartBinding
import com.velsalia.mobile.core.utlis.getPositiveFormat
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.getCompatDrawable
import com.velsalia.mobile.core.utlis.extension.setColorText
import logging.LoggerHolder
import java.math.BigDecimal
import kotlin.math.absoluteValue

class HorizontalBarChart(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    private var _binding: HorizontalBarChartBinding? = null
    /**
     * Throws NullPointerException once onViewRemoved has set _binding to null.
     */
    private val binding get() = _binding!!

    init {
        _binding = HorizontalBarChartBinding.bind(inflate(context, R.layout.horizontal_bar_chart, this))
    }

    fun bindPercentageValue(data: HorizontalBarChartModel, shouldGiveTint: Boolean) {
        val progressValue = data.progressValue
        setPriceValue(progressValue)

        if (shouldGiveTint) {
            binding.graphics.apply {
                val unwrappedDrawable = background
                // Color.parseColor throws IllegalArgumentException if textColor is not a parseable
                // color string.
                unwrappedDrawable.setTint(Color.parseColor(progressValue.textColor))
                background = unwrappedDrawable
            }
        }

        LoggerHolder.logDebug("$progressValue")
        val maxValue = data.maxValue
        val isNegativeMaxValue = maxValue < BigDecimal.ZERO
        // BigDecimal != uses equals, which also compares scale, so a value like 0.00 is not equal
        // to ZERO and takes the computed branch.
        if (progressValue != BigDecimal.ZERO) {
            // The sign flips when the max is negative. With max 100, progress -5 gives "-". With
            // max -100, progress -5 gives "" and progress 5 gives "-".
            val multiplicationFactor =
                if (progressValue < BigDecimal.ZERO) {
                    if (isNegativeMaxValue) "" else "-"
                }
                else {
                    if (isNegativeMaxValue) "-" else ""
                }
            // String.format follows the default locale, so the decimal separator may be a comma.
            // For example, 12.5 becomes "12.50", and with a "-" prefix the label reads "-12.50 %".
            val percentageValue = String.format(
                "%.2f",
                data.calculatePercentage().absoluteValue
            )
            val feedPercentage = "$multiplicationFactor$percentageValue %"
            binding.textPercentageChart.text = feedPercentage
        } else {
            binding.textPercentageChart.text = ""
        }
    }

    fun bindPercentageOrLabel(model: HorizontalBarChartModel, shouldGiveTint: Boolean) {
        val progressValue = model.progressValue
        setPriceValue(progressValue)

        if (shouldGiveTint) {
            binding.graphics.apply {
                val unwrappedDrawable = background
                unwrappedDrawable.setTint(Color.parseColor(progressValue.textColor))
                background = unwrappedDrawable
            }
        }

        val percentageValue = model.percentageValue
        // A non-empty percentageValue from the model takes priority over the computed value.
        if (percentageValue.isNotEmptyOrNull()) {
            // the negative sign is removed from the percentage label
            val percentageValueNew = (percentageValue ?: "").replace("-", "")
            binding.textPercentageChart.text = percentageValueNew
        } else if (progressValue != BigDecimal.ZERO) {
            val percentageValueNew = if (progressValue < BigDecimal.ZERO) {
                String.format("%.2f", model.calculatePercentage().absoluteValue)
            }
            else {
                String.format("%.2f", model.calculatePercentage().absoluteValue)
            }

            val updatedPercentageValue = "$percentageValueNew %"
            binding.textPercentageChart.text = updatedPercentageValue
        } else {
            // Unlike bindPercentageValue, a zero progress shows "0 %" rather than an empty label,
            // and the same scale-sensitive comparison decides what counts as zero.
            binding.textPercentageChart.text = "0 %"
        }
    }

    fun setPriceValue(value: BigDecimal) {
        binding.value.apply {
            // The text comes from getPositiveFormat, and the sign is shown by color instead: red
            // below zero, black for zero and above.
            text = getPositiveFormat(value)
            val color =
                if (value < BigDecimal.ZERO) {
                    Color.RED
                }
                else Color.BLACK
            setTextColor(color)
        }
    }

    fun setTextAppereance(style: Int) {
        binding.textPercentageChart.setTextAppearance(style)
    }

    fun setTextValue(value: BigDecimal) {
        binding.value.apply {
            text = getPositiveFormat(value)
            val color =
                if (value < BigDecimal.ZERO) {
                    R.color.background
                }
                else R.color.__gray
            // A resource id is chosen first and then resolved to a color int: R.color.background
            // for negative values and R.color.__gray otherwise.
            setTextColor(context.getCompatColor(color))
        }
    }

    private fun setCornerRadius(drawable: GradientDrawable) {
        // GradientDrawable radii are in pixels, so this rounding looks smaller on denser screens.
        val cornerRadius = 10f
        drawable.cornerRadius = cornerRadius
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        _binding = null
    }

    fun setBackgroundPercentage(@DrawableRes backgroundId: Int) {
        binding.textPercentageChart.apply {
            // Centering is set together with the background so the label sits in the middle of the
            // drawable.
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            background = getCompatDrawable(backgroundId)
        }
    }

    /** A bar's value and the total it is a share of (the project report's handler's name). */
    fun setData(data: HorizontalBarChartModel, shouldGiveTint: Boolean) = bindPercentageValue(data, shouldGiveTint)

    fun setBarColor(@ColorRes color: Int) {
        // A new GradientDrawable replaces the bar background, so any tint applied earlier by the
        // bind methods is dropped.
        val gradientDrawable = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, color))
        }
        setCornerRadius(gradientDrawable)
        binding.graphics.background = gradientDrawable
    }

    fun setPercentageVisible(visible: Boolean) {
        // isVisible = false sets GONE, so the hidden label gives up its layout space.
        binding.textPercentageChart.isVisible = visible
    }

    fun setTextPercentageColor(@ColorInt color: Int) {
        binding.textPercentageChart.setColorText(color)
    }
}

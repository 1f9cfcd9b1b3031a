/*
 * A compound view that inflates its layout into itself and splits a horizontal bar by moving a
 * guideline to the ratio of the model's seven-overdue amount to its total amount. The labels, the
 * progress and the left colour are set separately after construction. Each setter goes through the
 * binding that is created in init.
 */
package com.velsalia.mobile.component.horizontal_bar_chart_multi

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import chart.model.HorizontalBarChartMultiModel
import com.velsalia.mobile.component.R
import com.velsalia.mobile.component.databinding.HorizontalBarChartMultiBinding
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.divideWith
import com.velsalia.mobile.core.utlis.extension.isZero
import com.velsalia.mobile.core.utlis.extension.viewVisible
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import androidx.core.content.ContextCompat

class HorizontalBarChartMulti (
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private var _binding: HorizontalBarChartMultiBinding? = null
    /**
     * This getter throws if _binding is null. That is the case once onViewRemoved has run.
     */
    private val binding get() = _binding!!

    init {
        // The layout must be inflated into this view before bind runs, because bind looks up the
        // child views inside this root.
        inflate(context, R.layout.horizontal_bar_chart_multi, this)
        _binding = HorizontalBarChartMultiBinding.bind(this)
    }

    fun setLabels(leftLabel: String?,rightLabel: String?){
        binding.run {
            firstTextView.text=leftLabel
            secondTextView.text =rightLabel
        }
    }

    fun setProgress(data: HorizontalBarChartMultiModel){
        binding.run {
            val totalAmount=data.totalAmount
            // A zero total shows the empty bar (firstView), and the bar card is shown only for a non-zero,
            // non-null total.
            firstView.viewVisible(totalAmount.isZero())
            cardView.viewVisible(totalAmount.isNotZeroOrNull())
            // The value is whatever divideWith returns for these two amounts. The next line uses
            // it directly as a fraction.
            val percentage =data.sevenOverdueAmount.divideWith(totalAmount)
            // setGuidelinePercent takes a fraction of the parent's size. For example, 0.25 places
            // the guideline a quarter of the way along.
            guideline.setGuidelinePercent(percentage.toFloat())
        }
    }

    override fun onViewRemoved(view: View?) {
        super.onViewRemoved(view)
        // This runs for every child that is removed. After it, every setter that reads binding
        // fails.
        _binding = null
    }

    fun setLeftBarColor(color: Int){
        binding.run {
            // ContextCompat.getColor resolves a resource id, so color must be a color resource,
            // not an ARGB value. The colour is applied as the background of firstTextView.
            firstTextView.setBackgroundColor(ContextCompat.getColor(app().context, color))
        }
    }
}

package chartlistener

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * The donut charts' selection listener (PieChartSetup): a tapped slice is only highlighted by the
 * chart itself; the centre text keeps the total, so nothing else follows a selection.
 */
class ChartValueSelectedListener : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) = Unit

    override fun onNothingSelected() = Unit
}

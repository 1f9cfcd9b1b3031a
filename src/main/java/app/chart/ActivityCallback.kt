package app.chart

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

/**
 * The sales bar chart's marker for the highlighted item ([position] in the chart's items): its
 * count with the period label, its description and its amount, on the product sales chart's
 * marker card.
 */
class ActivityCallback(context: Context, val dataSet: BasicBarchartDataSet, val position: Int) :
    MarkerView(context, app.component.R.layout.item_sales_chart_marker) {

    /** Centred over the bar and fully above it. */
    override fun getOffset(): MPPointF = MPPointF((-(width / 2)).toFloat(), (-height).toFloat())

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        val count = dataSet.count.formatCurrency(symbol = null)
        findViewById<AppCompatTextView>(app.component.R.id.chartMarkerCount).text =
            "$count ${app().contextLanguage.getString(app.component.R.string.txt_period_sold_count)}"
        findViewById<AppCompatTextView>(app.component.R.id.chartMarkerDesc).text = dataSet.description
        findViewById<AppCompatTextView>(app.component.R.id.chartMarkerAmount).text = dataSet.salesAmountBase.formatCurrency()
        // Called last so that measuring and layout use the new text.
        super.refreshContent(e, highlight)
    }
}

package app.chart

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.formatCurrency

/**
 * The sales bar chart's marker over the highlighted bar (item [position]): the period's sold
 * count, its description and its sales amount, in the product chart's marker layout.
 */
class ActivityCallback(context: Context, val dataSet: BasicBarchartDataSet, val position: Int) :
    MarkerView(context, app.component.R.layout.item_sales_chart_marker) {

    /** Centred over the bar and drawn fully above the touched point. */
    override fun getOffset(): MPPointF = MPPointF((-(width / 2)).toFloat(), (-height).toFloat())

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        val count = dataSet.count.formatCurrency(symbol = null)
        findViewById<AppCompatTextView>(app.component.R.id.chartMarkerCount)?.text =
            app.helpers.newBuilderWithStringAndChar(count, ' ').append(app().contextLanguage.getString(app.component.R.string.txt_period_sold_count)).toString()
        findViewById<AppCompatTextView>(app.component.R.id.chartMarkerDesc)?.text = dataSet.description.orEmpty()
        findViewById<AppCompatTextView>(app.component.R.id.chartMarkerAmount)?.text = dataSet.salesAmountBase.formatCurrency()
        super.refreshContent(e, highlight)
    }
}

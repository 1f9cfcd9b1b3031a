/*
 * Shows a popup on a sales chart with the sold count, a description and the base sales amount. All
 * three values come from the DataSet given at construction, not from the highlighted entry. The
 * popup is drawn centred above the touched point.
 */
package app.productdetail

import android.app.Activity

import androidx.appcompat.widget.AppCompatTextView

import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.productstock.model.DataSet
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF


class SalesChartMarkerView(context: Activity, val chartModel: DataSet) :
    MarkerView(context, app.component.R.layout.item_sales_chart_marker) {

    /**
     * Shifts the marker left by half its width and up by its full height; a 200 by 80 marker gets
     * the offset (-100, -80).
     */
    override fun getOffset(): MPPointF = MPPointF((-(width / 2)).toFloat(), (-height).toFloat())

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        val v = chartModel
        // The count is formatted without a currency symbol and the amount with the default one.
        // The count text becomes the count, a space, and the localized sold-count label.
        val count = v.count.formatCurrency(symbol = null)
        val desc = v.soldItemDesc
        val amountBase = v.salesAmountBase.formatCurrency()
        findViewById<AppCompatTextView>(app.component.R.id.chartMarkerCount).text =
            app.helpers.newBuilderWithStringAndChar(count, ' ').append(app().contextLanguage.getString(app.component.R.string.txt_period_sold_count)).toString()
        findViewById<AppCompatTextView>(app.component.R.id.chartMarkerDesc).text = desc
        findViewById<AppCompatTextView>(app.component.R.id.chartMarkerAmount).text = amountBase
        // The superclass call comes after the text views are filled.
        super.refreshContent(e, highlight)
    }
}

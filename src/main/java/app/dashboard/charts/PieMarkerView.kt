/*
 * Draws a marker popup at a highlighted chart point. It fills four text views with an approved
 * label, a pending label and the two amounts from summary, then offsets itself so it sits above
 * the point.
 */
package app.dashboard.charts

import android.app.Activity
import androidx.appcompat.widget.AppCompatTextView
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class PieMarkerView(
    context: Activity,
    val summary: StackedBarData
) : MarkerView(context, R.layout.custom_marker_view) {

    /**
     * Shows the same two amounts whatever entry is highlighted. The texts are set before
     * super.refreshContent, which measures and lays out the marker, so the marker's size fits the
     * new text.
     */
    override fun refreshContent(e: Entry, highlight: Highlight?) {
        val data1Amount = summary.barDataSet0.formatCurrencyClearDecimal()
        val data2Amount = summary.barDataSet1.formatCurrencyClearDecimal()
        val highlightIndex = highlight?.stackIndex
        val data1Label = context.getString(R.string.approved)
        val data2Label = context.getString(R.string.pending)
        val data2LabelTv = findViewById<AppCompatTextView>(R.id.data1Label)
        val data1AmountTv = findViewById<AppCompatTextView>(R.id.data1Amount)
        val data2Tv = findViewById<AppCompatTextView>(R.id.data2Label)
        val data2AmountTv = findViewById<AppCompatTextView>(R.id.data2Amount)
        data2LabelTv.text = data1Label
        data1AmountTv.text = data1Amount
        data2Tv.text = data2Label
        data2AmountTv.text = data2Amount
        super.refreshContent(e, highlight)
    }

    /**
     * For a view 200 wide and 80 high, the offset is (-100, -80).
     */
    override fun getOffset(): MPPointF {
        // Centre the marker horizontally and place it above the point
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }
}

/*
 * Draws a chart highlight marker from item_demo_info showing one sales model's order or sales
 * count, item count and amount, whatever entry is highlighted. refreshContent stores the
 * highlight's y pixel in yPosition and fills the three text views, and getOffset reads yPosition,
 * so the offset follows the latest refreshContent call.
 */
package app.chart.render

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import app.amount.SalesChartUiModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

internal class ChartMarkerView(
  context: Context,
  private val chartModel: SalesChartUiModel,
  private val chartHeight: Int,
  private val entryIndex: Int,
  private val indented: Boolean
) : MarkerView(
  context,
  R.layout.item_demo_info
) {

  var yPosition: Float = 0f

  override fun getOffset(): MPPointF {
    // Integer half of the chart height, e.g. 801 gives 400, compared against the float y.
    val centerHeight = chartHeight / 2
    // A marker in the upper half of the chart is moved down so it stays visible.
    return if (yPosition < centerHeight) {
      // Centered horizontally; with a marker height of 200 the y offset is -30, so the marker's
      // top sits only 30 px above the point.
      MPPointF(
        (-width / 2).toFloat(),
        (-height + 170).toFloat()
      )
    } else {
      MPPointF(
        (-width / 2).toFloat(),
        (-height).toFloat()
      )
    }
  }

  override fun refreshContent(e: Entry, highlight: Highlight) {
    yPosition = highlight.yPx
    val unitValue = if (chartModel.isSalesOrder) context.getString(R.string.orders)
    else context.getString(R.string.sales)
    val unitString = "${chartModel.count.formatCurrency()} $unitValue"

    val unitsString =
      context.getString(R.string.units_number, chartModel.itemCount.formatCurrency())

    val totalString = chartModel.amount.formatCurrency("#,###.##")

    val unitTv = findViewById<AppCompatTextView>(R.id.units_tv)
    val unitsTv = findViewById<AppCompatTextView>(R.id.units_number_tv)
    val totalTv = findViewById<AppCompatTextView>(R.id.total_tv)

    // Only the first entry of an indented chart gets four tab characters before each of the three
    // lines.
    val textIndentation = if (entryIndex == 0 && indented) "\t\t\t\t" else ""

    unitTv.text = textIndentation + unitString
    unitsTv.text = textIndentation + unitsString
    totalTv.text = textIndentation + totalString

    // Runs after the text is set because the base class measures and lays out the view here, so
    // width and height used by getOffset fit the new text.
    super.refreshContent(e, highlight)
  }
}

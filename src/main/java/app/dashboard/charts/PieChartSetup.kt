/*
 * Fills an MPAndroidChart pie chart from a PieChartDomain and sets its centre text to the title
 * above the formatted total. The constructor loads the typeface, keeps only models with a positive
 * amount, sums them into total and attaches a selection listener. populateChart then builds one
 * slice per model that getVisibleModels keeps and styles the chart. Slices and colours come from
 * getVisibleModels in the same order, so the colour at each index belongs to the slice at that
 * index.
 */
package app.dashboard.charts

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import app.ui.base.BaseActivity
import chartlistener.ChartValueSelectedListener
import com.velsalia.mobile.core.repository.report.model.PieChartModel
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import com.velsalia.mobile.core.utlis.extension.getColorFromId
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.MPPointF
import java.math.BigDecimal
import java.util.Locale

class PieChartSetup(
    val context: BaseActivity,
    val chart: PieChart,
    val domain: PieChartDomain,
    val title: String,
    val clearDecimal: Boolean?
) {

    val typeface: Typeface =
        Typeface.createFromAsset(context.assets, "firasans_regular.ttf")
    /**
     * Zero and negative amounts are dropped here, so they never become slices and never count
     * toward total.
     */
    val positiveModels: ArrayList<PieChartModel> =
        domain.pieChartList.filter { it.amount > BigDecimal.ZERO } as ArrayList<PieChartModel>
    /**
     * Whenever positiveModels has items, this total is above zero, so the division in
     * getVisibleModels never runs with a zero divisor.
     */
    val total: BigDecimal =
        positiveModels.fold(BigDecimal.ZERO) { acc, model -> acc + model.amount }
    /**
     * getVisibleModels formats with Locale.ROOT, so the decimal separator is always '.' and the
     * comparison with "0.00" holds in every locale.
     */
    @JvmField val percentFormat = "%.02f"

    init {
        chart.setOnChartValueSelectedListener(ChartValueSelectedListener())
    }

    // Value of the single slice drawn when no model is visible
    @JvmField val placeholderValue = 0.0000000000000001f
    @JvmField val tinyValue = 0.00000000000001f
    fun populateChart() {
        val arrayList = if (getVisibleModels().isEmpty()) {
            listOf(PieEntry(placeholderValue))
        } else {
            getVisibleModels().map { PieEntry(it.amount.toFloat()) }
        }

        val pieDataSet = PieDataSet(arrayList, "").apply {
            setDrawIcons(false)
            sliceSpace = 0f
            iconsOffset = MPPointF(0f, 10f)
            selectionShift = 5f

            // The outside-slice value lines are set whenever the domain list has items, even if
            // every item is filtered out and only the placeholder slice is drawn.
            if (domain.pieChartList.isNotEmpty()) {
                valueLinePart1OffsetPercentage = 80f
                valueLineColor = parseHexColor("#ADABAB")
                valueTextColor = parseHexColor("#484848")
                valueLinePart1Length = 0.3f
                valueLinePart2Length = 0.4f
                yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
                xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            }

            // The no-slice case gets a single colour to match the single placeholder entry.
            colors = if (getVisibleModels().isEmpty()) {
                listOf(parseHexColor("#ADABAB"))
            } else {
                getVisibleModels().map { parseHexColor(it.legendColor) }
            }
        }


        val pieData = PieData(pieDataSet)

        pieData.setValueFormatter(PercentValueFormatter(this))
        pieData.setValueTextSize(12f)
        pieData.setValueTextColor(parseHexColor("#484848"))
        pieData.setValueTypeface(typeface)
        chart.data = pieData
        // The library then shows each slice's value as its percentage of the data set's sum rather
        // than the raw amount.
        chart.setUsePercentValues(true)
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setExtraOffsets(0f, 4f, 0f, 4f)
        chart.dragDecelerationFrictionCoef = 0.95f

        chart.apply {
            isDrawHoleEnabled = true
            setHoleColor(Color.WHITE) // Hole color
            holeRadius = 60f
        }

        // This sums every model, including zero and negative amounts, unlike total. For amounts
        // 300 and -100, the centre shows 200 while the slices span 300.
        val totalAmount = domain.pieChartList.sumOf { it.amount }

        // A null clearDecimal takes the same branch as false.
        val amountCleared = if (clearDecimal == true) {
            totalAmount.formatCurrencyClearDecimal()
        } else {
            totalAmount.formatCurrencyClearDecimal(null)
        }


        val mediumSurfaceColor = context.getColorFromId(R.color.medium_surface)
        val titleStr = title + "\n" + amountCleared

        // The spans split at title.length: the title gets [0, title.length) and the amount gets
        // the rest, which starts with the newline. For the title "Sales", indices 0 to 4 style the
        // title and 5 onward the amount.
        val spannable = SpannableString(titleStr)

// Normal weight for title
        spannable.setSpan(
            StyleSpan(Typeface.NORMAL),
            0,
            title.length,
            0
        )

        spannable.setSpan(
            ForegroundColorSpan(mediumSurfaceColor),
            0,
            title.length,
            0
        )
// Make title slightly bigger
        spannable.setSpan(
            RelativeSizeSpan(1.5f),
            0,
            title.length,
            0
        )

// Bold for amount
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            title.length,
            spannable.length,
            0
        )

        spannable.setSpan(
            ForegroundColorSpan(mediumSurfaceColor),
            title.length,
            spannable.length,
            0
        )
        // Slightly smaller for amount
        spannable.setSpan(
            RelativeSizeSpan(1.3f),
            title.length,
            spannable.length,
            0
        )

        chart.centerText = spannable

        chart.setCenterTextTypeface(typeface)
        chart.setDrawCenterText(true)

        chart.isRotationEnabled = true
        // Taps do not highlight slices, and highlightValues(null) below clears any highlight left
        // over from earlier data.
        chart.isHighlightPerTapEnabled = false

        chart.animateY(1400)

        chart.setEntryLabelColor(Color.WHITE)
        chart.setEntryLabelTypeface(typeface)
        chart.setEntryLabelTextSize(12f)
        chart.highlightValues(null)
        chart.invalidate()
    }

    // Leaves out models whose share rounds to zero percent
    fun getVisibleModels() = positiveModels.filter { model ->
        val percentage = (model.amount.toFloat() / total.toFloat()) * 100f
        // A share under 0.005% prints "0.00" and is dropped: 1 out
        // of 1,000,000 is 0.0001%.
        percentFormat.format(Locale.ROOT, percentage) != "0.00"
    }

    companion object {
        /**
         * Strips every '#', parses the rest as base 16 and keeps only the low 24 bits as red,
         * green and blue, so alpha is always 255. For example, "#FF112233" gives rgb(0x11, 0x22,
         * 0x33). Text that is not valid hex makes parseLong throw NumberFormatException.
         */
        fun parseHexColor(hex: String): Int {
            val colorInt = java.lang.Long.parseLong(hex.replace("#", ""), 16).toInt()
            return Color.rgb(
                (colorInt shr 16) and 0xFF,
                (colorInt shr 8) and 0xFF,
                colorInt and 0xFF
            )
        }
    }
}

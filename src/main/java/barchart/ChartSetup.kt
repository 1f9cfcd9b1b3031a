package barchart

import com.velsalia.mobile.component.horizontal_bar_chart.HorizontalBarChart
import helpers.BindingHelper

/** The bar drawn in the report palette's colour at colorIndex. */
fun HorizontalBarChart.setupChart(colorIndex: Int) = BindingHelper.setupBarChart(this, colorIndex)

package branch

import android.content.Context
import androidx.core.content.ContextCompat
import com.velsalia.mobile.alpha.report.R

/** The report charts' slice colours as "#RRGGBB", in the order the ranked entries take them. */
fun readBranches(context: Context): List<String> = listOf(
    R.color.report_chart_1, R.color.report_chart_2, R.color.report_chart_3, R.color.report_chart_4,
    R.color.report_chart_5, R.color.report_chart_6, R.color.report_chart_7, R.color.report_chart_8,
).map { String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, it)) }

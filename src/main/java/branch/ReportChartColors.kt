package branch

import android.content.Context
import com.velsalia.mobile.alpha.report.R

/** The report charts' slice colours, in the order the ranked entries take them. */
fun readBranches(context: Context): List<String> =
    context.resources.getStringArray(R.array.report_chart_colors).toList()

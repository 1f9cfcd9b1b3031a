package lambdas

import androidx.core.view.isVisible
import com.velsalia.mobile.alpha.report.salesorder.SalesOrderReportActivity

/**
 * Observers of the report screens, picked by [kind], made with the view model, the screen and its
 * context. Kind 29: the sales order report's table (its column header and rows) shows while the
 * view model's tableVisible is true.
 */
class ScreenCallback(
    private val kind: Int,
    private val viewModel: Any,
    private val screen: Any,
    private val context: Any,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 29) {
            val binding = (screen as SalesOrderReportActivity).binding
            val visible = value == true
            binding.customLayout.root.isVisible = visible
            binding.recyclerView.isVisible = visible
        }
    }
}

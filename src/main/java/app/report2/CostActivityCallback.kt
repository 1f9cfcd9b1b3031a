/*
 * Routes one callback to a `CostActivity` UI update, chosen by `callbackId`. Id 0 refills the list
 * adapter, 1 builds the pie chart, 2 shows the total, 3 reports an error, 4 toggles the shimmer,
 * and any other id reloads the report. The caller must pass an input whose type matches the id, or
 * the cast in that branch throws `ClassCastException`.
 */
package app.report2

import androidx.core.view.isVisible
import app.chart2.PieCharCostModel
import app.dashboard.charts.PieChartDomain
import app.dashboard.charts.PieChartSetup
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.report.R
import com.velsalia.mobile.alpha.report.cost.CostActivity
import com.velsalia.mobile.core.domain.model.report.CostModel
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.report.model.PieChartModel
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import java.math.BigDecimal

class CostActivityCallback(
    private val activity: CostActivity,
    private val callbackId: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (callbackId) {
            0 -> {
                // `ArrayList(list)` hands the adapter its own copy. `notifyDataSetChanged` then
                // redraws every row, because nothing here diffs the old and new lists.
                val list = input as List<CostModel>

                with(activity) {
                    adapter.items = ArrayList(list)
                    adapter.notifyDataSetChanged()
                }
            }

            1 -> {
                val data = input as List<PieCharCostModel>

                with(activity) {
                    // Colors come only from entries kept by the filter below, so each color
                    // matches its slice. A null color becomes an empty
                    // string.
                    val colors = data.filter { it.pieEntries.isNotEmptyOrNull() }.map { it.color ?: "" }

                    // When no entry has pie entries, the chart still gets one grey color, and
                    // `filtered` below is then empty.
                    val pieColors = colors.ifEmpty {
                        listOf("#ADABAB")
                    }
                    // The same predicate as for `colors`, so the slice at position i and the color
                    // at position i come from the same entry.
                    val filtered = data.filter { it.pieEntries.isNotEmptyOrNull() }
                    // populate your chart here
                    PieChartSetup(
                        this,
                        binding.chart,
                        PieChartDomain(
                            pieColors,
                            ArrayList(filtered.map { PieChartModel(it.label.toString(), (it.pieEntries ?: "").toBigDecimal(), it.color.toString()) })),
                        getString(R.string.total_biaya),
                        true
                    ).populateChart()

                }
            }

            2 -> {
                val totalAmount = input as BigDecimal?

                with(activity) {
                    binding.emptyText.text = totalAmount.formatCurrencyClearDecimal()
                }
            }

            3 -> {
                val throwable = input as Throwable

                with(activity) {
                    showThrowableError(
                        throwable = throwable,
                        errorActionCategory = ErrorActionCategory.Process()
                    )
                }
            }

            4 -> {
                val isLoading = input as Boolean?
                with(activity) {
                    // The view is shown before the shimmer starts and stopped before it is hidden.
                    // A null input leaves the shimmer as it is.
                    when (isLoading) {
                        true -> {
                            binding.shimmerLayout.isVisible = true
                            binding.shimmerLayout.startShimmer()
                        }

                        false -> {
                            binding.shimmerLayout.stopShimmer()
                            binding.shimmerLayout.isVisible = false
                        }

                        null -> {}
                    }

                }
            }

            else -> { // 5
                val model = input as BranchSelectionModel?
                with(activity) {
                    // The reload ignores the cast model and builds its filter from the view
                    // model's current state.
                    viewModel.loadCostReport(viewModel.buildReportFilter())
                }
            }
        }
    }
}

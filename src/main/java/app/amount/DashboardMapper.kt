package app.amount

import chart.ChartMapper
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.dashboard.model.HomePageModel
import io.reactivex.rxjava3.functions.Function

/**
 * The dashboard view model's mapping steps, for its live data and its profile request; the id
 * picks which one runs.
 */
class DashboardMapper(private val id: Int) : (Any?) -> Any?, Function<Any, Any> {

    override fun invoke(value: Any?): Any? = when (id) {
        // The top-sales rows of this month and of the last three months.
        0 -> ChartMapper.toTopItems((value as HomePageModel).salesSummary?.topQuantityItem)
        1 -> ChartMapper.toTopItems((value as HomePageModel).salesSummaryThreeMonths?.topQuantityItem)
        // The selected branch's name, as the header shows it.
        2 -> (value as BranchSelectionModel?)?.name.orEmpty()
        // Combined sources: the menus (pages, or the allowed shortcuts) are what the lists show.
        5, 6 -> (value as Pair<*, *>).first
        else -> value
    }

    override fun apply(value: Any): Any = invoke(value) ?: value
}

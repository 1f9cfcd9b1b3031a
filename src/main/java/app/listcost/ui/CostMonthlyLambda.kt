package app.listcost.ui

import android.util.Log
import com.velsalia.mobile.core.repository.cost.list.model.list.CostModel
import com.velsalia.mobile.core.repository.cost.list.model.list.CostMonthlyModel
import com.velsalia.mobile.core.repository.cost.list.model.list.asCostMonth
import com.velsalia.mobile.core.utlis.extension.orZero
import kotlinx.coroutines.flow.FlowCollector

/**
 * caseId 0 builds month headers (the paging separator generator); any other value logs and emits
 * a flag, so the arguments must have the matching types. [owner] is not read by either case.
 */
class CostMonthlyLambda(
    private val caseId: Int,
    private val owner: Any? = null
) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(
        before: Any?,
        after: Any?
    ): Any? = when (caseId) {
        0 -> monthly(before as CostModel?, after as CostModel?)
        else -> logAndFlag(before as FlowCollector<Boolean>, after as Throwable?)
    }

    // Yields a month header when the first item appears or the month changes between two items.
    private val monthly: (before: CostModel?, after: CostModel?) -> CostModel? =  { prev, next ->
        when{
            // The first item always gets a header.
            prev == null && next != null ->
                CostMonthlyModel(
                    groupMonth = next.groupMonth,
                    amount = next.totalAmount.orZero()
                ).asCostMonth()

            // Months are compared by groupMonth, and the header takes groupMonth and totalAmount
            // from the next item, with a missing amount as zero.
            next != null && prev != null && prev.groupMonth != next.groupMonth ->
                CostMonthlyModel(
                    groupMonth = next.groupMonth,
                    amount = next.totalAmount.orZero()
                ).asCostMonth()

            else -> null
        }
    }

    /**
     * The exception may be null; after logging, true is emitted and invoke returns Unit.
     */
    private suspend fun logAndFlag(
        collector: FlowCollector<Boolean>,
        exception: Throwable?
    ) {
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", exception)
        collector.emit(true)
    }
}

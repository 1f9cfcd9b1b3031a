/*
 * Passes a value through one step while storing a side result in the shared ObjectRef, so code
 * holding the same ref can read it later.
 */
package app.actions2

import com.velsalia.mobile.core.repository.quotation.model.QuotationResultSaveModel
import com.velsalia.mobile.core.repository.report.model.SalesReportModel
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal
import kotlin.jvm.internal.Ref.ObjectRef

class SalesCaptureFunction(
    private val selector: Int,
    private val target: ObjectRef<Any?>,
) : (Any) -> Any {

    override fun invoke(o1: Any): Any {
        return when (selector) {
            // Stores the save result and returns it unchanged.
            0 -> {
                val updated = o1 as QuotationResultSaveModel
                target.element = updated
                updated
            }

            else -> {
                val formatted = o1 as SalesReportModel

                // Sum up each month's data
                val resultMapped = formatted.monthlyData.map { list ->
                    list.dailyData.fold(BigDecimal.ZERO) { acc, item ->
                        acc.add(item.value.orZero())
                    }
                }.fold(BigDecimal.ZERO) { acc, item ->
                    acc.add(item)
                }

                target.element = resultMapped
                // The total goes only to target; the caller gets back the monthly list.
                formatted.monthlyData
            }
        }
    }
}

/*
 * Turns captured values into a one-argument function whose arity code picks a branch: two tracking
 * helpers fed a counter and a Boolean mediator, or a handler that feeds a salesman report detail
 * into a view model.
 */
package com.velsalia.mobile.core.utlis.extension

import androidx.lifecycle.MediatorLiveData
import com.velsalia.mobile.core.utlis.Event
import kotlin.jvm.internal.Ref
import app.reportfilter.SalesmanReportOrderViewModel
import salesreport.SalesmanReportDetail
import com.velsalia.mobile.core.repository.report.model.ProfitByItemModel

class ReportCallback(
    private val oldVal: Any,
    private val size: Int,
    private val arity: Int,
    private val newVal: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The casts are unchecked. Arity 0 or 1 needs an IntRef and a MediatorLiveData<Boolean>.
        // Any other arity needs the view model, a String? and a SalesmanReportDetail argument, or
        // a ClassCastException follows.
        return when (arity) {
            0 -> onTrackedValue(oldVal as Ref.IntRef, size, newVal as MediatorLiveData<Boolean>, p1)
            1 -> onTrackedEvent(oldVal as Ref.IntRef, size, newVal as MediatorLiveData<Boolean>, p1)
            else -> {
                val viewModel = oldVal as SalesmanReportOrderViewModel
                val label = newVal as String?
                val dt = p1 as SalesmanReportDetail
                viewModel.chartVisible.value = SalesmanReportDetail(dt.detailItemData, dt.detailCustomerData)
                viewModel.endDateFlag.value = dt.detailCustomerData.isEmpty()
                viewModel.startDateFlag.value = dt.detailItemData.isEmpty()
                if (size > 0) {
                    // Runs only when size is positive: each item's amount is summed, so amounts 10
                    // and 5 give 15, and a null label is posted as an empty string.
                    val originAmount = dt.detailItemData.fold(0.toBigDecimal()) { acc, item ->
                        acc.plus((item as ProfitByItemModel).nonNullAmount.orZero())
                    }
                    viewModel.dateRangeSource.value = Event(Pair(originAmount, label ?: ""))
                }
                viewModel.loading.value = false
                Unit
            }
        }
    }
}

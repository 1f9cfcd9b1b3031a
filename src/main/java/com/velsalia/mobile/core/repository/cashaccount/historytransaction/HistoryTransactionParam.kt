/*
 * Holds the filter values for a paged transaction history query, with mutable dates, branch and
 * balance that can be changed in place.
 */
package com.velsalia.mobile.core.repository.cashaccount.historytransaction

import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import org.threeten.bp.LocalDate
import java.math.BigDecimal

data class HistoryTransactionParam(
    val no: String = "",
    var fromDate: LocalDate?,
    var toDate: LocalDate?,
    var branchId: Long? = null,
    var lastBalance: BigDecimal
) : PagedParamModel {

    /**
     * A set toDate or a non-empty no never counts as an active filter on its own; only fromDate,
     * branchId and lastBalance are checked.
     */
    override fun isFilterActive() =
        fromDate != null
                || branchId.isNotZeroOrNull()
                || lastBalance.isNotZeroOrNull()
}

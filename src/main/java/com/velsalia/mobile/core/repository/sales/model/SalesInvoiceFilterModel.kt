/*
 * Holds the criteria for a paged sales invoice query. Each has* property reduces one nullable
 * field to a Boolean. isFilterActive ORs ten of these properties and leaves out the return,
 * sorting and time flags.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.isNotBlankOrNull

data class SalesInvoiceFilterModel(
    val transDate: String? = null,
    val keywords: String? = null,
    val branchId: Long? = null,
    val outstanding: Boolean? = false,
    val customerId: Long? = null,
    val overDue: Boolean? = false,
    val noneInvoiceReturn: Boolean? = false,
    val filterCustomerId: String? = null,
    val invoiceId: ArrayList<SalesInvoiceModel>? = null,
    val onlyShowDueDateInSevenDays: Boolean? = false,
    val sorting: String? = null,
    val useTime: Boolean? = false,
    val salesmanFilter: List<Long>? = null,
) : PagedParamModel {
    /**
     * The Boolean flags default to false, so a default-built instance reports no active filter.
     * Passing null for outstanding, overDue or onlyShowDueDateInSevenDays makes that flag count as
     * set and turns this result true.
     */
    override fun isFilterActive(): Boolean {
        return hasOnlyShowDueDateInSevenDays || hasInvoiceId || hasTransDate || hasKeyword || hasBranch || hasOutstanding || hasCustomer || hasOverdue || hasFilterCustomerId || hasSalesmanFilter
    }

    val hasTransDate: Boolean
        get() = transDate.isNullOrEmpty().not()

    val hasBranch: Boolean
        get() {
            // A null branchId is treated as 0, so a null, zero or negative id all mean that no
            // branch is selected.
            return (branchId ?: 0) > 0
        }

    val hasKeyword: Boolean
        get() = keywords.isNullOrEmpty().not()

    // A null flag counts as set; only an explicit false disables it.
    val hasOutstanding: Boolean
        get() = outstanding != false

    val hasCustomer: Boolean
        get() {
            // Same rule as branch: a null, zero or non-positive customerId counts as no customer.
            return (customerId ?: 0) > 0
        }

    val hasOverdue: Boolean
        get() = overDue != false

    val hasNoneInvoiceReturn: Boolean
        get() = noneInvoiceReturn != false

    val hasFilterCustomerId: Boolean
        get() = filterCustomerId.isNullOrEmpty().not()

    val hasInvoiceId: Boolean
        get() = invoiceId.isNullOrEmpty().not()

    val hasOnlyShowDueDateInSevenDays: Boolean
        get() = onlyShowDueDateInSevenDays != false

    /**
     * Returns useTime as it is, with the type inferred as Boolean?, so callers receive null rather
     * than false when useTime is null.
     */
    val hasTime
        get() = useTime

    val hasSorting: Boolean
        get() = sorting.isNotBlankOrNull()

    val hasSalesmanFilter: Boolean
        get() = salesmanFilter?.isNotEmpty().orFalse()
}

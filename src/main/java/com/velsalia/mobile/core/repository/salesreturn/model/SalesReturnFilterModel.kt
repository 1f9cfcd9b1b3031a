/*
 * Holds the search criteria for the paged sales return list and reports whether any criterion is
 * set.
 */
package com.velsalia.mobile.core.repository.salesreturn.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel

data class SalesReturnFilterModel constructor (
    val transDate: String? = null,
    val keywords: String? = null,
    val branchId: Long? = null,
    val outstanding: Boolean? = false,
    val customerId: Long? = null,
    val overDue: Boolean? = false,
    val invoiceId: ArrayList<SalesReturnListModel>? = null,
) : PagedParamModel {
    /**
     * True when at least one has-check holds. With every constructor default, all the checks are
     * false, so this returns false.
     */
    override fun isFilterActive(): Boolean {
        return hasTransDate || hasKeyword || hasBranch || hasOutstanding || hasCustomer || hasOverdue || hasInvoiceId
    }

    val hasTransDate get() = !transDate.isNullOrEmpty()
    val hasKeyword get() = !keywords.isNullOrEmpty()
    val hasInvoiceId get() = !invoiceId.isNullOrEmpty()
    /**
     * A null, zero or negative id counts as no filter, so 0 or -1 leaves this false.
     */
    val hasBranch get() = (branchId?:0L) > 0
    val hasCustomer get() = (customerId?:0L) > 0
    /**
     * Only false counts as unset, so both true and null mark the filter as active.
     */
    val hasOverdue get() = overDue != false
    val hasOutstanding get() = outstanding != false

}

/*
 * Holds the criteria for filtering a paged quotation list and works out whether any filter is in
 * force. Each has* property turns one nullable field into a set or unset flag, and isFilterActive
 * ORs six of those flags. The secondary constructor applies the Kotlin defaults from a bit mask.
 */
package com.velsalia.mobile.core.repository.quotation.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.isNotBlankOrNull

/**
 * Every field is optional, but event starts as QuotationStatusCategory.All() rather than null.
 */
data class QuotationFilterModel(
    val transDate: String? = null,
    val keywords: String? = null,
    val branchId: Long? = null,
    val customerId: Long? = null,
    val filterCustomerId: String? = null,
    val sorting: String? = null,
    val event: QuotationStatusCategory? = QuotationStatusCategory.All(),
    val quotationId : ArrayList<GenericIdAndNameModel>? = null
) : PagedParamModel
{
    /** The Java form of the defaults: each set mask bit (1, 2, 4 … 128, in parameter order) takes that default. */
    constructor(transDate: String?, keywords: String?, branchId: Long?, customerId: Long?, filterCustomerId: String?, sorting: String?,
                event: QuotationStatusCategory?, quotationId: ArrayList<GenericIdAndNameModel>?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) null else transDate, if (mask and 2 != 0) null else keywords, if (mask and 4 != 0) null else branchId,
        if (mask and 8 != 0) null else customerId, if (mask and 16 != 0) null else filterCustomerId, if (mask and 32 != 0) null else sorting,
        if (mask and 64 != 0) QuotationStatusCategory.All() else event, if (mask and 128 != 0) null else quotationId
    )

    // An empty string counts as unset, while a whitespace-only string counts as set.
    val hasTransDate: Boolean get() = !transDate.isNullOrEmpty()
    val hasKeyword: Boolean get() = !keywords.isNullOrEmpty()
    // Zero or negative ids count as no branch, so branchId = 0 gives false.
    val hasBranch: Boolean get() = branchId != null && branchId > 0
    val hasCustomer: Boolean get() = customerId != null && customerId > 0
    val hasFilterCustomerId: Boolean get() = !filterCustomerId.isNullOrEmpty()
    // This is true for the default All() event, so a model built with no arguments reports
    // isFilterActive() as true.
    val hasEvent: Boolean get() = event != null
    val hasSorting: Boolean get() = sorting.isNotBlankOrNull()
    // Reads quotationId, and an empty list counts as unset.
    val hasInvoiceId: Boolean get() = quotationId != null && quotationId.isNotEmpty()

    // Neither sorting nor the quotationId list affects the result.
    override fun isFilterActive(): Boolean =
        hasTransDate || hasKeyword || hasBranch || hasCustomer || hasFilterCustomerId || hasEvent
}

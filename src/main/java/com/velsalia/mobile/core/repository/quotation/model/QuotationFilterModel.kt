package com.velsalia.mobile.core.repository.quotation.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.isNotBlankOrNull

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
    // Whitespace-only text still counts as set.
    val hasTransDate: Boolean get() = !transDate.isNullOrEmpty()
    val hasKeyword: Boolean get() = !keywords.isNullOrEmpty()
    // Zero or negative ids count as unset.
    val hasBranch: Boolean get() = branchId != null && branchId > 0
    val hasCustomer: Boolean get() = customerId != null && customerId > 0
    val hasFilterCustomerId: Boolean get() = !filterCustomerId.isNullOrEmpty()
    val hasEvent: Boolean get() = event != null
    val hasSorting: Boolean get() = sorting.isNotBlankOrNull()
    val hasInvoiceId: Boolean get() = quotationId != null && quotationId.isNotEmpty()

    // Sorting and quotationId never count here; event defaults to All(), so a default model
    // reports an active filter unless event is null.
    override fun isFilterActive(): Boolean =
        hasTransDate || hasKeyword || hasBranch || hasCustomer || hasFilterCustomerId || hasEvent
}

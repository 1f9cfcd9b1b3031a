/*
 * Filter for paging a customer's sales-return invoice list. It counts as active when the customer
 * id, keywords or invoice id is set.
 */
package com.velsalia.mobile.core.repository.salesreturn.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.isNotZeroOrNull

data class SalesReturnInvoiceListFilterModel(
	val customerId: Long,
	val keywords: String? = null,
	val invoiceId: String?=null
) : PagedParamModel {
	val hasCustomerId get() = customerId.isNotZeroOrNull()
	/**
	 * Empty strings count as unset, the same as null.
	 */
	val hasInvoiceId get() = !invoiceId.isNullOrEmpty()
	val hasKeyword get() = !keywords.isNullOrEmpty()
	override fun isFilterActive(): Boolean
		= hasCustomerId || hasKeyword || hasInvoiceId
}

/*
 * Carries a sales return result: an id and approval status that can be reassigned, plus a
 * customer.
 */
package com.velsalia.mobile.core.repository.salesreturn.model

import com.velsalia.mobile.core.repository.sales.model.Customer

/**
 * The customer is never null and defaults to an empty one.
 */
data class SalesReturnResultReceiptModel(
    var id: Long? = null,
    var approvalStatus: String? = null,
    val customer: Customer = Customer.createEmpty()
)

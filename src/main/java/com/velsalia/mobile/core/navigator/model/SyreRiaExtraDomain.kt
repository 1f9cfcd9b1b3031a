/*
 * Groups customer, branch, flags, a sales-return save result and selected invoices into one
 * Serializable object.
 */
package com.velsalia.mobile.core.navigator.model

import com.velsalia.mobile.core.repository.sales.model.SerializableSalesInvoiceModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultSaveModel
import java.io.Serializable

/**
 * Branch, flag and return-model fields are var and can change after construction;
 * onlyShowDueDateInSevenDays also accepts null.
 */
data class SyreRiaExtraDomain(
    val customer: Customer,
    var branchId: Long,
    var branchName: String,
    var overdue:Boolean,
    var outstanding:Boolean,
    var salesReturnSaveModel: SalesReturnResultSaveModel,
    val selectedInvoice: List<SerializableSalesInvoiceModel> = listOf(),
    val onlyShowDueDateInSevenDays: Boolean? = false
) : Serializable {
    /**
     * Implements Serializable because Java serialization writes it as part of the outer object.
     */
    data class Customer(
        val name: String?,
        val id: Long? = 0,
        val customerNo: String?, ) : Serializable
}

/*
 * Holds one customer's invoicing defaults as a Serializable value. Only contactInfo, defaultIncTax
 * and suspended are non-null, so callers must always supply them.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import java.io.Serializable

/**
 * Equality and copy span every field, including the nested address and id-and-name models.
 */
data class CustomerSalesInvoiceDetail(
    val name: String?,
    val customerNo : String?,
    val id: Long?,
    val billAddress: GenericLocationModel?,
    val shipAddress: GenericLocationModel?,
    val contactInfo: ContactInfo,
    val defaultIncTax: Boolean,
    val defaultSalesDisc: String?,
    val defaultInvoiceDesc: String?,
    val discountCategory: GenericIdAndNameModel?,
    val priceCategory: GenericIdAndNameModel?,
    val defaultProject: GenericIdAndNameModel?,
    val suspended: Boolean,
) : Serializable{
}

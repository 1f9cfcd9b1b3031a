/*
 * Carries a customer's identity, addresses, contact details and default sales settings for a sales
 * order, and is Serializable so it can be passed as one object.
 */
package com.velsalia.mobile.core.repository.salesorder

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.Salesman
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * Kotlin constructor defaults give defaultIncTax false, salesmanList empty and suspended null when
 * omitted; contactInfo is the only non-nullable field.
 */
data class CustomerSalesOrderDetail(
    val name: String?,
    val no: String?,
    val id: Long?,
    val billAddress: GenericLocationModel?,
    val shipAddress: GenericLocationModel?,
    val contactInfo: ContactInfo,
    @param:Json(name = "defaultIncTax") val defaultIncTax: Boolean? = false,
    val defaultSalesDisc: String?,
    val defaultInvoiceDesc: String?,
    val discountCategory: GenericIdAndNameModel?,
    val priceCategory: GenericIdAndNameModel?,
    val defaultProject: GenericIdAndNameModel?,
    val salesman: Salesman?,
    val salesmanList: List<Salesman>? = emptyList(),
    val suspended: Boolean? = null
) : Serializable

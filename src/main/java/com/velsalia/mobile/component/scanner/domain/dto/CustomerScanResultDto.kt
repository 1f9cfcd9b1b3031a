/*
 * Holds a customer's number, contacts, bill and ship addresses, and default term, tax, discount,
 * price, project, invoice and salesman settings, plus a suspended flag. Moshi decodes it, and it
 * is Serializable so it can move whole between components.
 */
package com.velsalia.mobile.component.scanner.domain.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import java.io.Serializable

/**
 * The generated adapter fills defaultSalesman with SalesmanModel.empty() only when the key is
 * absent. An explicit JSON null still gives null, so callers must check it.
 */
@Keep
@JsonClass(generateAdapter = true)
data class CustomerScanResultDto(
    val id: Long?,
    val customerNo: String?,
    val name: String?,
    val workPhone: String?,
    val mobilePhone: String?,
    val email: String?,
    val billAddress: GenericLocationModel?,
    val shipAddress: GenericLocationModel?,
    val defaultTerm: PaymentTermModel?,
    val defaultIncTax: Boolean?,
    val defaultSalesDisc: String?,
    val discountCategory: GenericIdAndNameModel?,
    val priceCategory: GenericIdAndNameModel?,
    val defaultProject: GenericIdAndNameModel?,
    val defaultInvoiceDesc: String?,
    val suspended: Boolean?,
    val defaultSalesman: SalesmanModel? = SalesmanModel.empty()
) : Serializable

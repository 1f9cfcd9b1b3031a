/*
 * Describes one customer entry read from JSON through a Moshi-generated adapter, with contact
 * details, addresses, suspension status and sales defaults such as term, tax, discounts, pricing,
 * project, salesman and warehouse.
 */
package com.velsalia.mobile.alpha.customer.data.models

import com.squareup.moshi.JsonClass
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel

/**
 * customerNo, name, billAddress, suspended and defaultIncTax are non-null, so the adapter fails
 * when any of them is missing or null; id is nullable, and the mapper replaces a null id with -1.
 */
@JsonClass(generateAdapter = true)
data class CustomerListDto(
    val id: Long?,
    val customerNo: String,
    val name: String,
    val workPhone: String?,
    val mobilePhone: String?,
    val email: String?,
    val billAddress: GenericLocationModel,
    val suspended: Boolean,
    val shipAddress: GenericLocationModel?,
    val defaultTerm: PaymentTermModel?,
    val defaultIncTax: Boolean,
    val defaultSalesDisc: String?,
    val discountCategory: GenericIdAndNameModel?,
    val priceCategory: GenericIdAndNameModel?,
    val defaultProject: GenericIdAndNameModel?,
    val defaultInvoiceDesc: String?,
    val defaultSalesman: SalesmanModel?,
    val defaultWarehouse: ProductWarehouseListModel?,

    )

/*
 * Serializable customer detail record holding identity, bill and ship addresses, contact info,
 * tax, discount, price and project defaults, suspension state, one salesman and a salesman list.
 * contactInfo, defaultIncTax and suspended are non-null and must always be supplied, while
 * salesmanList defaults to an empty list.
 */
package com.velsalia.mobile.core.repository.quotation.model

import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.Salesman
import java.io.Serializable

data class CustomerSalesQuotationDetail(

    val name:String?,

    val customerNo:String?,

    val id:Long?,

    val billAddress:GenericLocationModel?,

    val shipAddress:GenericLocationModel?,

    val contactInfo:ContactInfo,

    val defaultIncTax:Boolean,

    val defaultSalesDisc:String?,

    val defaultInvoiceDesc:String?,

    val discountCategory:GenericIdAndNameModel?,

    val priceCategory:GenericIdAndNameModel?,

    val defaultProject:GenericIdAndNameModel?,

    val suspended:Boolean,

    val salesman: Salesman?,

    val salesmanList:List<Salesman>? = listOf()

) : Serializable

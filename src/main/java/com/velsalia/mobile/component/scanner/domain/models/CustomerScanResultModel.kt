/*
 * Carries the customer record that a scan resolves to, both as JSON handled by a Moshi-generated
 * adapter and as a Java Serializable object. Every field is nullable, so a JSON null in any of
 * them parses instead of failing.
 */
package com.velsalia.mobile.component.scanner.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class CustomerScanResultModel(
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
    val defaultSalesman: SalesmanModel? =  SalesmanModel.empty()
) : Serializable {

    companion object
}

/*
 * Holds a customer's delivery-order detail, parsed from JSON with a Moshi-generated adapter and
 * passed between Android components as a Parcelable. Keep stops code shrinking from removing or
 * renaming the class. contactInfo is the only non-null property, so the JSON must supply it. When
 * absent, defaultIncTax falls back to false, salesmanList to an empty list and suspended to null.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.Salesman
import com.velsalia.mobile.core.repository.salesorder.ContactInfo
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class CustomerDeliveryOrderDetail(
    val name: String?,
    val customerNo: String?,
    val id: Long?,
    val billAddress: GenericLocationModel?,
    val shipAddress: GenericLocationModel?,
    val contactInfo: ContactInfo,
    val defaultIncTax: Boolean? = false,
    val defaultSalesDisc: String?,
    val defaultInvoiceDesc: String?,
    val defaultProject: GenericIdAndNameModel?,
    val discountCategory: GenericIdAndNameModel?,
    val priceCategory: GenericIdAndNameModel?,
    val salesman: Salesman?,
    val salesmanList: List<Salesman>? = emptyList(),
    val suspended: Boolean? = null
) : Parcelable

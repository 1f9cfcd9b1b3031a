/*
 * Parcelable customer record with id, name, billing address, phone and contacts.
 */
package com.velsalia.mobile.alpha.checkin.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * hasAttachment defaults to true, while other optional fields default to null; only id, name and
 * detailContact can be reassigned.
 */
@Parcelize
data class CheckinCustomerSaveModel(
     var id : Long?,
     var name : String?,
     val billStreet: String? = null,
     val billCity: String? = null,
     val billZipCode: String? = null,
     val billProvince: String? = null,
     val billCountry: String? = null,
     val shipSameAsBill : Boolean? = null,
     val mobilePhone : String? = null,
     val hasAttachment: Boolean? = true,
     var detailContact : List<DetailContact> = listOf()
): Parcelable

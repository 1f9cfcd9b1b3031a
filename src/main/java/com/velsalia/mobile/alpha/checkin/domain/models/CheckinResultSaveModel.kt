/*
 * Parcelable result of a check-in save, with store name, address, phone, an optional customer, a
 * location and a contact name.
 */
package com.velsalia.mobile.alpha.checkin.domain.models

import android.os.Parcelable
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import location.createEmptyLocation

/**
 * Because remarks is declared in the class body, it is left out of equals, hashCode, copy and the
 * parcel, so an unparcelled copy has remarks back at "".
 */
@Parcelize
data class CheckinResultSaveModel(
     var id : Long?,
     var address : String,
     var noPhone : String,
     var storeName : String,
     val customer: CustomerListModel?,
     var addressModel : GenericLocationModel? = GenericLocationModel.createEmptyLocation(),
     var contactName : String? = ""
)  : Parcelable {
     /** The remarks typed on the check-in form; not sent, only shown on the result. */
     @IgnoredOnParcel
     var remarks : String? = ""

     companion object {
          /**
           * Leaves addressModel and contactName at their defaults.
           */
          fun createEmpty() = CheckinResultSaveModel(
               id = null,
               address = "",
               noPhone = "",
               storeName = "",
               customer = null
          )
     }
}

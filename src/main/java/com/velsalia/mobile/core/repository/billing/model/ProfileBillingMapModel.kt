/*
 * Holds editable billing profile fields, each defaulting to an empty string or false; only token,
 * maskedCard and cardValid may hold null.
 */
package com.velsalia.mobile.core.repository.billing.model

data class ProfileBillingMapModel(
    var name : String = "",
    var taxType : String = "",
    var address: String = "",
    var npwp : String = "",
    var phone : String = "",
    var email : String = "",
    var useAutoBill : Boolean = false,
    var token : String? = "",
    var maskedCard : String? = "",
    var cardValid : String? = "",
    var nik : String = ""
)

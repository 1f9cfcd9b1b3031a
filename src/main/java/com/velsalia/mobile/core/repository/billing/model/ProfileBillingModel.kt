/*
 * Mutable billing profile whose fields default to empty text or false, so it can be created blank
 * and filled in; token, maskedCard and cardValid are the only nullable fields.
 */
package com.velsalia.mobile.core.repository.billing.model

data class ProfileBillingModel(
    var name: String = "",
    var taxType: String = "",
    var address: String = "",
    var npwp: String = "",
    var phone: String = "",
    var email: String = "",
    var useAutoBill: Boolean = false,
    var token: String? = "",
    var maskedCard: String? = "",
    var cardValid: String? = "",
    var nik: String = "",
)

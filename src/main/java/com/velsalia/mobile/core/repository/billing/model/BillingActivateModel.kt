/*
 * Holds mutable billing activation data; the nullable fields, such as databaseId, npwp, code, pack
 * and the card fields, may be absent, while name, address, taxType, pic, phone and email are
 * required.
 */
package com.velsalia.mobile.core.repository.billing.model

data class BillingActivateModel(
    var databaseId: Long?,
    var name: String,
    var address: String,
    var npwp: String?,
    var taxType: String,
    var pic: String,
    var phone: String,
    var email: String,
    var code: String?,
    var pack: String?,
    var referer: String?,
    var couponList: String?,
    var useAutoBill: Boolean,
    var token: String?,
    var maskedCard: String?,
    var cardValid: String?,
    var nik: String?
)

/*
 * Immutable snapshot of a billing profile tied to a database id, built from the mutable
 * ProfileBillingModel through create.
 */
package com.velsalia.mobile.core.repository.billing.model

data class ProfileBillingUpdateModel(
    val databaseId: Long,
    val name: String,
    val address: String,
    val taxType: String,
    val npwp: String,
    val pic: String, // PIC = name
    val phone: String,
    val email: String,
    val useAutoBill: Boolean,
    val token: String?,
    val maskedCard: String?,
    val cardValid: String?,
    val nik: String
) {
    companion object {
        /**
         * Copies each field of source at the time of the call, so later edits to the mutable
         * source leave this result unchanged; pic is filled from name, so the two always match.
         */
        fun create(
            databaseId: Long,
            source: ProfileBillingModel
        ) = ProfileBillingUpdateModel(
            databaseId = databaseId,
            name = source.name,
            address = source.address,
            taxType = source.taxType,
            npwp = source.npwp,
            pic = source.name,
            phone = source.phone,
            email = source.email,
            useAutoBill = source.useAutoBill,
            token = source.token,
            maskedCard = source.maskedCard,
            cardValid = source.cardValid,
            nik = source.nik
        )
    }
}

/*
 * Parcelable vendor record with a generated Moshi JSON adapter; contactInfo defaults to an empty
 * VendorContactInfo, while the bill-number and tax flags default to null.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import android.os.Parcelable

import androidx.annotation.Keep

import com.velsalia.mobile.core.repository.purchase.detail.model.VendorContactInfo
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class VendorReceive(
    val id: Long?,
    val name: String?,
    val contactNumber: String?,
    val no : String?,
    val contactInfo: VendorContactInfo? = VendorContactInfo(),
    val useBillNumber: Boolean? = null,
    val defaultTaxInc: Boolean? = null,
) : Parcelable {

    /**
     * Returns name unchanged, including null.
     */
    fun getConvertName() = name

}

package com.velsalia.mobile.alpha.checkin.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.velsalia.mobile.core.repository.customer.model.CustomerListModel
import kotlinx.parcelize.Parcelize

/**
 * One check-in as the detail screen shows it: the store and its contact, where and when it was
 * made, its photo, the customer it was linked to and the first transaction made from it. Every
 * field is nullable, so a missing JSON key reads as null.
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class CheckInDetailModel(
    val id: Long? = null,
    val storeName: String? = null,
    val contactName: String? = null,
    val noPhone: String? = null,
    val address: String? = null,
    val partialAddressInfo: PartialAddressInfo? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val sortName: String? = null,
    val createDateView: String? = null,
    val branchName: String? = null,
    val attachment: Attachment? = null,
    val firstTransaction: FirstTransaction? = null,
    val customerId: Long? = null,
    val customer: CustomerListModel? = null,
) : Parcelable

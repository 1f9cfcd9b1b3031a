/*
 * Parcelable arguments for the other-address screen: the customer whose addresses are loaded, plus
 * added attachments and deleted attachment ids, both defaulting to empty lists.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.input.otheraddress

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.purchase.detail.model.AttachmentParam
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SalesOrderAddressDomain(
    val customerId: Long,
    val attachment: List<AttachmentParam> = listOf(),
    val deletedAttachment: List<Long> = listOf()
) : Parcelable

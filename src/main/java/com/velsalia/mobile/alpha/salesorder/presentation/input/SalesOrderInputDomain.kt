/*
 * Parcelable arguments for the sales order input screen, so they can travel in a Bundle: a refresh
 * flag, an optional order detail, the original attachments and two nullable origin flags.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.input

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.salesorder.SalesOrderDetailModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SalesOrderInputDomain(
    val isRefresh: Boolean,
    val detailSalesOrder: SalesOrderDetailModel? = null,
    var origAttachment: List<Attachment>? = listOf(),
    val isFromHome: Boolean? = false,
    val isFromDetailOrder: Boolean? = false
) : Parcelable

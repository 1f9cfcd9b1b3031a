/*
 * Holds a purchase order's summary, items, attachments and optional process history in one model
 * that Moshi reads from JSON and Android passes through a Parcel, and derives the order's tax from
 * its items.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.salesorder.ProcessHistory
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class PurchaseOrderDetailModel(
	var summary: SummaryPurchaseOrderDetailModel,
	val detailItem: List<PurchaseOrderDetailItem>,
	var attachment: List<Attachment>,
	val processHistory: List<ProcessHistory>? = emptyList(),
): Parcelable {
	// Id and rate of the first valid tax among the non-group-child items, or a pair of nulls.
	fun getTaxIdAndRate(): Pair<Long?, BigDecimal?> {
		// A tax with id zero or below is skipped, so items whose tax ids are 0 then 5 give id 5.
		val tax = detailItem.filter { !it.isGroupChild }.map { it.item?.tax1 }.find { it != null && it.id > 0 } ?: return Pair(null, null)
		return Pair(tax.id, tax.rate)
	}
}

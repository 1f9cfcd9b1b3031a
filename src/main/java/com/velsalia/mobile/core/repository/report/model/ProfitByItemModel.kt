/*
 * Parcelable per-item amount row that adds a non-null amount, left out of the parcel and
 * recomputed from amount on restore.
 */
package com.velsalia.mobile.core.repository.report.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
class ProfitByItemModel(
    val item: Item?,
    val amount: BigDecimal?,
    val percentageDesc: String?,
    val percentage: String?
): Parcelable {

    @IgnoredOnParcel
    val nonNullAmount = amount ?: BigDecimal.ZERO
}

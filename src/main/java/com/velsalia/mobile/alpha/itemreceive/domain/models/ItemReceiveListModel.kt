/*
 * One item receive list row parsed by a Moshi-generated adapter, which throws when number, id,
 * vendor, transDate or statusName is missing or null.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class ItemReceiveListModel(
    val number: String,
    val id: Long,
    val vendor: GenericIdAndNameModel,
    val transDate: LocalDate,
    val statusName: String,
    val detailCount: BigDecimal?,
    var receiveNumber: String?
)

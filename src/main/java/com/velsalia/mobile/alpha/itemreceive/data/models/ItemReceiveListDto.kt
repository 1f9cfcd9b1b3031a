/*
 * One item receive list entry read from JSON, with the vendor given as an id and name pair.
 */
package com.velsalia.mobile.alpha.itemreceive.data.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Only receiveNumber can change after parsing; detailCount and receiveNumber may be null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ItemReceiveListDto(
    val number: String,
    val id: Long,
    val vendor: GenericIdAndNameModel,
    val transDate: LocalDate,
    val statusName: String,
    val detailCount: BigDecimal?,
    var receiveNumber: String?
)

/*
 * Holds one latest-price row as received, with every field nullable; asDomainModel copies it into
 * LatestPriceModel and adds two section flags.
 */
package com.velsalia.mobile.core.repository.productstock.model

import androidx.annotation.Keep
import org.threeten.bp.LocalDate

@Keep
data class LatestPriceDto(
    val branchId: Long?,
    val latestPriceData: LatestPriceData?,
    val branchName: String?,
    val latestDiscountData: LatestDiscountData?,
    val categoryName: String?,
    val categoryId: Long?,
    val transDate: LocalDate?
)

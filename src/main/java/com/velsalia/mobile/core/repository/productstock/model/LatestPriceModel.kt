/*
 * Display form of a latest-price row: the seven LatestPriceDto fields plus nullable sectionHeader
 * and sectionFooterGone flags set by the list mappers, with a Moshi adapter generated for JSON.
 */
package com.velsalia.mobile.core.repository.productstock.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
@Keep
data class LatestPriceModel(
    val branchId: Long?,
    val latestPriceData: LatestPriceData?,
    val branchName: String?,
    val latestDiscountData: LatestDiscountData?,
    val categoryName: String?,
    val categoryId: Long?,
    val transDate: LocalDate?,
    val sectionHeader: Boolean?,
    val sectionFooterGone: Boolean?
)

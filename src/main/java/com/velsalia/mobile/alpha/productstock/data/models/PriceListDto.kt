/*
 * Carries one price adjustment record with its number, a LocalDate and a display date string,
 * price category, branch and detail count, all nullable.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import org.threeten.bp.LocalDate
import java.math.BigDecimal
import com.velsalia.mobile.core.repository.productstock.model.PriceCategory

@Keep
data class PriceListDto(
    val number: String?,
    val transDate:LocalDate?,
    val priceCategory: PriceCategory?,
    val id:Long?,
    val salesAdjustmentType:String?,
    val branch: BranchSelectionModel?,
    val transDateView:String?,
    val detailCount: BigDecimal?,
    )

package com.velsalia.mobile.alpha.requestproduct.data.models.detail

import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Detail item data models
 */
@JsonClass(generateAdapter = true)
@Keep
data class DetailItemRequisitionDto(
    val id: Long?,
    val item: ItemDto?,
    val quantity: BigDecimal?  = BigDecimal.ZERO,
    val quantityOrdered: BigDecimal?  = BigDecimal.ZERO,
    val quantityTransferred: BigDecimal?  = BigDecimal.ZERO,
    var quantityOrderedDesc: String? = "",
    var quantityTransferredDesc: String? = "",
    val itemUnit: ProductUnitDto?,
    val unitRatio: BigDecimal?,
    val requiredDate: String?,
    var detailNotes: String?,
    val department: DepartmentModel? = DepartmentModel.empty(),
    var detailName: String?
)

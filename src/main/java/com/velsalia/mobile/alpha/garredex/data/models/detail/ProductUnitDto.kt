package com.velsalia.mobile.alpha.garredex.data.models.detail

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.velsalia.mobile.alpha.garredex.domain.models.detail.ProductUnitModel
import java.math.BigDecimal

/**
 * Every field is nullable, so a missing ratio yields null, not zero.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ProductUnitDto(
  val id: Long?,
  val name: String?,
  val ratio: BigDecimal?,
)

/** The unit as the opname models hold it (no price comes with an opname line). */
fun ProductUnitDto.toProductUnitModel(): ProductUnitModel = ProductUnitModel(id, name, ratio)

/*
 * Holds two nullable BigDecimal totals parsed from JSON; Moshi needs a registered BigDecimal
 * adapter to read them.
 */
package com.velsalia.mobile.alpha.garredex.data.models.detail

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
@Keep
data class OpnameProgressDto(
  val totalDetail: BigDecimal?,
  val totalHasOpname: BigDecimal?,
)

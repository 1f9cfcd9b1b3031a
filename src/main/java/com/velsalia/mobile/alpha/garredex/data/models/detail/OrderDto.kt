/*
 * Holds an order's id, number, dates as raw strings and status from JSON; every field may be null.
 */
package com.velsalia.mobile.alpha.garredex.data.models.detail

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OrderDto(
  val id: Long?,
  val number: String?,
  val transDate: String?,
  val startDate: String?,
  val status: String?,
)

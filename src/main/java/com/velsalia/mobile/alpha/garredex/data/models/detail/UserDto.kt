/*
 * Holds a user entry parsed from JSON; date needs a LocalDateTime adapter registered with Moshi,
 * which has none built in.
 */
package com.velsalia.mobile.alpha.garredex.data.models.detail

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
@Keep
data class UserDto(
  val id: Long?,
  val name: String?,
  val date: LocalDateTime?,
  val lastAppKey: String?,
  val email: String?,
)

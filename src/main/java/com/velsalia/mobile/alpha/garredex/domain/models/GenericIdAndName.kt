/*
 * Pairs a non-null numeric id with a name, kept from code shrinking.
 */
package com.velsalia.mobile.alpha.garredex.domain.models

import androidx.annotation.Keep

@Keep
data class GenericIdAndName(
  val id: Long,
  val name: String
)

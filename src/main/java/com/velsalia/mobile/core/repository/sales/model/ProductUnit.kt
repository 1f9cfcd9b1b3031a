/*
 * A JSON-serializable unit holding only a nullable price, read through a generated adapter.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ProductUnit(
  val price: BigDecimal?,
)

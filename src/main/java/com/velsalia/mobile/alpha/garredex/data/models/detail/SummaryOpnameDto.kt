/*
 * Holds an opname header parsed from JSON, with its warehouse, branch, last updaters and
 * selectable categories and vendors.
 */
package com.velsalia.mobile.alpha.garredex.data.models.detail

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.garredex.data.models.GenericIdAndNameDto
import com.squareup.moshi.JsonClass

/**
 * Moshi rejects the JSON if any non-null property here, such as orderNumber or warehouse, is
 * missing or null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SummaryOpnameDto(
  val id: Long?,
  val approvalStatus: String?,
  val number: String?,
  val orderNumber: String,
  val vendor: String,
  val lastUpdater: List<UserDto>,
  val transDate: String,
  val description: String,
  val category: String,
  val warehouse: GenericIdAndNameDto,
  val branch: GenericIdAndNameDto,
  val categoryList: List<GenericIdAndNameDto>?,
  val vendorList: List<GenericIdAndNameDto>?,
  val orderDate: String,
)

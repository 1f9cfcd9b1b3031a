/*
 * Holds a salesman flag and an optional branch for a company's employee user.
 */
package com.velsalia.mobile.core.repository.company.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailCompanySalesmanModel(
  val salesman: Boolean,
  val branch: GenericIdAndNameModel?,
)

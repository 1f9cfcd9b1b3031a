/*
 * One opname list entry. The result count is a BigDecimal. Progress, warehouse, branch, and the
 * user, category and vendor lists may be null, while the dates and status stay as strings.
 */
package com.velsalia.mobile.alpha.garredex.domain.models

import com.velsalia.mobile.alpha.garredex.domain.models.detail.OpnameProgress
import java.math.BigDecimal

data class JalbeVioListModel(
    val id: Long?,
    val number: String,
    val resultCount: BigDecimal,
    val userList: List<Long>?,
    val progress: OpnameProgress?,
    val transDate: String,
    val warehouse: GenericIdAndName?,
    val branch: GenericIdAndName?,
    val categoryList: List<GenericIdAndName>?,
    val vendorList: List<GenericIdAndName>?,
    val startDate: String?,
    val status: String
)

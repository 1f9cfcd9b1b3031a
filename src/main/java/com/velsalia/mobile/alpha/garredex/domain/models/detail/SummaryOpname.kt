/*
 * Immutable summary record whose transDate and orderDate are plain strings, whose warehouse and
 * branch are GenericIdAndName values, and which has optional category and vendor lists.
 */
package com.velsalia.mobile.alpha.garredex.domain.models.detail

import com.velsalia.mobile.alpha.garredex.domain.models.GenericIdAndName

/**
 * Only id, approvalStatus, number, categoryList and vendorList accept null; every other field,
 * lastUpdater included, must be non-null.
 */
data class SummaryOpname(
    val id : Long?,
    val approvalStatus: String?,
    val number: String?,
    val orderNumber: String,
    val vendor: String,
    val lastUpdater: List<User>,
    val transDate: String,
    val description: String,
    val category: String,
    val warehouse: GenericIdAndName,
    val branch: GenericIdAndName,
    val categoryList : List<GenericIdAndName>?,
    val vendorList : List<GenericIdAndName>?,
    val orderDate: String
)

/*
 * One list row, where the detail count and the date are plain strings.
 */
package com.velsalia.mobile.alpha.garredex.domain.models

data class BrabeDexListModel(
    val id: Long,
    val number: String,
    val approvalStatus: String,
    val detailCount: String,
    val transDate: String
)

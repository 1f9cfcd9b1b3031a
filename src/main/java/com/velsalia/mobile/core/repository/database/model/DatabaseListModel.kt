/*
 * Holds one entry of the database list parsed by DatabaseRepository.list; the adapter lets only
 * trialEnd be absent or null.
 */
package com.velsalia.mobile.core.repository.database.model

import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
data class DatabaseListModel(
    val id: Long,
    val alias: String,
    val logoUrl: String,
    val expired: Boolean,
    val sample: Boolean,
    val trial: Boolean,
    val trialEnd: LocalDate?,
    val licenseEnd: LocalDate,
    val admin: Boolean,
    val accessibleUntil: LocalDate
)

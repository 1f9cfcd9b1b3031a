/*
 * Access state: end date, admin and trial flags, license end, session and error code with message.
 */
package com.velsalia.mobile.core.repository.billing.model

import org.threeten.bp.LocalDate

data class AccessibleUntilModel (
    val accessibleUntil: LocalDate,
    val admin: Boolean,
    val errorCode: Int,
    val errorMessage: String,
    val licenseEnd: String,
    val session: String,
    val trial: Boolean
)

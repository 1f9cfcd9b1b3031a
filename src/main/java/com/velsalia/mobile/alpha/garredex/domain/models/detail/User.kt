/*
 * Nullable user record holding id, name, date, last app key and email.
 */
package com.velsalia.mobile.alpha.garredex.domain.models.detail

import org.threeten.bp.LocalDateTime

data class User(
    val id: Long?,
    val name: String?,
    val date: LocalDateTime?,
    val lastAppKey: String?,
    val email: String?
)

/*
 * Carries the session and host strings read when a database is opened.
 */
package com.velsalia.mobile.core.repository.database.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DatabaseOpenModel(
    val session: String,
    val host: String
)

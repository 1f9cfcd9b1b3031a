/*
 * Holds an optional status flag and message, both null by default.
 */
package com.velsalia.mobile.core.domain.model.setting

data class CreateAccessModel(
    val status: Boolean? = null,
    val message: String? = null
)

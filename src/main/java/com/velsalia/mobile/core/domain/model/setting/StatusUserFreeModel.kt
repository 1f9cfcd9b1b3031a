/*
 * Carries a nullable free-user flag that is null when not supplied.
 */
package com.velsalia.mobile.core.domain.model.setting

data class StatusUserFreeModel(
    val isFreeUser: Boolean? = null
)

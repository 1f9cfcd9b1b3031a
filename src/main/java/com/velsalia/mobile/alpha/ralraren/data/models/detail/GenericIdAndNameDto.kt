/*
 * Pairs a nullable id with a nullable name; CorrectionDetailDto uses it for warehouse and branch.
 */
package com.velsalia.mobile.alpha.ralraren.data.models.detail

import androidx.annotation.Keep

@Keep
data class GenericIdAndNameDto(
    val id: Long?,
    val name: String?,
)

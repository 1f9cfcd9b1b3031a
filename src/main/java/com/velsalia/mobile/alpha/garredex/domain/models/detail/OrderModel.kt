/*
 * Holds nullable order fields; @Keep stops shrinkers from removing or renaming the class.
 */
package com.velsalia.mobile.alpha.garredex.domain.models.detail

import androidx.annotation.Keep

@Keep
data class OrderModel(
    val id: Long?,
    val number: String?,
    val transDate: String?,
    val startDate: String?,
    val status: String?,
)

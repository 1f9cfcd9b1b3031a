/*
 * Holds a salesman's id and contact details, with every field nullable.
 */
package com.velsalia.mobile.alpha.salesman.data.models

import androidx.annotation.Keep

@Keep
data class SalesmanDto(
    val id: Long?,
    val email: String?,
    val mobile: String?,
    val fullName: String?
)

/*
 * Holds a shorter employee record with nullable id and contact fields and a required suspended
 * flag.
 */
package com.velsalia.mobile.alpha.salesman.data.models

import androidx.annotation.Keep

@Keep
data class EmployeeDto(
    val id: Long?,
    val name: String?,
    val email: String?,
    val suspended: Boolean,
    val number: String?,
    val mobilePhone: String?
)

/*
 * Holds a branch address both in parts and as one combined string; when not supplied, id defaults
 * to -1L and address to empty.
 */
package com.velsalia.mobile.alpha.branch.data.models

import androidx.annotation.Keep

@Keep
data class BranchAddressDto(
    val id : Long = -1L,
    val address: String = "",
    val street : String,
    val city : String,
    val zipCode: String,
    val province: String,
    val country: String,
    val concatFullAddress : String,
)

/*
 * Header of a correction; only transDate is non-null, and type and setType default to null.
 */
package com.velsalia.mobile.alpha.ralraren.data.models

import androidx.annotation.Keep

@Keep
data class HeaderCorrectionListDto(
    val number:String?,
    val id: Long?,
    val transDate: String,
    val type: String?=null,
    val setType: String?=null
)

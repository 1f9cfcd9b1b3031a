/*
 * Describes an item; every field is nullable, so callers must handle missing values.
 */
package com.velsalia.mobile.alpha.ralraren.data.models

import androidx.annotation.Keep

@Keep
data class ItemDto(
    val id:Long?,
    val itemType:String?,
    val no: String?,
    val name:String?,
    val upcNo:String?

)

/*
 * Carries a saved price category's id, name and description as nullable, parcelable values.
 */
package com.velsalia.mobile.component.pricecategory.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PriceCategorySaveResult(
    val id: Long?,
    val name: String?,
    val description: String?,
) : Parcelable {
    companion object
}

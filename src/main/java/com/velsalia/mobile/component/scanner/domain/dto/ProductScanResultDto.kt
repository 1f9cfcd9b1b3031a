/*
 * Reports a product scan's outcome: a found flag, the keywords and the matched Item. It is decoded
 * from JSON and is parcelable.
 */
package com.velsalia.mobile.component.scanner.domain.dto

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.component.scanner.domain.models.Item
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Found is non-null, so the generated adapter throws if JSON omits it.
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class ProductScanResultDto(
    val found: Boolean,
    var keywords: String?,
    val item: Item?
) : Parcelable {
    companion object
}

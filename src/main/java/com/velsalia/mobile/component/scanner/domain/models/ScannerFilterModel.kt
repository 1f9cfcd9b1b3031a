/*
 * Optional scanner search criteria, parsed from JSON by a generated Moshi adapter and passed
 * between screens as a Parcelable. Every field may stay null.
 */
package com.velsalia.mobile.component.scanner.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class ScannerFilterModel(
    var keywords: String? = null,
    var branchId: Long? = null,
    var categoryId: Long? = null,
    var itemType: String? = null,
    var suspended: Boolean? = null
):Parcelable

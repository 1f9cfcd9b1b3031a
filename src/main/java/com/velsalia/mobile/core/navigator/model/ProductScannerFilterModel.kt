/*
 * Nullable filter criteria for a product scanner, each defaulting to null, that can be passed in a
 * Parcel and converted to and from JSON through Moshi.
 */
package com.velsalia.mobile.core.navigator.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProductScannerFilterModel(
    var keywords: String? = null,
    var branchId: Long? = null,
    var categoryId: Long? = null,
    var requairedItemGrup: Boolean? = null,
    var inventoryOnly: Boolean? = null,
    var itemType: String? = null
) : Parcelable

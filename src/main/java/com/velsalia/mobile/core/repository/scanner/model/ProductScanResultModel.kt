/*
 * Holds the outcome of a scan lookup as a Parcelable that is read from JSON through Moshi
 * adapters; createEmpty gives a not-found result with no keywords and no item.
 */
package com.velsalia.mobile.core.repository.scanner.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ProductScanResultModel(
    val found: Boolean,
    var keywords: String?,
    val item: Item?
) : Parcelable {
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Item(
        val id: Long,
        val name: String,
        val no: String,
        val upcNo: String
    ) : Parcelable {
        /**
         * Returns upcNo unless it is empty, in which case the item number no is used.
         */
        val getProductIdentity: String get() = if (upcNo.isEmpty()) no else upcNo
    }

    companion object {
        fun createEmpty() = ProductScanResultModel(
            found = false,
            keywords = null,
            item = null
        )
    }
}

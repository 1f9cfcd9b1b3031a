/*
 * Reports whether a scan matched a product, along with the search keywords and the matched Item if
 * there is one. Its parcel holds found, then keywords, then an optional Item written inline.
 */
package com.velsalia.mobile.component.scanner.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ProductScanResultModel(
    val found: Boolean,
    var keywords: String?,
    val item: Item?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductScanResultModel> =
            object : Parcelable.Creator<ProductScanResultModel> {
                override fun createFromParcel(source: Parcel): ProductScanResultModel =
                    ProductScanResultModel(
                        source.readInt() != 0,
                        source.readString(),
                        if (source.readInt() == 0) null else Item.CREATOR.createFromParcel(source)
                    )

                override fun newArray(size: Int): Array<ProductScanResultModel?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(if (found) 1 else 0)
        writeString(keywords)
        if (item == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Item writes its fields straight into this parcel with no class name, so reading must
            // use Item.CREATOR; found=true, keywords "abc" and no item give 1, "abc", 0.
            item.writeToParcel(this, flags)
        }
    }
}

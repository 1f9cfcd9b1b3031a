package com.velsalia.mobile.canvasser.repository.generic.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProductWarehouseListModel(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val suspended: Boolean?,
    val scrapWarehouse: Boolean = false,
    val address: WarehouseAddress? = null
): Serializable {
    companion object {
        /**
         * This is a shared placeholder with id 0, suspended true and no address.
         */
        @JvmField val DEFAULT = ProductWarehouseListModel(0,"",true,false,null
        )
    }

    /** The warehouse's name, as the purchase return input's warehouse sheet shows it. */
    val warehouse: String get() = name
}

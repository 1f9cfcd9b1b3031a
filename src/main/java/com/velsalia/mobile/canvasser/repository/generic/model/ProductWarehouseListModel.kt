package com.velsalia.mobile.canvasser.repository.generic.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ProductWarehouseListModel(
    val id: Long,
    val name: String,
    val suspended: Boolean?,
    val scrapWarehouse: Boolean = false,
    val address: WarehouseAddress? = null
): Serializable {
    companion object {
        /**
         * This is a shared placeholder with id 0, suspended true and no address.
         */
        val DEFAULT = ProductWarehouseListModel(0,"",true,false,null
        )
    }
}

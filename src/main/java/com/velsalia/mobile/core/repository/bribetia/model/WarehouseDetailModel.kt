/*
 * Serializable warehouse with address parts, joined into one address line.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import java.io.Serializable

data class WarehouseDetailModel(
    val id: Long,
    val name: String,
    val street: String? = "",
    val city: String? = "",
    val province: String? = "",
    val country: String? = "",
    val zipCode: String? = ""
) : Serializable {
    /**
     * Built once at construction in the order street, city, province, zip code, country; parts for
     * which isNotBlankOrNull is false are dropped.
     */
    val listOfAddress: String = listOf(street, city, province, zipCode, country)
        .filter { it?.isNotBlankOrNull().orFalse() }
        .joinToString(" ")

    /**
     * Trims the joined line on each access.
     */
    val getAddress: String
        get() = listOfAddress.trim()
}

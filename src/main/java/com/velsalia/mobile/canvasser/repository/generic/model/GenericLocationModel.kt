/*
 * Location record whose mutable parts are joined into address strings, while toString returns only
 * the stored address.
 */
package com.velsalia.mobile.canvasser.repository.generic.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import com.velsalia.mobile.core.utlis.extension.clearSpace
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Keep
data class GenericLocationModel(
    val id: Long?,
     val address: String? = null,
    var street: String,
    var city: String,
    var zipCode: String,
    var province: String,
    var country: String? = null,
    var position: Int? = -1,
    var _status: String? = null,
    var subLocality: String? = null,
    var locality: String? = null
): Serializable {
    /**
     * This list is a snapshot taken at construction, so later changes to subLocality or locality
     * do not update it. It is not in equals and is never written by the adapter.
     */
    val localityList = listOf(subLocality, locality)

    fun getCheckInAdress(): String {
        // With city "A", province "B", zipCode "1" and country "C", the text before clearSpace is
        // ", A, B 1, C", and trim keeps the leading comma.
        return ", $city, $province $zipCode, $country".trim().clearSpace()
    }

    fun getGenerateAddress(): String? {
        // Returns null only when position is null; the default -1 still yields an address.
        return if (position == null){ null } else {  "$street $city $province $zipCode $country".trim().clearSpace() }
    }

    fun getLocalityAddress(): String {
        // With subLocality "X" and locality "Y" this yields ", X, Y".
        return ", ${localityList.joinToString(", ").trim()}"
    }

    override fun toString(): String {
        return address ?: ""
    }

    companion object
}

/*
 * Holds one warehouse address; id and address have defaults, while the other six strings must be
 * supplied.
 */
package com.velsalia.mobile.canvasser.repository.generic.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class WarehouseAddress(
    val id:Long = -1,
    val address:String = "",
    val street:String,
    val city:String,
    val zipCode:String,
    val province:String,
    val country:String,
    val concatFullAddress:String
):
    Serializable

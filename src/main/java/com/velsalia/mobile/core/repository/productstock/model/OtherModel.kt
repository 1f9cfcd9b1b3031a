/*
 * Serializable id-name pair whose JSON form Moshi reads and writes through OtherModelJsonAdapter.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OtherModel(
    val id: Long,
    var name: String
) : Serializable

/*
 * Describes one item order row in a list, with id, number, date, warehouse and receive number,
 * read from JSON by a Moshi-generated adapter.
 */
package com.velsalia.mobile.alpha.itemreceive.data.models

import androidx.annotation.Keep

import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel

import com.squareup.moshi.JsonClass

import org.threeten.bp.LocalDate

/**
 * Every field is nullable; number and receiveNumber are var, so they can be set after parsing.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ItemOrderListDto (
        val id: Long?,
        var number: String?,
        val date: LocalDate?,
        val warehouse: ProductWarehouseListModel?,
        var receiveNumber: String?
)

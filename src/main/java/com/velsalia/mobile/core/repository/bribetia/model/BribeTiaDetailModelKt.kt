/*
 * Maps FromItemTransfer and ReceiveHistory records, singly or as lists, into title-and-content
 * models. Each model takes the record's id, uses its number as the content, and uses its converted
 * create date as the title, or an empty string when that date is null.
 */
@file:JvmName("BribeTiaDetailModelKt")

package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.core.generalmodel.GenericTitleAndContentModel

fun FromItemTransfer.asGenericTitleAndContentModel(): GenericTitleAndContentModel {
    return GenericTitleAndContentModel(
        id = this.id,
        content = this.number,
        title = this.convertCreateDate().orEmpty()
    )
}

fun ReceiveHistory.asGenericTitleAndContentModel(): GenericTitleAndContentModel {
    return GenericTitleAndContentModel(
        id = this.id,
        content = this.number,
        title = this.convertCreateDate().orEmpty()
    )

}

fun List<ReceiveHistory>.asGenericTitleAndContentModel(): List<GenericTitleAndContentModel> {
    return this.map { it.asGenericTitleAndContentModel() }
}

/**
 * This function needs its own name because the two list extensions would otherwise erase to the
 * same JVM signature.
 */
fun List<FromItemTransfer>.asGenericTitleAndContentModelTransfer(): List<GenericTitleAndContentModel> {
    return this.map { it.asGenericTitleAndContentModel() }
}

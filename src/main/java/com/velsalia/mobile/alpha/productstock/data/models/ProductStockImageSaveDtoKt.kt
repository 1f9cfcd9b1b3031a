/*
 * Builds the image part of a save request. asSavesDto first drops images that need no update.
 * asSaveDto then turns each remaining image into a delete payload, a sequence-only change or a
 * full upload.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import com.velsalia.mobile.core.utlis.extension.asImageExtension
import com.velsalia.mobile.core.utlis.extension.asImageFileName
import com.velsalia.mobile.core.utlis.extension.toBase64Image
import productstock.ProductStockImage

/**
 * Returns Any because the result is either a ProductStockImageDeleteDto or a
 * ProductStockImageSaveDto. An id of -1 marks a new image and is sent as null.
 */
fun ProductStockImage.asSaveDto(): Any {
    // For example, id -1 with status "" falls to else and becomes a full upload with id null and
    // _status null.
    return when (this.status) {
        "delete" -> {
            ProductStockImageDeleteDto(this.id)
        }

        "changes" ->
            ProductStockImageSaveDto(
                id = if (this.id == -1L) null else this.id,
                seq = this.sequence
            )

        else ->
            ProductStockImageSaveDto(
                id = if (this.id == -1L) null else this.id,
                contentBase64 = this.fileName.toBase64Image(),
                originalName = this.fileName.asImageFileName(),
                extension = this.fileName.asImageExtension(),
                seq = this.sequence,
                _status = this.status.ifEmpty {
                    // An empty status is sent as null rather than as an empty string.
                    null
                }
            )
    }
}

// Existing images without a status change are not sent.
fun List<ProductStockImage>.asSavesDto() = this.filter {
    // For example, id -1 with a blank status is kept, id 5 with a blank status is dropped, and id
    // 5 with "delete" is kept.
    it.id == -1L || !it.status.isBlank()
}.map {
    it.asSaveDto()
}

/*
 * Converts image DTOs into ProductStockImage domain objects, keeping id, seq and thumbnailPath
 * unchanged.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import com.velsalia.mobile.core.utlis.glidemodule.getImageUrlWithSession
import productstock.ProductStockImage

fun ProductStockImageDto.asDomainModel(): ProductStockImage {
    // The stored file name is replaced by the URL from getImageUrlWithSession.
    val fullUrl = getImageUrlWithSession(this.fileName)

    return ProductStockImage(
        this.id, fullUrl, this.seq, "", this.thumbnailPath
    )
}

fun List<ProductStockImageDto>.asDomainModels() = this.map {
    it.asDomainModel()
}

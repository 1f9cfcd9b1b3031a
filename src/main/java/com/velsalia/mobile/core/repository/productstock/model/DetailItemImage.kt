package com.velsalia.mobile.core.repository.productstock.model

/**
 * Plain holder for one image. Unlike the history model, it is not Serializable.
 */
data class DetailItemImage(
        val id: Long?, // 43807232. Item Image id
        val fileName: String, // "b48e35ba-6d5e-4e20-8957-ed96a00d3f48.jpg". Unique file name
        val seq: Long // 0. Number of this image
)

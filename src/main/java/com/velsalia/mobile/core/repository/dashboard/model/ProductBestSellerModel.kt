/*
 * Pairs a nullable product name with its unit, and is Java-serializable.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import java.io.Serializable

data class ProductBestSellerModel (
    val productName: String?,
    val productUnit: String?,
): Serializable

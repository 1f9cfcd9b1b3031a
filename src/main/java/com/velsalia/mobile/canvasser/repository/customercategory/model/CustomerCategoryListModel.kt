/*
 * Pairs a numeric id with a name in a Moshi-serialized, Java-Serializable record.
 */
package com.velsalia.mobile.canvasser.repository.customercategory.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CustomerCategoryListModel(
    val id: Long,
    val name: String,
): Serializable

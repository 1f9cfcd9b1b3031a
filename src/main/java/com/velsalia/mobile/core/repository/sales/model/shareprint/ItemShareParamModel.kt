/*
 * Moshi-serializable value that holds an id, a printLayoutId and an output string, which defaults
 * to "pdf".
 */
package com.velsalia.mobile.core.repository.sales.model.shareprint

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemShareParamModel(
    val id: Long,
    val printLayoutId: Long,
    val output: String = "pdf",
)

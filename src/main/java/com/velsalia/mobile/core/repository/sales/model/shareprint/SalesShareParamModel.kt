package com.velsalia.mobile.core.repository.sales.model.shareprint

import com.squareup.moshi.JsonClass

/**
 * Omitted output becomes "pdf"; an omitted skipReprintValidation stays null.
 */
@JsonClass(generateAdapter = true)
data class SalesShareParamModel(
    val dataId: Long,
    val printLayoutId: Long,
    val output: String = "pdf",
    val skipReprintValidation: Boolean? = null
)

/*
 * Moshi-serializable value with dataId, printLayoutId, an output that defaults to "pdf" and an
 * optional skipReprintValidation. Its extra constructor rebuilds defaults from a bitmask, and it
 * also turns a null output into "pdf".
 */
package com.velsalia.mobile.core.repository.sales.model.shareprint

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SalesShareParamModel(
    val dataId: Long,
    val printLayoutId: Long,
    val output: String = "pdf",
    val skipReprintValidation: Boolean? = null
) {
    /** The defaults-mask form Java callers use: bit 4 takes output's default, bit 8 skipReprintValidation's. */
    constructor(dataId: Long, printLayoutId: Long, output: String?, skipReprintValidation: Boolean?, mask: Int, marker: Any?) :
        this(dataId, printLayoutId, if (mask and 4 != 0 || output == null) "pdf" else output, if (mask and 8 != 0) null else skipReprintValidation)
}

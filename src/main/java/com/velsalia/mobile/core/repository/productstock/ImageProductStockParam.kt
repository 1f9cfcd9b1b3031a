/*
 * Holds one image for upload: base64 content, original name, extension and sequence order.
 */
package com.velsalia.mobile.core.repository.productstock

data class ImageProductStockParam(
    val id: Long?,
    val contentBase64 : String = "",
    val originalName : String= "",
    val extension : String= "",
    val seq: Int=0,
    val _status: String? = null,
) {
    /**
     * The no-argument form sets id to 0, not null.
     */
    constructor() : this(0L, "", "", "", 0, null)
}

package com.velsalia.mobile.core.repository.preferences.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypePrinterGoogleModel(
    val id: Long?,
    val name: String?
) {
    companion object {
        /** Java reads it as default_() (default is a Java keyword). */
        @JvmName("default_")
        fun default(): TypePrinterGoogleModel = TypePrinterGoogleModel(null, app.helpers.getLocalizedString(R.string.default_str))
    }

    /**
     * A null id and 0 both count as default; default() itself builds a null id.
     */
    fun isDefault(): Boolean {
        return id == null || id == 0L
    }
}

package com.velsalia.mobile.core.repository.industrytype

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IndustryTypeModel(
        val id: Long?,
        val description: String?
) {

    /**
     * Alias for description, not a JSON field; the adapter reads and writes only id and
     * description.
     */
    val name: String?
        get() = description

}

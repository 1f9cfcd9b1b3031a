/*
 * A serializable customer category carrying its line discounts, with checks for an unset or empty
 * state.
 */
package com.velsalia.mobile.core.repository.customer.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CustomerCategoryModel(
    val id: Long? = 0L,
    var name: String = "",
    val isDefault: Boolean? = null,
    val defaultCategory: Boolean? = null,
    /** The category's line discounts, one per branch it applies to. */
    val lineDiscId: List<LineDiscModel> = emptyList(),
) : Serializable {

    companion object {
        fun empty() = CustomerCategoryModel(id = null, name = "")
    }

    val isEmpty: Boolean
        get() = id == null && name == ""



    /**
     * This is wider than isEmpty because 0 and -1 also count, so the default id 0 gives an empty
     * id while isEmpty stays false.
     */
    val isEmptyId: Boolean
        get() = id == null || id == -1L || id == 0L

    override fun toString(): String = name
}

package com.velsalia.mobile.core.generalmodel

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GenericIdAndNameModel(
    val id: Long? = 0,
    var name: String = "",
    val useBillNumber: Boolean? = null,
    var customValue1: String = "",
    var customValue2: String = "",
    var customValue3: String = "",
    var customValue4: String = "",
    val defaultIncTax: Boolean? = null,
    val default: Boolean? = null,
    var info: String = "",
    var fullName: String = "",
    var number: String = "",
    val extraId: Long? = 0,
    val suspended: Boolean? = null,
    var symbol: String? = "",
    var code: String? = "",
) : Serializable {
    /**
     * Marks an item shown as already chosen (the last-selected list). It stays out of the
     * constructor, so equality, JSON and the Java callers' constructors are as before.
     */
    var selected: Boolean = false

    /**
     * True only when id is null and name is empty. empty() builds exactly that, but the
     * constructor defaults give id 0, which does not count.
     */
    fun isEmpty(): Boolean {
        return id == null && name == ""
    }
    fun isEmptyId(): Boolean {
        // Null, -1 and 0 all count as having no id.
        return id == null || id == -1L || id == 0L
    }
    override fun toString(): String {
        return name
    }
    companion object {
        fun empty(): GenericIdAndNameModel {
            return GenericIdAndNameModel(null, "")
        }
    }

    /** A pager's page header: its title, subtitle, remarks and keyword are customValue1-4, as the page switcher reads them. */
    constructor(title: String, description: String, createdBy: String, status: String) : this(
        customValue1 = title,
        customValue2 = description,
        customValue3 = createdBy,
        customValue4 = status
    )
}

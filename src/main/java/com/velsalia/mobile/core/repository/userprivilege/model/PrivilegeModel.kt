/*
 * Holds the create, delete, edit, view and enable flags.
 */
package com.velsalia.mobile.core.repository.userprivilege.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivilegeModel(
    val create: Boolean,
    val delete: Boolean,
    val edit: Boolean,
    val view: Boolean,
    val enable: Boolean,
) {
    /**
     * True when any of the four action flags is set; with all four false and enable true, the
     * result is false.
     */
    fun isAllowModule(): Boolean {
        return create || delete || edit || view
    }
}

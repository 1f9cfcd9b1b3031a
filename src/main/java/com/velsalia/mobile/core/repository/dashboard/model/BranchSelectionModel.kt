/*
 * Holds a branch choice with its role id and suspension flag. The companion shares one default
 * instance through two accessors, and getStatus maps the flag to a display label.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BranchSelectionModel (
    val id: Long? = 0,
    var name: String? = "",
    var userRoleId: Long? = 0,
    val suspended: Boolean? = false,
) : Serializable {
    companion object {
        private val default_ = BranchSelectionModel()
        fun getDefault() = default_

        /** The same shared instance, for callers that read it as a property. */
        @get:JvmName("defaultModel")
        val default: BranchSelectionModel get() = default_
    }
    /**
     * Only suspended == true gives the first label; false and null both give the second.
     */
    fun getStatus(): String {
        return if (suspended == true) "Non-Aktif" else "Aktif"
    }
}

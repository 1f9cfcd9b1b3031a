/*
 * Parcelable item record holding a nullable number, name and id, which default to an empty string,
 * an empty string and zero.
 */
package com.velsalia.mobile.core.repository.report.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Item (
    val no: String? = "",
    val name: String? = "",
    val id: Long? = 0
): Parcelable {

    override fun toString(): String {
        return "Item(no=$no, name=$name, id=$id)"
    }
}

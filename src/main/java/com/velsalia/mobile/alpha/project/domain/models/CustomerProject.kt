/*
 * Holds a project's customer id and mutable name; toString prints both fields.
 */
package com.velsalia.mobile.alpha.project.domain.models

data class CustomerProject(
    val id: Long? = 0,
    var name: String = ""
) {
    override fun toString(): String {
        return "CustomerProject(id=$id, name=$name)"
    }
}

/*
 * Serializable department id and name, with factories for blank-named placeholders that use ids 0
 * and -1.
 */
package com.velsalia.mobile.core.repository.cost.input.model

import java.io.Serializable

data class DepartmentModel(
    val id: Long?,
    val name: String?
) : Serializable {
    companion object {
        fun empty() = DepartmentModel(0, "")
        fun emptyNonReplaced() = DepartmentModel(-1, "")
    }
}

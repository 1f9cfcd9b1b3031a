/*
 * Serializable salesman name, id and number.
 */
package com.velsalia.mobile.core.repository.sales.model

import java.io.Serializable

data class Salesman(
    val name : String?,
    val id : Long? = 0,
    val number : String? = ""
) : Serializable {
    companion object {
        /**
         * Blank name and number with id zero, matching the constructor defaults.
         */
        fun empty(): Salesman = Salesman("", 0, "")
    }
}

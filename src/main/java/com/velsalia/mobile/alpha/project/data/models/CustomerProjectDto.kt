/*
 * Holds the id and editable name of a project's customer.
 */
package com.velsalia.mobile.alpha.project.data.models

import androidx.annotation.Keep

@Keep
data class CustomerProjectDto(
    val id: Long? = 0,
    var name: String = ""
)

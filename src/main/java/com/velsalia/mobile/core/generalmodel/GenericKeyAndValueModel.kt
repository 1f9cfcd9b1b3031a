/*
 * Serializable key-value pair carrying an id and an invoiceDp flag, each with a default.
 */
package com.velsalia.mobile.core.generalmodel

import java.io.Serializable

data class GenericKeyAndValueModel(
    val key: String = "",
    val value: String = "",
    val id: Long = 0L,
    val invoiceDp: Boolean = false
) : Serializable

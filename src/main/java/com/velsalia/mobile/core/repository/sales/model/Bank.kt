/*
 * A Java-serializable holder of two nullable strings and a nullable Long id.
 */
package com.velsalia.mobile.core.repository.sales.model

import java.io.Serializable

data class Bank(
        val no: String?,
        val name: String?,
        val id: Long?
) : Serializable

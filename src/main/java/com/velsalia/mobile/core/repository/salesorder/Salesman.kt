/*
 * Serializable value holding a salesman's name, which may be null.
 */
package com.velsalia.mobile.core.repository.salesorder

import java.io.Serializable

/**
 * Equality and hashCode depend only on name.
 */
data class Salesman (
    val name: String?
) : Serializable

/*
 * Serializable value that holds a salesman's name, which may be null.
 */
package com.velsalia.mobile.core.repository.quotation.model

import java.io.Serializable

data class Salesman(val name: String?) : Serializable

/*
 * Serializable holder for a branch name, defaulting to empty.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import java.io.Serializable

data class Branch(
    val name: String? = ""
) : Serializable

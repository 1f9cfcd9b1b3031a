/*
 * Wraps one nullable filter string in a data class with value equality.
 */
package com.velsalia.mobile.core.repository.dashboard.model

data class SelectedParameterModel(
    val filter: String?
)

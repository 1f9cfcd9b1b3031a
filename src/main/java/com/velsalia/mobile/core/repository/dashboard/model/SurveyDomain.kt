/*
 * Holds a survey id, its start and end dates, and a surveyed flag.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import org.threeten.bp.LocalDate

data class SurveyDomain(
    val id: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val surveyed: Boolean
)

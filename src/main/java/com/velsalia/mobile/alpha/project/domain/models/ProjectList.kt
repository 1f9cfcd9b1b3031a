/*
 * Represents one project row with status flags, raw dates and their display strings.
 */
package com.velsalia.mobile.alpha.project.domain.models

import org.threeten.bp.LocalDate

/**
 * Has the same first ten fields as ProjectDetail, without the address, contract, contact and
 * customer data.
 */
data class ProjectList(
    val id: Long? = 0,
    var name: String = "",
    val suspended: Boolean? = false,
    val branchId: Long? = null,
    val finished: Boolean? = false,
    val startDate: LocalDate? = null,
    val finishDate: LocalDate? = null,
    val startDateView: String? = null,
    val finishDateView: String? = null,
    val description: String? = null
)

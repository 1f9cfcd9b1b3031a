/*
 * Mutable project fields for saving, each nullable and null by default, matching ProjectModel's
 * fields without its display helpers.
 */
package com.velsalia.mobile.core.repository.project.model

import org.threeten.bp.LocalDate

data class ProjectSaveModel(
    var id: Long? = null,
    var name: String? = null,

    var branchId : Long ?= null,
    var suspended: Boolean? = null,

    var finished: Boolean? = null,
    var startDate: LocalDate? = null,
    var finishDate: LocalDate? = null,
    var description: String? = null,
)

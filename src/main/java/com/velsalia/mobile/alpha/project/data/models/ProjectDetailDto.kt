/*
 * Describes one project in full: the same first ten fields as ProjectModelDto, plus address,
 * contract number, contact and manager names, and an optional nested customer.
 */
package com.velsalia.mobile.alpha.project.data.models

import androidx.annotation.Keep
import org.threeten.bp.LocalDate

/**
 * Every property has a default, so the class can be built with no arguments; name is the only var
 * and can change after creation.
 */
@Keep
data class ProjectDetailDto(
    val id: Long? = 0,
    var name: String = "",
    val suspended: Boolean? = false,
    val branchId: Long? = null,
    val finished: Boolean? = false,
    val startDate: LocalDate? = null,
    val finishDate: LocalDate? = null,
    val startDateView: String? = null,
    val finishDateView: String? = null,
    val description: String? = null,
    val street: String? = null,
    val city: String? = null,
    val province: String? = null,
    val country: String? = null,
    val zipCode: String? = null,
    val contractNumber: String? = null,
    val contactName: String? = null,
    val managerName: String? = null,
    val customer: CustomerProjectDto? = null
)

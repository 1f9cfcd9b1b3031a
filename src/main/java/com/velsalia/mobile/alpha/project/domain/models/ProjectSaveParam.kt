/*
 * Holds the values for saving a project: identity, status flags, dates, description, address and
 * contact details, and the chosen customer, each nullable and null by default.
 */
package com.velsalia.mobile.alpha.project.domain.models

import org.threeten.bp.LocalDate

/**
 * Only the address and contact fields are val, so they must be given at construction or through
 * copy(); the rest can be reassigned later.
 */
data class ProjectSaveParam(
    var id: Long? = null,
    var name: String? = null,
    var branchId: Long? = null,
    var suspended: Boolean? = null,
    var finished: Boolean? = null,
    var startDate: LocalDate? = null,
    var finishDate: LocalDate? = null,
    var description: String? = null,

    // Address and contact details
    val street: String? = null,
    val city: String? = null,
    val province: String? = null,
    val country: String? = null,
    val zipCode: String? = null,
    val contractNumber: String? = null,
    val contactName: String? = null,
    val managerName: String? = null,

    // Selected customer
    var customerId: Long? = null,
)

/*
 * Immutable payload for updating a company, where every field is required except the level
 * distribution and industry type ids, and the start date is already a LocalDate.
 */
package com.velsalia.mobile.core.repository.company.model

import org.threeten.bp.LocalDate

data class CompanyAlphaUpdateModel(
    val name: String,
    val phone: String,
    val email: String,
    val startDate: LocalDate,
    val levelDistributionId: Long?,
    val industryTypeId: Long?,
    val address: String,
    val city: String,
    val province: String,
    val country: String,
    val zipCode: String

)

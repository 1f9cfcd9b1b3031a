/*
 * Holds alias, referer and a nullable industry type id; all three must be passed.
 */
package com.velsalia.mobile.core.repository.company.model

data class CompanyAlphaCreateModel(
    val alias: String,
    val referer: String,
    val industryTypeId: Long?,
)

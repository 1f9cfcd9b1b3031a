/*
 * Optional week, month, year and date-range criteria; any field may be null.
 */
package com.velsalia.mobile.core.repository.productstock.model

import org.threeten.bp.LocalDate

data class Filter(
    val week: Int?,
    val month: Int?,
    val year: Int?,
    val start: LocalDate?,
    val end: LocalDate?
)

/*
 * A single entry within an hourly bucket, with optional number and time.
 */
package com.velsalia.mobile.core.repository.report.model

import java.math.BigDecimal

data class HourlyDataDetail(
    val value: BigDecimal,
    val id: Long,
    val number: String? = null,
    val time: String? = null,
)

/*
 * One hour's report bucket: its label, hour, total value and the entries behind it.
 */
package com.velsalia.mobile.core.repository.report.model

import java.math.BigDecimal

data class HourlyData(
    val label: String,
    val hourTime: Int,
    val value: BigDecimal,
    val hourlyDataDetail: List<HourlyDataDetail>,
)

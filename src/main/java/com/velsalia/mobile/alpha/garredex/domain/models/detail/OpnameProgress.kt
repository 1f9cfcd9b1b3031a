/*
 * Carries two BigDecimal totals, one for all details and one already processed.
 */
package com.velsalia.mobile.alpha.garredex.domain.models.detail

import java.math.BigDecimal

data class OpnameProgress(
    val totalDetail: BigDecimal,
    val totalHasOpname: BigDecimal
)

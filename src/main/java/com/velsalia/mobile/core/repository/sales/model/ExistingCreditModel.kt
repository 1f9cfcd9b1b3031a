/*
 * Holds one non-null existing credit amount as a BigDecimal.
 */
package com.velsalia.mobile.core.repository.sales.model

import java.math.BigDecimal

data class ExistingCreditModel(
    val existingCredit: BigDecimal
)

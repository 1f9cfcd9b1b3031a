/*
 * One chart entry made of nullable counts, amounts, labels and descriptions.
 */
package com.velsalia.mobile.core.repository.productstock.model

import java.math.BigDecimal

/**
 * The defaults apply only when an argument is left out, so passing null explicitly keeps the field
 * null.
 */
data class DataSet(val count: BigDecimal?, val description: String?, val salesAmountBase: BigDecimal?,val label: String?,
                   val soldItem :BigDecimal? = BigDecimal.ZERO,
                   val countDesc : String? = "",
                   val soldItemDesc : String? = "")

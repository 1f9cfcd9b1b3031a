/*
 * Carries a selected sales product with a Boolean flag; @Keep holds the class through code
 * shrinking.
 */
package com.velsalia.mobile.alpha.sales.input.selectproduct

import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectIntent

@Keep
internal data class ExtraResultData(
    val salesProduct: SalesProductSelectIntent,
    val hasAddProduct: Boolean
)

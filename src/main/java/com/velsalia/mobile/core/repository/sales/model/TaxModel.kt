/*
 * Tax entry with an id, a description and a rate; the no-argument constructor gives id 0, an empty
 * description and a zero rate.
 */
package com.velsalia.mobile.core.repository.sales.model

import java.io.Serializable
import java.math.BigDecimal

data class TaxModel(
    val id: Long,
    val description: String,
    val rate: BigDecimal,
) : Serializable {

    constructor() : this(
        id = 0,
        description = "",
        rate = BigDecimal.ZERO,
    )
}

/*
 * Mutable serializable serial-number entry, marked @Keep so code shrinking leaves it intact; a
 * fresh instance defaults to quantity one and a blank snType.
 */
package com.velsalia.mobile.core.repository.sales.model

import androidx.annotation.Keep
import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@Keep
data class DetailSerialNumberList(
    var quantity: BigDecimal? = BigDecimal.ONE,
    var serialNumberNo: String? = null,
    var _status: String? = null,
    var id : Long? = null,
    var expiredDate: LocalDate? = null,
    var snType: String? = "",
    var received: Boolean? = null
)  :  Serializable

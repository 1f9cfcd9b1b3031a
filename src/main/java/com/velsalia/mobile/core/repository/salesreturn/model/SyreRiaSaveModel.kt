package com.velsalia.mobile.core.repository.salesreturn.model

import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Tied to one return by returnNo; status defaults to "UNAPPROVED".
 */
data class SyreRiaSaveModel(
    var transDate: LocalDate,
    var branchId: Long,
    var paymentAmount: BigDecimal,
    var paymentMethod: String,
    var description: String,
    var bankNo: String,
    var returnNo: String,
    var currencyId: Long,
    var chequeDate: LocalDate? = null,
    var chequeNo: String? = null,
    var saveAsStatusType: String? = "UNAPPROVED",
    val hasAttachment: Boolean? = false
)

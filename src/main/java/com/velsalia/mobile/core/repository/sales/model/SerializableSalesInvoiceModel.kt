/*
 * Serializable invoice summary where both amounts default to zero when omitted, while number,
 * dates and id must always be passed, possibly as null.
 */
package com.velsalia.mobile.core.repository.sales.model

import org.threeten.bp.LocalDate
import java.io.Serializable
import java.math.BigDecimal

data class SerializableSalesInvoiceModel(
    val number:String?,
    val totalAmount : BigDecimal? = BigDecimal.ZERO,
    val primeOwing : BigDecimal? = BigDecimal.ZERO,
    val dueDate : LocalDate? ,
    val transDate : LocalDate? ,
    val id: Long?
) :
    Serializable

/*
 * Holds an invoice's numbers, amounts, date and id as read from JSON by Moshi through a generated
 * adapter. It is `Serializable`, so it can be passed whole in a `Bundle`.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import org.threeten.bp.LocalDate
import java.io.Serializable
import java.math.BigDecimal

/**
 * Every field is nullable, so JSON nulls are accepted.
 */
@Keep
@JsonClass(generateAdapter = true)
data class InvoiceSaveResult(
    val number: String?,
    val billNumber: String?,
    val totalAmount: BigDecimal?,
    val primeReturn: BigDecimal?,
    val transDate: LocalDate?,
    val id: Long?,
    val primeOwing: BigDecimal?
) : Serializable

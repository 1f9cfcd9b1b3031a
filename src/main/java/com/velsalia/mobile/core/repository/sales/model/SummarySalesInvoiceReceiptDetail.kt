/*
 * Holds one sales payment receipt and derives display text and flags from its raw fields. Every
 * derived property is a getter, so it is recomputed on each read and is never stored. It uses
 * DateUtils for dates, formatCurrency for amounts, and the payment helpers for captions, names and
 * the status drawable. The cheque fields depend on paymentMethod. Credit and overpay each get a
 * currency string, a print string that passes symbol = null, and a visibility flag.
 */
package com.velsalia.mobile.core.repository.sales.model

import android.graphics.drawable.Drawable

import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.getPaymentCaption
import com.velsalia.mobile.core.utlis.getPaymentMethodName
import com.velsalia.mobile.core.utlis.getSalesPaymentReceiptDetailStatusImage
import com.velsalia.mobile.core.utlis.isNotZeroOrNull

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

import java.io.Serializable
import java.math.BigDecimal

data class SummarySalesInvoiceReceiptDetail(
    val customer: CustomerSalesReceiptInvoiceDetail,
    val transDate: String,
    val paymentMethod: String,
    val bank: Bank,
    val chequeAmount: BigDecimal,
    val creditUsed: BigDecimal,
    val overpay: BigDecimal,
    val id: Long,
    val chequeDate: LocalDate,
    val chequeNo: String?,
    val lastAppKey: String?,
    val number: String?,
    val creatorName: String?,
    val createDate: LocalDateTime,
    val description: String?,
    val approvalStatus: String,
    val approvalHistory: List<OrderApprovalHistoryModel>? = null,
) : Serializable {

    val chequeDateFormatted: String
        get() = if (paymentMethod == "BANK_CHEQUE") {
            DateUtils.formatDateShort(chequeDate)
        } else {
            ""
        }

    /**
     * The inferred type is String? because chequeNo is nullable, so a BANK_CHEQUE receipt with no
     * cheque number yields null rather than an empty string.
     */
    val chequeNumberFormatted
        get() = if (paymentMethod == "BANK_CHEQUE") {
            chequeNo
        } else {
            ""
        }

    val createDatePrintView: String
        get() = DateUtils.formatDateTime(
            createDate,
            "dd/MM/yyyy",
        )

    val creditUsedConverted: String
        get() = if (creditUsed.isNotZeroOrNull()) {
            creditUsed.formatCurrency()
        } else {
            ""
        }

    val creditUsedPrintView: String
        get() = creditUsed.formatCurrency(symbol = null)

    val detailCreatedDate: String
        get() = DateUtils.formatDateTime(
            createDate,
            "dd MMM yyyy",
        )

    val drawableImageStatus: Drawable?
        get() = getSalesPaymentReceiptDetailStatusImage(approvalStatus)

    val overpayConverted: String
        get() = if (overpay.isNotZeroOrNull()) {
            overpay.formatCurrency()
        } else {
            ""
        }

    val overpayPrintView: String
        get() = overpay.formatCurrency(symbol = null)

    val paymentCaption: String
        get() = getPaymentCaption(paymentMethod)

    val paymentMethodConverted: String
        get() = getPaymentMethodName(paymentMethod)

    val paymentPrintView: String
        get() = chequeAmount.formatCurrency(symbol = null)

    val totalPaymentConverted: String
        get() = chequeAmount.formatCurrency()

    val transDateConverted: String
        get() = DateUtils.formatDateShort(transDate)!!

    val transDateConvertedPrint: String
        get() = DateUtils.formatDateShort(
            transDate,
        )

    val isCreditUsedVisible: Boolean
        get() = creditUsed.compareTo(BigDecimal.ZERO) != 0

    val isNotesVisible: Boolean
        get() = description.isNullOrEmpty().not()

    val isOverpayVisible: Boolean
        get() = overpay.compareTo(BigDecimal.ZERO) != 0
}

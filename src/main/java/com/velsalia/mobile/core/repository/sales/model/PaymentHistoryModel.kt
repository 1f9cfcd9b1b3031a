/*
 * Wraps one payment-history record and derives its display values: a formatted amount, a short
 * date, and a status label and color resource. The label and the color are both picked by matching
 * the raw approvalStatus string. A null or unrecognised status gives an empty label and the
 * secondary status color.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import render.getString
import java.io.Serializable
import java.math.BigDecimal

data class PaymentHistoryModel(
    val id: Long?,
    val approvalStatus: String?,
    val transDate: String?,
    val invoicePayment: BigDecimal?,
    val number: String?
) : Serializable {

    val invoicePaymentConverted get() = invoicePayment.formatCurrency()

    val transDateConverted get() = DateUtils.formatDateShort(transDate)!!

    val approvalStatusConverted: String
        get() {
            return when (approvalStatus) {
                "DRAFT" -> getString(R.string.sale_payment_history_state_draft)
                "APPROVED" -> {
                    // An approved payment gets a label only when StaticData.approvalSalesReceipt
                    // is set. Otherwise the label is empty, but approvalStatusColor still returns
                    // the income-receipt color.
                    if (StaticData.approvalSalesReceipt) {
                        getString(R.string.sale_payment_history_state_approved)
                    } else {
                        ""
                    }
                }
                "UNAPPROVED" -> getString(R.string.sale_payment_history_state_unapproved)
                "REJECTED" -> getString(R.string.sale_payment_history_state_rejected)
                else -> ""
            }
        }

    val approvalStatusColor:Int get(){
        return when(approvalStatus){
            "DRAFT"->R.color.primary
            "APPROVED"->R.color.primaryIncomeReceipt
            "UNAPPROVED"->R.color.status_unapproved
            "REJECTED"->R.color.status_rejected
            else->R.color.status_secondary
        }
    }
}

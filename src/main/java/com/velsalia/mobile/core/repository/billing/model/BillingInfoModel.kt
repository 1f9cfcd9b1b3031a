/*
 * Carries one billing account's dues, balance, pending invoices, activation invoice and tax
 * settings as a Parcelable, with helpers that render amounts and the due date as display text.
 */
package com.velsalia.mobile.core.repository.billing.model

import android.os.Parcelable
import com.velsalia.mobile.core.repository.topup.model.TopUpCashModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class BillingInfoModel(
    val name: String?,
    val billingUid: String?,
    val dueDate: String?,
    val nextCycle: String?,
    val extensionCost: BigDecimal?,
    val balance: BigDecimal?,
    val pendingInvoice: List<PendingInvoiceModel>?,
    val status: String,
    val activationInvoice: TopUpCashModel?,
    var nik: String?,
    val taxable:Boolean?,
    val taxRate:Long?,
    /** Set when the database's credit limit is used up; paying then waits for the limit. */
    val isCreditLimitExceeded: Boolean? = false,
) : Parcelable{
    /**
     * The no-arg form fills each field with empty text, zero or an empty list, and
     * isCreditLimitExceeded keeps its default of false.
     */
    constructor() : this("", "", "","",BigDecimal.ZERO, BigDecimal.ZERO, arrayListOf(),"",
        TopUpCashModel(),"",false,0)

    /**
     * A null balance gives an empty string rather than a formatted amount.
     */
    fun formatBallance():String{
        return balance?.formatCurrency() ?:""
    }
    fun formatDate():String{
        return DateUtils.formatDate(dueDate)
    }
    fun formatExtensionCost():String{
        return extensionCost?.formatCurrency() ?:""
    }
}

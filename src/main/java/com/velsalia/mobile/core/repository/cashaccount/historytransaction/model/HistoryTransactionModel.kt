/*
 * Represents one cash-account statement row and derives its display text: a formatted date,
 * balance and mutation, a headline chosen from transType and jvType, and an income or expense
 * status from baseAmount. Headline labels come from string resources through app.helpers. The
 * fields iconTypeFormatted and titleFormatted are mutable body fields that callers set, and they
 * take no part in equality.
 */
package com.velsalia.mobile.core.repository.cashaccount.historytransaction.model

import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import java.math.BigDecimal
import org.threeten.bp.LocalDate

data class HistoryTransactionModel(
    val transDate: LocalDate?,
    val transId: Long,
    val balance: BigDecimal,
    val mutation: BigDecimal,
    val journalDetailId: Long,
    val jvType: String?,
    var description: String?,
    val baseAmount: BigDecimal?,
    val transTypeName: String?,
    val transType: String?,
    val primeAmount: BigDecimal?,
    val transDateView: String?,
    val transNumber: String?,
    val lastAppKey: String?,
    var descriptionForDetail: String?
) {
    var iconTypeFormatted: Int = 0

    var titleFormatted: String = ""

    /**
     * Returns null when transDate is null, otherwise the DateUtils.formatDateShort text.
     */
    fun dateFormatted(): String? = transDate?.let { DateUtils.formatDateShort(date = it) }

    fun getBalanceFormatted(): String = balance.formatCurrency()

    fun getMutationFormatted(): String = mutation.formatCurrency()

    fun getHeadlineHistoryTransaction(): String =
        if (transType == "JV") {
            // Journal vouchers get a fixed title for each known jvType; any other jvType falls
            // back to description, or to empty when description is null.
            when (jvType) {
                TYPE_PENERIMAAN -> app.helpers.getString(id = R.string.title_statement_account_jv_penerimaan)
                TYPE_ADJUSTMENT -> app.helpers.getString(id = R.string.title_statement_account_jv_adjustment)
                TYPE_CASH_ACCOUNT -> {
                    // Picks the incoming title only if the lowercased description contains the
                    // cash-account label from contextLanguage; a null description gives false
                    // through orFalse and so gets the cash-out title. The !! throws if the lookup
                    // returns null.
                    app.helpers.getLocalizedString(
                        if ((description?.lowercase()
                                ?.contains(app().contextLanguage.getString(R.string.lbl_cash_account))).orFalse()
                        ) {
                            R.string.title_statement_account_jv_penerimaan_cash_account
                        } else {
                            R.string.title_statement_account_jv_cash_out_cash_account
                        }
                    )!!
                }
                TYPE_WITHDRAW -> app.helpers.getString(id = R.string.title_statement_account_jv_withdraw)
                TYPE_MODAL -> app.helpers.getString(id = R.string.title_statement_account_jv_modal)
                else -> description ?: ""
            }
        } else if(transType == "BT"){
            description.orEmpty()
        }else {
            (if (description.isNullOrBlank()) {
                transTypeName
            } else {
                description
            }) ?: ""
        }

    /**
     * Returns 1 (INCOME) when baseAmount is zero or positive, with null treated as zero, and 2
     * (EXPENSE) otherwise; for example, -5000 gives 2.
     */
    fun statusHistory(): Int = if ((baseAmount ?: BigDecimal.ZERO) >= BigDecimal.ZERO) 1 else 2

    /**
     * Compares every constructor property, so two rows that differ only in the mutable body fields
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HistoryTransactionModel

        if (transDate != other.transDate) return false
        if (transId != other.transId) return false
        if (balance != other.balance) return false
        if (mutation != other.mutation) return false
        if (journalDetailId != other.journalDetailId) return false
        if (jvType != other.jvType) return false
        if (description != other.description) return false
        if (baseAmount != other.baseAmount) return false
        if (transTypeName != other.transTypeName) return false
        if (transType != other.transType) return false
        if (primeAmount != other.primeAmount) return false
        if (transDateView != other.transDateView) return false
        if (transNumber != other.transNumber) return false
        if (lastAppKey != other.lastAppKey) return false
        if (descriptionForDetail != other.descriptionForDetail) return false

        return true
    }

    companion object {
        const val EXPENSE = 2
        const val INCOME = 1
        const val TYPE_ADJUSTMENT = "ADJUSTMENT"
        const val TYPE_CASH_ACCOUNT = ""
        const val TYPE_WITHDRAW = "WITHDRAW"
        const val TYPE_PENERIMAAN = "PENERIMAAN"
        const val TYPE_MODAL = "MODAL"
    }
}

/*
 * Describes a saved sales transaction: header fields, optional receipt history and detail lines,
 * all Serializable so the object graph can travel through Java serialization. A placeholder comes
 * from empty(), and two derived display values are read from it: the currency-formatted total and
 * a due date computed from the transaction date plus the payment term's net days.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import org.threeten.bp.LocalDate

/**
 * Model hasil save sales
 * */
data class SalesResultSaveModel(
    var id: Long?,
    var branchId: Long?,
    var customer: SalesCustomer,
    var transDate: LocalDate,
    var paymentTerm: PaymentTermModel,
    var totalAmount: BigDecimal,
    var number: String,
    val receiptHistory: List<ReceiptHistory>? = null,
    var lastPaymentId: Long?,
    var approvalStatus: String? = null,
    val status: String? = null,
    val lastUpdate: String? = null,
    val detailItem: List<ResultDetailItem>? = null
) : Serializable {
    companion object {
        /**
         * Fills only the required fields with neutral values: null ids, today's date, zero total,
         * empty number and receipt list, and lastPaymentId 0; approval status, status, lastUpdate
         * and detail items stay null.
         */
        fun empty(): SalesResultSaveModel {
            return SalesResultSaveModel(
                id = null,
                branchId = null,
                customer = SalesCustomer(),
                transDate = LocalDate.now(),
                paymentTerm = PaymentTermModel(),
                totalAmount = BigDecimal.ZERO,
                number = "",
                receiptHistory = listOf(),
                lastPaymentId = 0
            )
        }
    }

    /**
     * The getter runs on every read, so it follows later changes to the mutable totalAmount.
     */
    val formatterTotalAmount: String
        get() {
            return totalAmount.formatCurrency()
        }

    fun dueDate(): String {
        // Throws if the payment term has no netDays; with netDays 30 the result is transDate plus
        // 30 days, rolling into the next month or year as LocalDate does.
        val date = transDate.plusDays(paymentTerm.netDays!!.toLong())
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.UK)

        // LocalDate.toString gives ISO yyyy-MM-dd, so this parse yields a java.util.Date that
        // SimpleDateFormat can format.
        val date1 = inputFormat.parse(date.toString())

        // Two-digit day, full month name in Constants.LANGUAGE with country ID, four-digit year.
        val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale(Constants.LANGUAGE, "ID"))
        return outputFormat.format(date1!!)
    }

    data class SalesCustomer(
        var name: String? = "",
        var id: Long? = 0,
        var customerNo: String? = "",
        var contactInfo: ContactInfo? = null
    ) : Serializable {
        companion object {
            /**
             * contactInfo is not copied and stays null.
             */
            fun create(model: Customer): SalesCustomer =
                SalesCustomer(
                    model.name,
                    model.id,
                    model.customerNo
                )
        }
    }

    data class ResultDetailItem(
        val id: Long,
        val item: GenericIdAndNameModel,
        val salesmanList: List<SalesmanModel>? = null,
        val detailSerialNumber: List<SerialNumberList>?,
        val seq: Int
    ) : Serializable

    data class ReceiptHistory(
        val id: Long,
        val historyDate: LocalDate,
        val historyNumber: String,
        val approvalStatus: String
    ) : Serializable
}

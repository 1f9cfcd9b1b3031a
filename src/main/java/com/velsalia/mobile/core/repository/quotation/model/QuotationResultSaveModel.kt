/*
 * Holds a saved quotation result as a serializable record: customer, payment term, totals and
 * status, with optional history and detail lists. Nested types cover the customer, detail lines
 * and process history. Derived members give a formatted total, a due date built from the
 * transaction date plus the payment term's net days, and whether the status is the closed
 * category.
 */
package com.velsalia.mobile.core.repository.quotation.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.sales.model.ContactInfo
import com.velsalia.mobile.core.repository.sales.model.Customer
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import org.threeten.bp.LocalDate

data class QuotationResultSaveModel (
    var id: Long?,
    var branchId: Long?,
    var customer: SalesCustomer,
    var transDate: LocalDate,
    var paymentTerm: PaymentTermModel,
    var totalAmount: BigDecimal,
    var number: String,
    var status: String,
    val processHistory: List<ProcessHistory>? = null,
    val receiptHistory: List<SalesResultSaveModel.ReceiptHistory>? = null,
    var approvalStatus: String? = null,
    val lastUpdate: String? = null,
    val detailItem: List<ResultDetailItem>? = null,
): Serializable{

    /**
     * Recomputed on every read from totalAmount, so it follows later changes to the amount.
     */
    val formatterTotalAmount: String
        get() = totalAmount.formatCurrency()

    /**
     * Adds netDays to transDate, turns the ISO date text into a java.util.Date, then formats it as
     * day, full month name and year. For example, netDays 30 moves the date 30 days forward.
     */
    fun dueDate(): String = run {

        // A null netDays throws NullPointerException here, before any formatting happens.
        paymentTerm.netDays!!
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        val mDate = sdf.parse(transDate.plusDays(paymentTerm.netDays!!.toLong()).toString())
        val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale(Constants.LANGUAGE, "ID"))

        outputFormat.format(mDate!!)
    }

    /**
     * Compares status to the category string of a new Closed instance.
     */
    fun isQuotationClosed(): Boolean = status == QuotationStatusCategory.Closed().category

    data class SalesCustomer(
        var name: String?,
        var id: Long? = 0L,
        var customerNo: String?,
        var contactInfo: ContactInfo? = null,
    ): Serializable {
        companion object {
            /**
             * Copies only name, id and customerNo, so contactInfo stays null.
             */
            fun create(model: Customer): SalesCustomer =
                SalesCustomer(
                    name = model.name,
                    id = model.id,
                    customerNo = model.customerNo
                )
        }
    }

    data class ResultDetailItem(
        val id: Long,
        val item: GenericIdAndNameModel,
        val salesmanList: List<SalesmanModel>? = null,
        val seq: Int
    ): Serializable

    data class ProcessHistory (
        val id: Long,
        val historyDate: LocalDate,
        val historyNumber: String
    ): Serializable

    companion object {
        /**
         * Blank defaults: null ids, a customer with id 0, today's date, a zero total, empty number
         * and status, and null lists.
         */
        fun empty() = QuotationResultSaveModel(
            id = null,
            branchId = null,
            customer = SalesCustomer(
                name = null,
                customerNo = null
            ),
            transDate = LocalDate.now(),
            paymentTerm = PaymentTermModel(),
            totalAmount = BigDecimal.ZERO,
            number = "",
            status = ""
        )
    }
}

/*
 * Holds one saved sales order as a serializable value: customer, transaction date, payment term,
 * total, status fields, and optional process history and detail items. It also formats its date
 * and total as text for display. createEmpty builds a blank order from an empty customer, a
 * default payment term, today's date and a zero total.
 */
package com.velsalia.mobile.alpha.salesorder.domain.models

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.sales.model.ContactInfo
import com.velsalia.mobile.core.repository.sales.model.Customer
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDate

data class SalesOrderResultSaveModel(
    var id: Long?,
    var branchId: Long?,
    var customer: SalesCustomer,
    var transDate: LocalDate,
    var paymentTerm: PaymentTermModel,
    var totalAmount: BigDecimal,
    var number: String,
    var status: String,
    val processHistory: List<ProcessHistory>? = null,
    var approvalStatus: String,
    val lastUpdate: String? = "",
    val detailItem: List<ResultDetailItem>? = null,
    var salesCheckInId: Long? = null
) : Serializable {

    /**
     * This throws when paymentTerm.netDays is null, before any formatting is done. Otherwise the
     * date is turned into its ISO text, parsed back into a Date, and printed as a two-digit day,
     * the full month name and a four-digit year in the Constants.LANGUAGE locale with region ID,
     * so day 5 prints as "05", then the month name, then the year.
     */
    fun transDate(): String{
        // The payment term must carry its net days
        paymentTerm.netDays!!
        val toTransDate = transDate

        val input = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        // For four-digit years, LocalDate.toString gives yyyy-MM-dd text, which matches the input
        // pattern.
        val date: Date? = input.parse(toTransDate.toString())

        val output: DateFormat = SimpleDateFormat("dd MMMM yyyy", Locale(Constants.LANGUAGE, "ID"))
        val formattedTime: String = output.format(date!!)

        return formattedTime
    }

    fun getFormatterTotalAmount(): String {
        return totalAmount.formatCurrency()
    }


    data class SalesCustomer(
        var name: String?,
        var id: Long? = 0L,
        var customerNo: String?,
        var contactInfo: ContactInfo? = null,
        val salesman: SalesmanModel? = null,
    ) : Serializable {

        companion object {
            /**
             * Only name, id and customerNo are copied; contactInfo and salesman stay null.
             */
            fun create(model: Customer): SalesCustomer {
                return SalesCustomer(
                    name = model.name,
                    id = model.id,
                    customerNo = model.customerNo,
                )
            }
        }
    }

    companion object {
        /**
         * The fields left out take their defaults: processHistory, detailItem and salesCheckInId
         * are null and lastUpdate is empty. transDate is the device's current local date.
         */
        fun createEmpty(): SalesOrderResultSaveModel {
            return SalesOrderResultSaveModel(
                id = null,
                branchId = null,
                customer = SalesCustomer.create(Customer.createEmpty()),
                transDate = LocalDate.now(),
                paymentTerm = PaymentTermModel(),
                totalAmount = BigDecimal.ZERO,
                number = "",
                status = "",
                approvalStatus = "",
            )
        }
    }

    data class ProcessHistory(
        val id: Long,
        val historyDate: LocalDate,
        val historyNumber: String,
    ): Serializable


    data class ResultDetailItem(
        val id: Long,
        val item: GenericIdAndNameModel,
        val salesmanList: List<SalesmanModel>? = emptyList(),
        val seq: Int,
    ) : Serializable
}

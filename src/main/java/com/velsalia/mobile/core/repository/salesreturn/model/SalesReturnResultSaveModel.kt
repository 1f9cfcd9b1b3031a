/*
 * Holds a saved sales return (its customer, date, total, number, type, line items and optional
 * linked invoice) as serializable data. Its getters turn these values into display text, using the
 * app's language strings and currency formatting, and decide whether the submit button is hidden.
 * Companion factories build blank instances and convert a sales `Customer`.
 */
package com.velsalia.mobile.core.repository.salesreturn.model

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.sales.model.Customer
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel.SummarySalesInvoiceDetail.Invoice
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate

data class SalesReturnResultSaveModel(
    var id: Long?,
    var branchId: Long?,
    var customer: SalesCustomer,
    var transDate: LocalDate,
    var totalAmount: BigDecimal,
    var number: String,
    var returnType: String,

    var detailItem: List<Item>,
    var invoice: Invoice? = null
) : Serializable {

    // Shows the linked invoice number when it differs from this return's number.
    fun getFormatterReturnType(): String {
        return if (number != invoice?.number!!) invoice!!.number!!
        else app().contextLanguage.getString(R.string.no_linked)
    }

    data class Item(
        var id: Long,
        val groupSeq: Int?
    ) : Serializable

    fun getFormatterTotalAmount(): String {
        return totalAmount.formatCurrency()
    }

    fun getFormatterTotalItem(): String {
        // Counts only items whose groupSeq is null. For example, three items where one has
        // groupSeq 2 give "2 " followed by the localized item word.
        return "${detailItem.filter { it.groupSeq == null }.size} ${app().contextLanguage.getString(R.string.item)}"
    }

    val isHideSubmitButton: Boolean
        get() {
            // A null invoice gives false here. The zero tests ignore scale, so 0.00 counts as
            // zero.
            val invoiceAmount = invoice?.primeOwing?.signum() == 0
            val totalAmount = this.totalAmount.signum() == 0
            // A null invoice still hides the button, because null never equals the non-null return
            // number. Otherwise the button hides when either the invoice owing or this total is
            // zero.
            return invoice?.number != number || invoiceAmount || totalAmount
        }


    data class SalesCustomer(
        var name: String?,
        var id: Long? = 0,
        var customerNo: String?
    ) : Serializable {
        companion object {
            fun empty(): SalesCustomer {
                return SalesCustomer(
                    name = "",
                    id = 0,
                    customerNo = ""
                )
            }

            /**
             * Copies only the name, id and customer number from the sales customer.
             */
            fun create(model: Customer): SalesCustomer {
                return SalesCustomer(
                    name = model.name, id = model.id, customerNo = model.customerNo
                )
            }
        }
    }

    companion object {
        /**
         * Starts with today's date, a zero total, no items and no linked invoice.
         */
        fun empty(): SalesReturnResultSaveModel {
            return SalesReturnResultSaveModel(
                id = null,
                branchId = null,
                customer = SalesCustomer.empty(),
                transDate = LocalDate.now(),
                totalAmount = BigDecimal.ZERO,
                number = "",
                returnType = "",
                detailItem = listOf()
            )
        }
    }
}

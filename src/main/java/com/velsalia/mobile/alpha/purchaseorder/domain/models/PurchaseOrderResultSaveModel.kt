/*
 * Holds a purchase order that can be turned into JSON with Moshi and passed around with Java
 * Serializable, along with its nested history, detail item and customer types. The companion
 * factory builds a blank order to fill in later. The computed properties and transDate() turn the
 * current totalAmount and transDate into display strings each time they are read.
 */
package com.velsalia.mobile.alpha.purchaseorder.domain.models

import com.squareup.moshi.JsonClass
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.sales.model.ContactInfo
import com.velsalia.mobile.core.repository.sales.model.Customer
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import org.threeten.bp.LocalDate

/**
 * Moshi generates a JSON adapter for this class, so its constructor parameters define the JSON
 * fields.
 */
@JsonClass(generateAdapter = true)
data class PurchaseOrderResultSaveModel (
    var id: Long?,
    var branchId: Long?,
    var vendor: GenericIdAndNameModel,
    var transDate: LocalDate,
    var paymentTerm: PaymentTermModel,
    var totalAmount: BigDecimal,
    var number: String,
    var status: String,
    val processHistory: List<ProcessHistory>? = null,
    var approvalStatus: String,
    val lastUpdate: String? = "",
    val detailItem: List<ResultDetailItem>? = null
) : Serializable {

    data class ProcessHistory(
        val id: Long,
        val historyDate: LocalDate,
        val historyNumber: String
    ): Serializable

    data class ResultDetailItem (
        val id: Long,
        val item: GenericIdAndNameModel,
        val salesmanList: List<SalesmanModel>? = emptyList(),
        val seq: Int
    ): Serializable

    data class SalesCustomer(
        var name: String?,
        var id: Long? = 0,
        var customerNo: String?,
        var contactInfo: ContactInfo? = null,
        val salesman: SalesmanModel? = null
    ): Serializable {
        companion object {
            /**
             * Only id, name and customerNo are copied from Customer, so contactInfo and salesman
             * stay null.
             */
            fun create(model: Customer): SalesCustomer {
                return SalesCustomer(
                    id = model.id,
                    name = model.name,
                    customerNo = model.customerNo
                )
            }
        }
    }

    companion object {
        /**
         * All required fields get neutral defaults and transDate is set to today. The nullable
         * lists stay null and lastUpdate stays empty.
         */
        fun createEmpty(): PurchaseOrderResultSaveModel {
            return PurchaseOrderResultSaveModel(
                id = null,
                branchId = null,
                transDate = LocalDate.now(),
                vendor = GenericIdAndNameModel(),
                paymentTerm = PaymentTermModel(),
                totalAmount = BigDecimal.ZERO,
                number = "",
                status = "",
                approvalStatus = ""
            )
        }

    }

    /**
     * This is recomputed on every read, so it follows later changes to the mutable totalAmount.
     */
    val formatterTotalAmount: String
        get() = totalAmount.formatCurrency()

    val transDateConverted: String?
        get() = DateUtils.formatDateShort(transDate)

    @Throws(ParseException::class)
    fun transDate():String{
        // netDays is read here but plays no part in the formatting, so it may be null.
        val kosong = paymentTerm.netDays

        //DateFormatTransaction
        var inputFormatTransaction = SimpleDateFormat("yyyy-MM-dd", Locale.UK)

        // Month names come from a locale built from Constants.LANGUAGE with country ID.
        var outputFormatTransaction = SimpleDateFormat("dd MMMM yyyy", Locale(Constants.LANGUAGE,"ID"))

        // A ParseException is declared by @Throws for callers, though ISO input always fits this
        // pattern.
        var convertedDateTransaction = inputFormatTransaction.parse(transDate.toString())
        var bridgeDateTransaction = outputFormatTransaction.format(convertedDateTransaction!!)

        return bridgeDateTransaction
    }
}

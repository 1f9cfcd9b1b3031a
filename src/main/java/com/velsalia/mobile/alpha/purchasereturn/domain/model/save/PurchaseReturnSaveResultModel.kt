/*
 * Holds the saved purchase return as deserialized through a generated Moshi adapter, plus display
 * strings computed from its fields. Labels come from the app's language context; amounts and dates
 * go through shared formatting helpers, and createEmpty gives a blank placeholder.
 */
package com.velsalia.mobile.alpha.purchasereturn.domain.model.save

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.InvoiceSaveResult
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.ContactInfo
import com.velsalia.mobile.core.repository.sales.model.Customer
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.sales.model.SerialNumberList
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@Keep
@JsonClass(generateAdapter = true)
data class PurchaseReturnSaveResultModel(
    var id: Long?,
    var invoiceId: Long?,
    var vendor: GenericIdAndNameModel,
    var transDate: LocalDate?,
    var branchId: Long?,
    var totalAmount: BigDecimal,
    var number: String,
    var invoice: InvoiceSaveResult?,
    var description: String?,
    var status: String?,
    var approvalStatus: String,
    val lastReturnDate: String? = "",
    val lastUpdate: String? = "",
    val outstanding: Boolean? = false,
    val detailItem: List<ResultDetailItem>? = null,
) : Serializable {

    /**
     * Computed once at construction, not on each read, so the count and label stay fixed; a null
     * detailItem gives "0" followed by the product label.
     */
    val productCount =
        "${detailItem?.size ?: 0} ${app().contextLanguage.getString(R.string.product)}"

    /**
     * One returned line item; seq is its position and the serial and salesman lists may be null or
     * empty.
     */
    @Keep
    data class ResultDetailItem(
        val id: Long,
        val item: GenericIdAndNameModel,
        val detailSerialNumber: List<SerialNumberList>?,
        val salesmanList: List<SalesmanModel>? = emptyList(),
        val seq: Int,
    ) : Serializable

    /**
     * If number matches invoice.billNumber, the return is shown as having no invoice. A null
     * invoice never matches the non-null number, so it yields an empty string.
     */
    val formattedInvoiceNumber
        get() = if (number == invoice?.billNumber) {
            app().contextLanguage.getString(R.string.return_without_invoice)
        } else invoice?.billNumber.orEmpty()

    data class SalesCustomer(
        var name: String?,
        var id: Long? = 0L,
        var customerNo: String?,
        var contactInfo: ContactInfo? = null,
        val salesman: SalesmanModel? = null,
    ) : Serializable {
        companion object {
            /**
             * Copies only name, id and customerNo; contactInfo and salesman stay null.
             */
            fun create(model: Customer): SalesCustomer = SalesCustomer(
                name = model.name,
                id = model.id,
                customerNo = model.customerNo
            )
        }
    }

    val formatterTotalAmount get() = totalAmount.formatCurrency()
    val transDateConverted get() = DateUtils.formatDateShort(transDate)

    companion object {
        // The positional arguments fill the first eleven parameters, dated today with a zero
        // total, and the rest take their defaults, so productCount reads "0" plus the product
        // label.
        fun createEmpty() = PurchaseReturnSaveResultModel(
            null,
            null,
            GenericIdAndNameModel(),
            LocalDate.now(),
            null,
            BigDecimal.ZERO,
            "",
            null,
            "",
            "",
            ""
        )
    }
}

/*
 * Carries a saved purchase result between Android components as a Parcelable. It also derives
 * display text: the total formatted as currency, and a due date equal to the transaction date plus
 * the payment term's net days. Blank instances come from empty, called either on an instance or on
 * the companion.
 */
package com.velsalia.mobile.core.repository.purchase.input.model

import android.os.Parcelable
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.repository.vendor.model.VendorModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale
import org.threeten.bp.LocalDate

@Parcelize
data class PurchaseResultSaveModel(

    var branchId: Long?,
    var id: Long?,
    var number: String,
    var paymentTerm: PaymentTermModel,
    var transDate: LocalDate,
    var totalAmount: BigDecimal,
    var vendor: VendorModel,
    var lastPaymentId: Long?,
    var approvalStatus: String? = null,
    val lastUpdate: String? = "",
    val detailItem : List<ResultDetailItem>? = null,
    var status: String? = null,
    val paymentHistory: List<ResultPaymentHistory>? = null

) :Parcelable {
    val formatterTotalAmount : String get() = totalAmount.formatCurrency()
    /**
     * Adds the net days to transDate and renders the result as ISO yyyy-MM-dd text. It parses that
     * text back into a Date and formats it as day, full month name and year in the app's language
     * with region ID. For example, 30 net days gives a date 30 days after transDate.
     */
    fun dueDate() : String{
        val netDays = paymentTerm.netDays.orZero().toLong()
        val due = transDate.plusDays(netDays)
        val simpleDate = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        val parse = simpleDate.parse(due.toString())
        val new = SimpleDateFormat("dd MMMM yyyy", Locale(Constants.LANGUAGE, "ID"))
        return new.format(parse!!)
    }
    /**
     * Builds a new blank instance with the same values as the companion's empty, independent of
     * the receiver's fields.
     */
    fun empty () : PurchaseResultSaveModel = PurchaseResultSaveModel(
        null, null, "", PaymentTermModel(),
        LocalDate.now(), BigDecimal.ZERO, VendorModel.default(), 0
    )
    companion object{
        fun empty () : PurchaseResultSaveModel = PurchaseResultSaveModel(
            null, null, "", PaymentTermModel(),
            LocalDate.now(), BigDecimal.ZERO, VendorModel.default(), 0
        )
    }

}

/*
 * Holds one sales document's detail and turns its raw amounts, dates and status text into display
 * strings, status icons and button-visibility flags. Money getters come in pairs: the Converted
 * ones call formatCurrency with its default symbol, while the PrintView ones pass symbol = null.
 * Status members compare status against the Queue, Waiting and Closed categories of
 * QuotationStatusCategory, and compare approvalStatus against the literal "APPROVED". Most derived
 * values are getters that are recomputed on each read. Only warehouseConverted and
 * lastUpdateDateConverted are fixed once, at construction.
 */
package com.velsalia.mobile.core.repository.quotation.model

import android.graphics.drawable.Drawable
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import com.velsalia.mobile.core.repository.sales.model.Salesman
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.assignWithDefaultString
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.clearSpace
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import render.getStringFromContext
import common.GeneralHelper
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Only the constructor parameters take part in equals, hashCode and copy. Because printed is a
 * var, changing it changes equality. The body properties are Serializable state too, so they are
 * written out with the object.
 */
data class SummarySalesInvoiceDetail(
    val status: String?,
    val customer: CustomerSalesQuotationDetail,
    val number: String?,
    val transDate: LocalDate?,
    val dueDate: LocalDate?,
    val warehouse: String?,
    val canProcessToInvoice: Boolean?,
    val branch: GenericIdAndNameModel,
    val description: String?,
    val creatorName: String?,
    val subTotal: BigDecimal ? = BigDecimal.ZERO,
    val tax1Rate: BigDecimal ? = BigDecimal.ZERO,
    val tax1Amount: BigDecimal ? = BigDecimal.ZERO,
    val tax2Amount: BigDecimal ? = BigDecimal.ZERO,
    val totalAmount: BigDecimal ? = BigDecimal.ZERO,
    val primeOwing: BigDecimal ? = BigDecimal.ZERO,
    val cashDiscount: BigDecimal ? = BigDecimal.ZERO,
    val cashDiscPercent: String? = "",
    val createDate: LocalDateTime?,
    val lastUpdateDate: LocalDateTime?,
    val lastUpdaterName: String,
    val approvalStatus: String,
    val approvalHistory: List<OrderApprovalHistoryModel>? = null,
    val id: Long,
    val lastAppKey: String?,
    val paymentTerm: GenericIdAndNameModel,
    val toAddress: String?,
    val project: String,
    val firstWarehouse: ProductWarehouseListModel?,
    val firstProject: ProjectModel?,
    var printed: Boolean?,
    val isOpeningBalance: Boolean? = false,
    val masterSalesman: Salesman?,
    val taxable: Boolean? = false,
    val inclusiveTax: Boolean? = false,
): Serializable {
    /**
     * This is evaluated once, in the constructor. A copy() call runs the constructor again, so it
     * recomputes the value from the new warehouse.
     */
    val warehouseConverted: String = assignWithDefaultString(warehouse.orEmpty())

    val lastUpdateDateConverted: String = DateUtils.formatDateTime(lastUpdateDate, "dd/MM/yyyy", true)

    /**
     * Appends a percent sign to the stored text, so "10" becomes "10%". Both null and "" give an
     * empty string.
     */
    val cashDiscPercentConverted: String
        get() = if (cashDiscPercent.isNullOrEmpty()) "" else "$cashDiscPercent%"

    /**
     * Chooses the close icon whenever disabledStatus() holds or approval is anything other than
     * "APPROVED". Otherwise it chooses the open icon. This is the same condition that
     * isVisibleDeleteQuotationButton uses.
     */
    val drawableImageInvoiceStatus: Drawable?
        get() = GeneralHelper.getDrawableFromContext(
            if (disabledStatus() || approvalStatus != "APPROVED") R.drawable.ic_status_close_secondary else R.drawable.ic_status_open_secondary
        )

    /**
     * A blank project shows the placeholder string resource instead. isProjectVisible hides the
     * row in that case.
     */
    val projectConverted: String
        get() = project.ifBlank { getStringFromContext(R.string.project_not_filled) }

    private fun disabledStatus (): Boolean{
        return status == QuotationStatusCategory.Queue().category || status == QuotationStatusCategory.Closed().category
    }

    fun getAddress(): String {
        return toAddress.orEmpty().trim().clearSpace()
    }

    /**
     * Picks the value to show from the percent text and the stored amount. A missing percent with
     * a zero amount shows zero. A percent with a zero amount is computed from subTotal. Any other
     * amount, or a null one, is shown as stored.
     */
    fun getCashDiscConverted(): String {
        // toBigDecimal throws on text that is not a number, such as "10%". The catch below turns
        // that failure into an empty string.
        return try {

             // signum() treats 0 and 0.00 alike. A null cashDiscount gives null here, not 0, so it
             // skips both of the first two branches.
             if(cashDiscPercent.orEmpty().isEmpty() && cashDiscount?.signum() == 0) {
                BigDecimal.ZERO.formatCurrency()
            } else if(cashDiscPercent.orEmpty().isNotEmpty() && cashDiscount?.signum() == 0){
                 // Returns the percentage share of subTotal. For example,
                 // subTotal 200 and "10" give 200 × 0.10 = 20.
                 val result = subTotal.orZero().multiply(
                     cashDiscPercent.orEmpty().toBigDecimal().divide(BigDecimal(100))
                 )
                 // The division is always exact, because dividing by 100 only moves the decimal
                 // point. As a result, no rounding mode is needed.
                 result.formatCurrency()
            } else if (cashDiscPercent.orEmpty().isNotEmpty() && cashDiscount != BigDecimal.ZERO || cashDiscPercent.orEmpty().isEmpty() && cashDiscount != BigDecimal.ZERO) {
                cashDiscount.formatCurrency()
            } else {
                ""
            }
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * The print variants pass forceEnglish = true, while the on-screen variants keep the default.
     */
    fun getCreateDatePrintView(): String {
        return DateUtils.formatDateTime(createDate, "dd/MM/yyyy", forceEnglish = true)
    }

    fun getCreateDateWithSecond(): String {
        return DateUtils.formatDateTime(createDate, "dd MMM yyyy", true)
    }

    fun getDiscountPrintView(): String {
        return cashDiscount.formatCurrency(symbol = null)
    }

    fun getLastUpdateDateWithSecond(): String {
        return DateUtils.formatDateTime(lastUpdateDate, "dd MMM yyyy", true)
    }

    fun getMasterSalesmanName(): String {
        return masterSalesman?.name.orEmpty()
    }

    fun getPrimeOwingConverted(): String {
        return primeOwing.formatCurrency()
    }

    fun getSubTotalConverted(): String {
        return subTotal.formatCurrency()
    }

    fun getSubTotalPrintView(): String {
        return subTotal.formatCurrency(symbol = null)
    }

    fun getTax1AmountConverted(): String {
        return tax1Amount.formatCurrency()
    }

    fun getTax2AmountConverted(): String {
        return tax2Amount.formatCurrency()
    }

    fun getTax2AmountPrintView(): String {
        return tax2Amount.formatCurrency(symbol = null)
    }

    fun getTaxAmountPrintView(): String {
        return tax1Amount.formatCurrency(symbol = null)
    }

    fun getTotalAmountConverted(): String {
        return totalAmount.formatCurrency()
    }

    fun getTotalPrintView(): String {
        return totalAmount.formatCurrency(symbol = null)
    }

    fun getTransDateConverted(): String {
        return DateUtils.formatDateShort(transDate)
    }

    fun getTransDateConvertedPrint(): String {
        return DateUtils.formatDateShort(transDate, forceEnglish = true)
    }

    fun isAddressVisible(): Boolean {
        return getAddress().isNotBlankOrNull()
    }

    fun isMasterSalesmanVisible(): Boolean {
        // masterSalesman is a val, so after the null check it smart-casts and name can be read
        // without ?.
        return masterSalesman != null && masterSalesman.name.isNotBlankOrNull()
    }

    fun isNotesVisible(): Boolean {
        return description.isNotBlankOrNull()
    }

    fun isProjectVisible(): Boolean {
        return project.isNotBlankOrNull()
    }

    /**
     * Visible for Queue or Closed status, or whenever approval is not "APPROVED". A null status is
     * compared as an empty string, so it matches neither category.
     */
    fun isVisibleDeleteQuotationButton(): Boolean {
        return status.orEmpty() == QuotationStatusCategory.Queue().category || status.orEmpty() == QuotationStatusCategory.Closed().category || approvalStatus != "APPROVED"
    }

    /**
     * Editing is offered only while the status is Queue or Waiting.
     */
    fun isVisibleEditQuotationButton(): Boolean {
        return status.orEmpty() == QuotationStatusCategory.Queue().category || status.orEmpty() == QuotationStatusCategory.Waiting().category
    }

    /**
     * Reopen applies only to Closed documents. Unlike its sibling flags, it is a property and not
     * a function.
     */
    val isVisibleReopenQuotationButton: Boolean
        get() = status.orEmpty() == QuotationStatusCategory.Closed().category

    /**
     * This flag is true only for Queue status, which is narrower than the edit flag.
     */
    fun isVisibleSalesAndQuotationButton(): Boolean {
        return status.orEmpty() == QuotationStatusCategory.Queue().category
    }

}

/*
 * Represents one cost entry in the list and is parcelable so it can be passed between Android
 * components. It turns its raw fields into display values: an icon, a month header, a formatted
 * date and amount, and a status colour and label. The raw transDate string feeds both the month
 * header and the day-level date. approvalStatus separately drives the icon, the colour and the
 * label. totalAmount defaults to null, and asCostMonth sets it for month summary rows.
 */
package com.velsalia.mobile.core.repository.cost.list.model.list

import android.os.Parcelable
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.asReadableDate
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class CostModel(
    val id: Long,
    val number: String,
    val groupMonth: String,
    val amount: BigDecimal,
    val transDate: String,
    val otherPaymentDetailListName: String,
    val otherPaymentDetailListAccountName: String,
    val bank: BankModel,
    val lastAppKey: String?,
    val approvalStatus: String?,
    val totalAmount: BigDecimal? = null
) : Parcelable {

    /**
     * Only the exact string APPROVED gets the check icon. Null, DRAFT and every other value show
     * the clock icon.
     */
    fun getIcon(): Int = if (approvalStatus == "APPROVED") R.drawable.ic_check_circle_fill else R.drawable.ic_clock_line

    fun getDateHeader(): String = DateUtils.formatDateMMMMYYYY(transDate)

    fun getTransDateFormatted(): String = transDate.asReadableDate("dd MMM yyyy")

    fun getAmountFormatted(): String = amount.formatCurrency("#,###.##")

    /**
     * APPROVED, null and unknown statuses fall to the else branch and share the DRAFT colour.
     */
    fun getApprovalStatusColor(): Int = when (approvalStatus) {
        "DRAFT" -> R.color.colorBlueDark
        "UNAPPROVED" -> R.color.colorPrimary
        "REJECTED" -> R.color.colorRedApp
        else -> R.color.colorBlueDark
    }

    /**
     * Statuses without a listed label, including APPROVED and null, return an empty string, so
     * these rows show no label text.
     */
    fun getApprovalStatusDesc(): String = when (approvalStatus) {
        "DRAFT" -> app.helpers.getLocalizedString(R.string.app_draft)
        "UNAPPROVED" -> app.helpers.getLocalizedString(R.string.app_unapproved)
        "REJECTED" -> app.helpers.getLocalizedString(R.string.app_rejected)
        else -> ""
    }

    // Custom toString
    override fun toString(): String {
        return buildString {
            append("CostModel(")
            append("id=").append(id).append(", ")
            append("number=").append(number).append(", ")
            append("groupMonth=").append(groupMonth).append(", ")
            append("amount=").append(amount).append(", ")
            append("transDate=").append(transDate).append(", ")
            append("otherPaymentDetailListName=").append(otherPaymentDetailListName).append(", ")
            append("otherPaymentDetailListAccountName=").append(otherPaymentDetailListAccountName).append(", ")
            append("bank=").append(bank).append(", ")
            append("lastAppKey=").append(lastAppKey).append(", ")
            append("approvalStatus=").append(approvalStatus).append(", ")
            append("totalAmount=").append(totalAmount)
            append(")")
        }
    }

    // Custom equals
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CostModel) return false

        // amount and totalAmount are compared with BigDecimal equals, which also checks scale. So
        // 10.0 and 10.00 do not match, and two entries that differ only in scale are not equal.
        return id == other.id &&
                number == other.number &&
                groupMonth == other.groupMonth &&
                amount == other.amount &&
                transDate == other.transDate &&
                otherPaymentDetailListName == other.otherPaymentDetailListName &&
                otherPaymentDetailListAccountName == other.otherPaymentDetailListAccountName &&
                bank == other.bank &&
                lastAppKey == other.lastAppKey &&
                approvalStatus == other.approvalStatus &&
                totalAmount == other.totalAmount
    }

    // Custom hashCode
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + groupMonth.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + transDate.hashCode()
        result = 31 * result + otherPaymentDetailListName.hashCode()
        result = 31 * result + otherPaymentDetailListAccountName.hashCode()
        result = 31 * result + bank.hashCode()
        // A null field adds 0 to the hash. Two null fields count as equal in equals, so the hash
        // stays consistent with equals.
        result = 31 * result + (lastAppKey?.hashCode() ?: 0)
        result = 31 * result + (approvalStatus?.hashCode() ?: 0)
        result = 31 * result + (totalAmount?.hashCode() ?: 0)
        return result
    }
}

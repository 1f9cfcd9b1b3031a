/*
 * Holds one purchase payment as a parcelable summary: cheque amount, dates, bank, vendor, approval
 * state and history. Computed getters turn the raw fields into display strings through DateUtils,
 * getPaymentMethodName and formatCurrency. The nested vendor type exposes its name and one contact
 * string. The getters have no backing fields, so Parcelize writes only the constructor values and
 * the strings are rebuilt on each access.
 */
package com.velsalia.mobile.core.repository.purchase.payment.model

import android.os.Parcelable
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorContactInfo
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.getPaymentMethodName
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

@Parcelize
data class SummaryPaymentDetail(
    val id: Long,
    val chequeAmount: BigDecimal,
    val transDate: LocalDate,
    val paymentMethod: String,
    val bank: GenericIdAndNameModel,
    val vendor: VendorPaymentDetail,
    val lastAppKey: String?,
    val chequeDate: LocalDate,
    val chequeNo: String?,
    val creatorName: String?,
    val createDate: LocalDateTime,
    val description: String?,
    val approvalStatus: String?,
    val approvalHistory: List<OrderApprovalHistoryModel>?,
    val creatorId: Long? = 0
) : Parcelable {
    /**
     * A null, empty or whitespace-only cheque number shows "-"; the null check lets chequeNo be
     * returned as a String.
     */
    val chequeNumberFormatted: String get() = if (chequeNo != null && !chequeNo.isBlank()) chequeNo else "-"
    val chequeDateFormatted: String get() = DateUtils.formatDateShort(chequeDate)
    val paymentMethodConverted: String get() = getPaymentMethodName(paymentMethod)
    val totalPaymentConverted: String get() = chequeAmount.formatCurrency()
    /**
     * Formats the creation timestamp with the day, short month, year pattern.
     */
    val detailCreatedDate: String get() = DateUtils.formatDateTime(createDate, "dd MMM yyyy", true)
    val transDateFormatted: String get() = DateUtils.formatDateShort(transDate)

    @Parcelize
    data class VendorPaymentDetail(
        val id: Long,
        val name: String?,
        val vendorNo: String?,
        val contactInfo: VendorContactInfo?
    ) : Parcelable {
        // Passes the name through unchanged, so it can be null.
        val convertName: String? get() = name

        // First non-blank of mobile, work, home phone or e-mail; "-" if none, "" without contact info
        val formatterContactInfo: String
            get() = this.contactInfo?.let {
                // Branch order sets the priority: a blank mobile with work phone "123" yields
                // "123" even when an e-mail exists.
                when {
                    it.mobilePhone.isNotBlankOrNull() -> it.mobilePhone!!
                    it.workPhone.isNotBlankOrNull() -> it.workPhone!!
                    it.homePhone.isNotBlankOrNull() -> it.homePhone!!
                    it.email.isNotBlankOrNull() -> it.email!!
                    else -> "-"
                }
            } ?: ""
    }
}

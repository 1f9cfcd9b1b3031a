/*
 * Parcelable, Moshi-serializable row model for the purchase return list. The approval status sets
 * a text color, label and background once, when the object is built. Bill number, status icon,
 * formatted total and short date are worked out again on every read. Fields marked ignored on
 * parcel are left out of the parcel and rebuilt from approvalStatus when the object is created
 * again.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model

import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.DateUtils
import app.helpers.getLocalizedString
import com.velsalia.mobile.core.utlis.setCompatDrawable
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
@JsonClass(generateAdapter = true)
data class PurchaseReturnListUi(
    val id: Long?,
    val approvalStatus: String? = null,
    val transDate: String? = null,
    val transDateView: String? = null,
    val number: String = "",
    val vendor: GenericIdAndNameModel? = null,
    val transactionReturned: TransactionReturnedUi? = null,
    val totalAmount: BigDecimal? = BigDecimal.ZERO
): Parcelable{
    @IgnoredOnParcel
    val textColorApproval: Int = when (approvalStatus) {
        "UNAPPROVED" -> R.color.colorYellow2
        "DRAFT" -> R.color.colorLightBlue
        "REJECTED" -> R.color.colorViolet
        else -> R.color.colorReleasePrimaryA100
    }
    @IgnoredOnParcel
    val textApproval: String = when (approvalStatus) {
        "UNAPPROVED" -> getLocalizedString(R.string.txt_document_status_unapproved)
        "DRAFT" -> getLocalizedString(R.string.txt_document_status_draft)
        "REJECTED" -> getLocalizedString(R.string.txt_document_status_rejected)
        else -> ""
    }
    @IgnoredOnParcel
    val approvalBgr: Int = when (approvalStatus) {
        "UNAPPROVED" -> R.drawable.bg_button_border_solid_yellow
        "DRAFT" -> R.drawable.bg_button_border_solid_lightblue
        "REJECTED" -> R.drawable.bg_button_border_solid_violet
        else -> R.drawable.bg_button_border_solid_white
    }
    @IgnoredOnParcel
    val billNumber: String get() = transactionReturned?.billNumber.orEmpty()

    @IgnoredOnParcel
    val drawableImageLeft: Drawable? get () = setCompatDrawable(
        if (approvalStatus == "APPROVED") {
            R.drawable.bg_approval_status_approved
        } else {
            R.drawable.bg_approval_status_unapproved

        }

    )
    @IgnoredOnParcel
    val totalAmountConverted: String get() = totalAmount.formatCurrency("#,###.##")

    @IgnoredOnParcel
    val transDateConverted: String
        get() = DateUtils.formatDateShort(transDate) ?: ""

}

/*
 * Describes one vendor's owing summary, with its invoice count, age and due date, and adds display
 * strings for the list. It is Parcelable, so it can be passed between Android components.
 */
package com.velsalia.mobile.core.repository.purchase.list.model

import android.os.Parcelable
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.common.R
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorContactInfo
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class PurchaseOwingModel(
    val vendor: Vendor,
    val totalPrimeOwing: BigDecimal,
    val count: Int,
    val age: Int,
    val dueDate: String
): Parcelable {
    @Parcelize
    data class Vendor(
        val vendorNo: String,
        val name: String,
        val id: Long,
        val contactInfo: VendorContactInfo?
    ): Parcelable {
        val convertName: String
            get() = name
    }

    /**
     * Fixed grey and left out of the parcel, so after unparcelling it comes from its initializer
     * again.
     */
    @IgnoredOnParcel
    val ageColor: Int = R.color.grey80

    val countConverted: String
        get() {
            // For count 3 this gives "3", a space and the localized invoice label.
            return "$count ${app().contextLanguage.getString(R.string.history_invoice)}"
        }

    val totalPrimeOwingConverted: String
        get() = totalPrimeOwing.formatCurrency(pattern = "#,###.##")
}

/*
 * Carries one status-history entry that its generated Moshi adapter reads from and writes to JSON,
 * and that can be passed as a Serializable. Derived getters turn the raw fields into display
 * values; when the entry is disabled they blank the date and time and switch the icon.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.models

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.salesorder.R
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.setCompatDrawable
import com.squareup.moshi.JsonClass
import java.io.Serializable

@Keep
@JsonClass(generateAdapter = true)
data class StatusHistoryModel(
    var createDate: String? = "",

    var createTime: String? = "",

    var description: String? = "",

    var statusName: String? = "",

    val hasTop: Boolean? = false,

    val id: Long?,

    val disabled: Boolean? = false,

    var transactionStatus: String? = "",

    /** True on the entry that is the document's current status. */
    val lastElement: Boolean? = false,

    /** When the entry was last changed, as the server writes it (entries sort by it). */
    val updatedAt: String? = null,
) : Serializable {

    /**
     * Returns the first circle drawable unless disabled.orFalse() is true.
     */
    val getImage: Drawable? get() = if(!disabled.orFalse()) setCompatDrawable(R.drawable.ic_image_circle_dd6262) else setCompatDrawable(R.drawable.ic_image_circle_979797)

    /**
     * A disabled entry yields an empty string. Otherwise full month names are shortened, so a
     * createDate containing "Agustus" reads "Agu", and a null createDate gives an empty string.
     */
    val readableDate get() = (if(!disabled.orFalse()) createDate.orEmpty() else "")
        .replace("Januari", "Jan")
        .replace("Februari", "Feb")
        .replace("Maret", "Mar")
        .replace("April", "Apr")
        .replace("Juni", "Jun")
        .replace("Juli", "Jul")
        .replace("Agustus", "Agu")
        .replace("September", "Sep")
        .replace("Oktober", "Okt")
        .replace("November", "Nov")
        .replace("Desember", "Des")

    /**
     * Follows the same blanking rule as readableDate, and otherwise returns createTime unchanged.
     */
    val readableTime get() = (if(!disabled.orFalse()) createTime.orEmpty() else "")
}

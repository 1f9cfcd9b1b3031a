/*
 * A Parcelable counterpart of StatusHistoryModel that keeps only its first seven properties, for
 * passing an entry between Android components. It is also marked for Moshi adapter generation and
 * has the same display getters.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.models

import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.salesorder.R
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.setCompatDrawable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class StatusHistoryUiModel(
    var createDate: String? = "",

    var createTime: String? = "",

    var description: String? = "",

    var statusName: String? = "",

    val hasTop: Boolean? = false,

    val id: Long?,

    val disabled: Boolean? = false,
) : Parcelable {

    /**
     * Returns the first circle drawable unless disabled.orFalse() is true.
     */
    val getImage: Drawable? get() = if(!disabled.orFalse()) setCompatDrawable(R.drawable.ic_image_circle_dd6262) else setCompatDrawable(R.drawable.ic_image_circle_979797)

    /**
     * Empty when disabled; otherwise createDate with full month names shortened, such as "Oktober"
     * to "Okt".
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
     * Empty when disabled; otherwise createTime, or an empty string if createTime is null.
     */
    val readableTime get() = (if(!disabled.orFalse()) createTime.orEmpty() else "")
}

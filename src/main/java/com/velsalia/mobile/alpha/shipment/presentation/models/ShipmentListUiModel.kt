/*
 * Parcelable list row shown by the shipment screen, with the same fields as the list models plus a
 * status label.
 */
package com.velsalia.mobile.alpha.shipment.presentation.models

import com.squareup.moshi.JsonClass
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.shipment.R
import com.velsalia.mobile.core.utlis.extension.orFalse
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class ShipmentListUiModel(
    val id: Long?,
    val name: String?,
    val suspended: Boolean? = false,
) : Parcelable {
    /**
     * Picks the suspended string when suspended.orFalse() is true, otherwise the active string.
     */
    fun getReadableStatus(): String =
        render.getString(if (suspended.orFalse()) R.string.suspended else R.string.active)

    fun isVisibleItemChecked(): Boolean {
        return false
    }
}

/*
 * Wraps a delivery status with display getters that recompute their values on each access.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.velsalia.mobile.core.appmodule.app
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class OnDeliveryUiModel(
    val statusName: String,
    val status: String,
    val count: BigDecimal?
) {
    /**
     * A null count yields the literal text null before the pieces label.
     */
    val countConverted: String
        get() = "$count ${app().contextLanguage.getString(R.string.pcs)}"

    /**
     * Always black, whatever the status.
     */
    val getStatusColor: Int
        get() = ContextCompat.getColor(app().context, R.color.black)

    val isVisibleItemChecked: Boolean
        get() = false

}

/*
 * Holds one receive status with an optional count, built through a Moshi-generated adapter, and
 * derives its count label and color from app-level context.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.model

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.velsalia.mobile.core.appmodule.app
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class OnReceiveUiModel(
    val statusName: String,
    val status: String,
    val count: BigDecimal?,
) {

    val isVisibleItemChecked: Boolean
        get() {
            return false
        }

    /**
     * String templates print a null count as "null". For example, a count of 5 gives "5 " followed
     * by the receive_2 text.
     */
    val countConverted: String
        get() = "$count ${app().contextLanguage.getString(R.string.receive_2)}"

    /**
     * Resolves white to a color int through ContextCompat.
     */
    val getStatusColor: Int
        get() = ContextCompat.getColor(app().context, R.color.white)
}

/*
 * Carries one sales order's id, number, date and warehouse, both parcelable and
 * Moshi-serializable, with a display date derived on each read.
 */
package com.velsalia.mobile.alpha.deliveryorder.presentation.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class SalesOrderListUiModel(
    val id: Long?,
    var number: String?,
    val date: LocalDate?,
    val warehouse: ProductWarehouseListModel?
) : Parcelable {

    /**
     * Reformatted from date on every access rather than stored.
     */
    val transDateConverted: String
        get() = DateUtils.formatDate(date)
}

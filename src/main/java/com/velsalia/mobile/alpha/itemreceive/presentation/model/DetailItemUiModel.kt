/*
 * Models one item-receive detail row for display; it is passed between screens as a Parcelable and
 * serialized through a Moshi-generated adapter. Its helpers build the row text: item number and
 * UPC, then notes and department lines that are added only when present, plus quantity text and a
 * background colour picked by comparing current and remaining quantities. Labels are read through
 * app().contextLanguage, so these helpers need the app's language context to be ready.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class DetailItemUiModel(
    var id: Long? = null,
    val item: ItemModel?,
    var detailName: String?,
    val itemUnit: GenericIdAndNameModel?,
    val qtyOrder: BigDecimal?,
    val qtyRemaining: BigDecimal?,
    val ratio: BigDecimal?,
    val currentQty: BigDecimal?,
    val position: Int?,
    var detailNotes: String?,
    val isDeleted: Boolean? = false,
    val department: DepartmentModel? = DepartmentModel.empty(),
    var serialNumberType: String?,
    var manageSN: Boolean?,
    var detailSerialNumber: List<DetailSerialNumberList> = emptyList(),
    val warehouse: GenericIdAndNameModel? = null,
    val project: GenericIdAndNameModel? = null,
    var closed: Boolean?,
    val purchaseOrderDetailId: Long? = null,
    var manageExpired: Boolean? = null,
    var defaultName: String?,
    val isEdit: Boolean? = false
) : Parcelable {

    /**
     * Starts with a newline so it can be appended after the notes as its own line, and returns an
     * empty string when the department name is missing, which leaves the description unchanged.
     */
    private fun readableDepartment(): String =
        if (department?.name.isNotEmptyOrNull()) {
            "\n${app().contextLanguage.getString(R.string.department)}: ${department?.name.orEmpty()}"
        } else ""

    private fun getNotesConverted(): String =
        if (detailNotes.isNotBlankOrNull()) {
            "\n${app().contextLanguage.getString(R.string.notes)}: $detailNotes"
        } else ""

    /**
     * The trim drops the trailing space when the unit name is absent.
     */
    fun getQuantityWithUnit(): String =
        (currentQty.formatNumber() + " " + itemUnit?.name.orEmpty()).trim()

    fun getProductDescUpc(): String = "${getNumberUpcView()}${getNotesConverted()}${readableDepartment()}"

    // Row color depending on how the received quantity compares to the remaining quantity
    val getColor: Int
        get() {
            // BigDecimal equality is scale-sensitive, so 5.0 and 5.00 count as different; a null
            // currentQty never matches here because qtyRemaining is replaced with zero.
            val isQtyOrderSame = currentQty == qtyRemaining.orZero()
            val isQtyOrRemainingGreaterThanCurrent = currentQty.orZero() > qtyRemaining.orZero()
            val isCurrentQtyFilledProperly = currentQty.isNotZeroOrNull() &&
                    currentQty.orZero() < qtyRemaining.orZero()

            // The order of checks matters. Edit mode overrides everything. With remaining 10:
            // current 4 gives colorHistoryItem, 10 gives colorNeutral, 12 gives pauseText, and 0
            // or null falls through to the default.
            return when {
                isEdit.orFalse() -> R.color.colorBackgroundLayer
                isCurrentQtyFilledProperly -> R.color.colorHistoryItem
                isQtyOrderSame -> R.color.colorNeutral
                isQtyOrRemainingGreaterThanCurrent -> R.color.pauseText
                else -> R.color.colorBackgroundLayer
            }
        }

    /**
     * Produces "[no] upc", adding the space and UPC only when the UPC is non-empty; a null item
     * yields "".
     */
    fun getNumberUpcView(): String =
        item?.let {
            "[${item.no}]${
                if (item.upcNo.isNotEmptyOrNull()) {
                    " ${item.upcNo}"
                } else ""
            }"
        }.orEmpty()

    fun getReadableOrderQty(): String =
        buildString {
            append(app().contextLanguage.getString(R.string.order)).append(' ')
            // Appends the raw BigDecimal text, not formatNumber. Equal values print the order
            // label then 10; otherwise it prints the order label, "10, ", the remainder label,
            // then 4.
            if (qtyOrder == qtyRemaining) {
                append(qtyOrder)
            } else {
                append(qtyOrder).append(", ")
                append(app().contextLanguage.getString(R.string.remainder)).append(' ')
                append(qtyRemaining)
            }
        }

}

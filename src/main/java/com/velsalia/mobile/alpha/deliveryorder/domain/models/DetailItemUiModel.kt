/*
 * Holds one delivery-order detail line (item, unit, ordered, remaining and current quantities,
 * notes, department, serial-number, pricing and salesman data) as a Moshi-serialized, parcelable
 * model. Derived getters turn these fields into display values: a color resource from comparing
 * currentQty with qtyRemaining, quantity and order labels, and a multi-line description built from
 * item number, UPC, notes and department. The localized labels read strings through
 * app().contextLanguage, so those getters need that app context to be available when they run. The
 * group helpers read group membership from the item's group ids.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.deliveryorder.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import com.velsalia.mobile.core.repository.sales.model.DiscountRule
import com.velsalia.mobile.core.repository.sales.model.Salesman
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Fields without defaults must be supplied by every Kotlin caller; several fields are var so a
 * line can be updated in place.
 */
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
    var detailSerialNumber: List<DetailSerialNumberList> = listOf(),
    val warehouse: GenericIdAndNameModel? = null,
    val project: GenericIdAndNameModel? = null,
    var closed: Boolean?,
    val salesOrderDetailId: Long? = null,
    var manageExpired: Boolean? = null,
    var defaultName: String?,
    val isEdit: Boolean? = false,
    var childGroups: List<ItemModel>? = listOf(),
    val totalPrice:BigDecimal? = BigDecimal.ZERO,
    val unitPrice:BigDecimal? = BigDecimal.ZERO,
    val itemCashDiscount:BigDecimal? = BigDecimal.ZERO,
    val itemDiscPercent:String? = "",
    val groupSeq:Int? = null,
    val seq :Int? = null,
    val groupRatio:BigDecimal?,
    val printChildGroup:Boolean?,
    var salesman1:Salesman? = null,
    val salesman2:Salesman? = null,
    val salesman3:Salesman? = null,
    val salesman4:Salesman? = null,
    val salesman5:Salesman? = null,
    val unitPriceRule:List<UnitPriceRule>? = listOf(),
    val discountRule:List<DiscountRule>? = listOf()
) : Parcelable {
    val getColor: Int
        @ColorRes get() {
            // compareTo ignores scale, so 5 and 5.00 match here. A
            // null currentQty never matches, because the comparison then gives null.
            val isQuantityEqual = currentQty?.compareTo(qtyRemaining.orZero()) == 0 // Quantity is equal
            // Null quantities count as zero in this and the next comparison.
            val isAddedQuantityMore = currentQty.orZero() > qtyRemaining.orZero() // When added quantity is more
            // A zero or null currentQty is excluded, so a line where nothing has been entered yet
            // is not shown in red.
            val isAddedQuantityLess =
                currentQty.isNotZeroOrNull() && currentQty.orZero() < qtyRemaining.orZero() // When added quantity is less

            // Edit mode overrides the quantity colors; otherwise "less" is tested first. With
            // qtyRemaining 10: current 4 gives red, 10 gives green, 12 gives yellow, and 0 or null
            // falls through to tertiary.
            val getColor = when {
                isEdit.orFalse() -> R.color.textTertiary
                else -> when {
                    isAddedQuantityLess -> R.color.bgStatusRedDark
                    isQuantityEqual -> R.color.bgStatusGreenDark
                    isAddedQuantityMore -> R.color.textStatusYellowBase
                    else -> R.color.textTertiary
                }
            }

            return getColor
        }

    /**
     * A null parent group id and 0 both mean the item is not a group child.
     */
    fun isGroupChild(): Boolean {
        return item?.parentGroupId != null && item.parentGroupId != 0L
    }

    /**
     * A groupId of 0 is treated the same as null, so the item is not a group parent.
     */
    fun isParentGroup(): Boolean {
        return item?.groupId != null && item.groupId != 0L
    }
    fun getQuantityWithUnit(): String {
        val unitName = itemUnit?.name ?: "" // Provide a default empty string if unit is null
        // trim drops the trailing space when the unit name is empty.
        return "${currentQty.formatNumber()} $unitName".trim()
    }

    val readableOrderQty: String
        get() = buildString {
            // The == here calls BigDecimal.equals, which compares scale, so 5 and 5.00 take the
            // else branch and show both the ordered and remaining parts.
            if (qtyOrder == qtyRemaining) {
                append("${app().contextLanguage.getString(R.string.deliveryorder_readable_order_qty)} ${qtyOrder}")
            } else {
                append("${app().contextLanguage.getString(R.string.deliveryorder_readable_order_qty)} ${qtyOrder}, ")
                append(app().contextLanguage.getString(R.string.deliveryorder_readable_qty_remaining))
                append(" ${qtyRemaining}")
            }
        }

    /**
     * An absent item gives an empty string; the UPC is appended after a space only when it is
     * non-empty, e.g. no "A1" and UPC "123" give "[A1] 123".
     */
    val numberUpcView: String
        get() = item?.let {
            val noPart = "[${it.no}]"
            val upcPart = if (it.upcNo.isNotEmptyOrNull()) " ${it.upcNo}" else ""
            "$noPart$upcPart"
        }.orEmpty()

    /**
     * Notes and department each start with a newline, so they land on separate lines, and missing
     * parts add nothing.
     */
    val productDescUpc: String
        get() {
            val sb = StringBuilder()
            sb.append(numberUpcView)
            sb.append(notesConverted)
            sb.append(readableDepartment())
            return sb.toString()
        }

    private val notesConverted: String
        get() {
            // Blank notes produce no line at all, not an empty "title: " entry.
            return if (detailNotes.isNotBlankOrNull()) {
                buildString {
                    append("\n")
                    append(app().contextLanguage.getString(R.string.deliveryorder_global_notes_title))
                    append(": ")
                    append(detailNotes)
                }
            } else ""
        }

    /**
     * An empty or null department name, or a null department, adds nothing.
     */
    private fun readableDepartment(): String {
        // This title comes from the R class of com.velsalia.mobile.alpha, not this module's R.
        return if (department?.name.isNotEmptyOrNull()) {
            "\n${app().contextLanguage.getString(com.velsalia.mobile.alpha.R.string.invoice_id_department_title)}: ${department?.name.orEmpty()}"
        } else ""
    }

}

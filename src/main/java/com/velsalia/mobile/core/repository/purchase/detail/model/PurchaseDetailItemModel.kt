/*
 * Holds one purchase detail line: its item, unit, prices, discounts, notes, cost allocation and
 * links to order or receipt details. It builds display and print strings from those fields and
 * passes itself between Android components as a Parcelable. getItemConverted puts together the
 * item number, quantity, unit and unit price, then adds the discount, notes and department pieces
 * from the private helpers. writeToParcel and CREATOR.createFromParcel must write and read fields
 * in the same order with the same presence flags, so adding a field means changing both.
 */
package com.velsalia.mobile.core.repository.purchase.detail.model

import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import render.getString as i18n
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal

data class PurchaseDetailItemModel(
    val id: Long?,
    val detailName: String?,
    val totalPrice: BigDecimal?,
    val quantity: BigDecimal?,
    val itemUnit: ProductUnitModel?,
    val unitPrice: BigDecimal?,
    val itemCashDiscount: BigDecimal?,
    val itemDiscPercent: String?,
    val item: SalesProductListModel?,
    val detailNotes: String?,
    val warehouse: ProductWarehouseListModel?,
    val project: ProjectModel?,
    val department: DepartmentModel?,
    val groupRatio: BigDecimal?,
    val manageSN: Boolean? = false,
    val detailSerialNumber: List<DetailSerialNumber>? = null,
    val purchaseOrderNumber: String? = null,
    val purchaseOrderDetailId: Long? = null,
    val receiveItemNumber: String? = null,
    val receiveItemDetailId: Long? = null,
    val fromReceiveItem: Boolean? = false,
) : Parcelable {
    /**
     * Returns a fragment that starts with ", " so getItemConverted can append it directly; for
     * example, a percent of "5" gives ", <discount> 5%". A null or zero cash discount with no
     * percent gives an empty string.
     */
    private fun getDiscountConverted():String {
        // A null percent counts as empty. A non-empty percent wins, so the cash discount
        // is shown only when there is no percent.
        return if (!itemDiscPercent.isNullOrEmpty()) {
            ", ${i18n(R.string.discount)} $itemDiscPercent%"
        } else if (itemCashDiscount.orZero().signum() != 0) {
            ", ${i18n(R.string.discount)} " + itemCashDiscount.formatCurrency()
        } else ""

    }

    /**
     * Unlike getDiscountConverted, this always produces text: a null cash discount is turned into
     * zero and printed, and a percent discount is ignored.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun discountPrintView():String {
        return "${i18n(R.string.discount_print)} " + itemCashDiscount.orZero().formatCurrency(symbol = null)
    }

    /**
     * Null or blank notes add nothing; otherwise the fragment starts with ", " like the discount
     * fragment.
     */
    private fun getNotesConverted():String {
        return if (detailNotes.isNotBlankOrNull())
            ", ${i18n(R.string.note)}: $detailNotes" else ""
    }

    /**
     * The leading newline puts the department on its own line below the item text; a null
     * department or empty name adds nothing.
     */
    private fun readableDepartment() = if (department?.name.isNotEmptyOrNull()) "\n" + i18n(R.string.department) + ": " + department?.name else ""
    /**
     * The two branches differ only in whether the unit name and a space come before "@". For
     * example, number "A1", quantity 2 and unit "PCS" give "[A1]\n2 PCS @" plus the price, while a
     * blank unit gives "2 @" plus the price. The final trim removes surrounding whitespace, such
     * as trailing spaces from notes or a department name at the end.
     */
    fun getItemConverted(): String {
        val name = itemUnit?.name ?: ""
        val number = item?.no ?: ""
        return if (name.isBlank()) {
            (if (number.isNotEmpty()) "[$number]\n" else "")
                .plus(quantity.formatNumber()).plus(" @").plus(unitPrice.formatCurrency())
                .plus(getDiscountConverted()).plus(getNotesConverted()).plus(readableDepartment())
        } else {
            (if (number.isNotEmpty()) "[$number]\n" else "")
                .plus("${quantity.formatNumber()} ").plus("$name @").plus(unitPrice.formatCurrency())
                .plus(getDiscountConverted()).plus(getNotesConverted()).plus(readableDepartment())
        }.trim()
    }
    /**
     * Uses BigDecimal.toString rather than formatNumber, so the scale is kept as it is: 2.00 stays
     * "2.00", and a null quantity prints "0". A missing unit name leaves two spaces, as in "2  x
     * ".
     */
    fun getDescriptionPrintView(): String = quantity.orZero().toString() + ' ' + (itemUnit?.name ?: "") + " x " + unitPrice.formatCurrency(symbol = null)
    fun getTotalPriceConverted() = totalPrice.formatCurrency()
    /**
     * Same total as getTotalPriceConverted but formatted with symbol = null, like the other
     * print-view methods.
     */
    fun getTotalPricePrintView() = totalPrice.formatCurrency(symbol = null)


    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the format createFromParcel reads back. BigDecimal and model fields
     * go through writeSerializable, which records null itself, so they get no flag of their own.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(detailName)
        dest.writeSerializable(totalPrice)
        dest.writeSerializable(quantity)
        dest.writeSerializable(itemUnit)
        dest.writeSerializable(unitPrice)
        dest.writeSerializable(itemCashDiscount)
        dest.writeString(itemDiscPercent)
        dest.writeSerializable(item)
        dest.writeString(detailNotes)
        dest.writeSerializable(warehouse)
        dest.writeSerializable(project)
        dest.writeSerializable(department)
        dest.writeSerializable(groupRatio)
        // Booleans are written as a flag followed by 1 or 0, so null stays distinct from false
        // after the round trip.
        if (manageSN == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (manageSN) 1 else 0)
        }
        if (detailSerialNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the elements so the reader knows how many to read back.
            dest.writeInt(detailSerialNumber.size)
            for (serialNumber in detailSerialNumber) {
                dest.writeSerializable(serialNumber)
            }
        }
        dest.writeString(purchaseOrderNumber)
        if (purchaseOrderDetailId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(purchaseOrderDetailId)
        }
        dest.writeString(receiveItemNumber)
        if (receiveItemDetailId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(receiveItemDetailId)
        }
        if (fromReceiveItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (fromReceiveItem) 1 else 0)
        }
    }

    /**
     * Android finds the Creator through the static CREATOR field that this named companion object
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<PurchaseDetailItemModel> {
        /**
         * Arguments are positional and must match writeToParcel's order. A flag read as 0 yields
         * null without reading a value, and a mismatch would shift every later read onto the wrong
         * field.
         */
        override fun createFromParcel(parcel: Parcel): PurchaseDetailItemModel {
            return PurchaseDetailItemModel(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as ProductUnitModel?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
                parcel.readSerializable() as SalesProductListModel?,
                parcel.readString(),
                parcel.readSerializable() as ProductWarehouseListModel?,
                parcel.readSerializable() as ProjectModel?,
                parcel.readSerializable() as DepartmentModel?,
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else {
                    // Reads the count written before the elements, to size the list and the loop;
                    // for example, a count of 3 reads three serial numbers.
                    val size = parcel.readInt()
                    ArrayList<DetailSerialNumber>(size).apply {
                        repeat(size) { add(parcel.readSerializable() as DetailSerialNumber) }
                    }
                },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        /**
         * The platform fills these slots later; every entry starts as null.
         */
        override fun newArray(size: Int): Array<PurchaseDetailItemModel?> {
            return arrayOfNulls(size)
        }
    }

}

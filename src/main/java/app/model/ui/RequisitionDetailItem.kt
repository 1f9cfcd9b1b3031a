/*
 * Holds one requisition line for display and passes it between Android components as a Parcelable.
 * Two computed properties rebuild display text on every read. One joins the formatted quantity
 * with the unit name. The other assembles a multi-line description from the item number, UPC,
 * notes and department, with labels looked up through app().contextLanguage. writeToParcel and the
 * private Parcel constructor must handle the fields in exactly the same order, with the same
 * presence flags, because a Parcel is read back sequentially.
 */
package app.model.ui

import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import java.math.BigDecimal

data class RequisitionDetailItem (
    val id:Long?,
    val item:ItemUiModel?,
    val quantity:BigDecimal?,
    val quantityOrdered:BigDecimal?,
    val quantityTransferred:BigDecimal?,
    val quantityOrderedDesc:String?,
    val quantityTransferredDesc:String?,
    val itemUnit:ProductUnitUiModel?,
    val unitRatio:BigDecimal?,
    val isDeleted:Boolean?,
    val requiredDate:String?,
    val detailNotes:String?,
    val department:DepartmentModel?,
    val detailName:String?,
):Parcelable{

    /**
     * A null quantity counts as zero and a missing unit name as empty, and trim drops the leftover
     * space, so with both null the result is just the formatted zero.
     */
    val quantityWithUnit:String
        get() = (quantity.orZero().formatNumber() + " " + (itemUnit?.name?:"")).trim()


    val detailDescription:String
        get()  = buildString {
            // If item or its upcNo is null, the safe-call chain gives null and orFalse turns that
            // into a Boolean for the if, so only a non-empty UPC adds the labelled UPC part after
            // the bracketed item number.
            append(if (item?.upcNo?.isNotEmptyOrNull().orFalse()) "[${item?.no}] ${app().contextLanguage.getString(2132018619)}: ${item?.upcNo} " else "[${item?.no}]")
            append(' ')
            // Notes and department each start a new line only when present, while the single
            // spaces appended between the parts stay in the text either way.
            append(if (detailNotes.orEmpty().isNotEmpty()) "\n" + app().contextLanguage.getString(2132018605) + " : ${detailNotes}" else "")
            append(' ')
            append(
                if (department?.name.isNotEmptyOrNull()) {
                    "\n" + app().contextLanguage.getString(2132017939) + ": ${department?.name}"
                } else { "" }
            )
        }


    /**
     * Reads the fields back in the order writeToParcel wrote them; an int flag of 0 before id,
     * item, itemUnit and isDeleted means null, and DepartmentModel travels as a Serializable.
     */
    @Suppress("DEPRECATION")
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else ItemUiModel.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readSerializable() as BigDecimal?,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ProductUnitUiModel.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readSerializable() as DepartmentModel?,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
        parcel.apply {
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeLong(id)
            }
            if (item == null) writeInt(0) else {
                writeInt(1)
                item.writeToParcel(this, flags)
            }
            writeSerializable(quantity)
            writeSerializable(quantityOrdered)
            writeSerializable(quantityTransferred)
            writeString(quantityOrderedDesc)
            writeString(quantityTransferredDesc)
            if (itemUnit == null) writeInt(0) else {
                writeInt(1)
                itemUnit.writeToParcel(this, flags)
            }
            writeSerializable(unitRatio)
            // isDeleted takes two ints when present: null writes just 0, false writes 1 then 0,
            // true writes 1 then 1, and the constructor turns the second int back into a Boolean.
            if (isDeleted == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (isDeleted) 1 else 0)
            }
            writeString(requiredDate)
            writeString(detailNotes)
            writeSerializable(department)
            writeString(detailName)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequisitionDetailItem> {
        override fun createFromParcel(parcel: Parcel): RequisitionDetailItem {
            return RequisitionDetailItem(parcel)
        }

        override fun newArray(size: Int): Array<RequisitionDetailItem?> {
            return arrayOfNulls(size);
        }
    }
}

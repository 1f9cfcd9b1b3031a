/*
 * Holds one vendor open-balance entry and writes it into a Parcel. Reading it back is left to
 * ParcelCreator(12), so the order of writes in writeToParcel must match what that creator reads.
 * EMPTY is a placeholder with -1 ids, a zero amount and blank text.
 */
package app.sales2

import android.os.Parcel
import android.os.Parcelable
import app.inventory.model.ParcelCreator
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import java.math.BigDecimal
import render.ParcelHelper

data class VendorOpenBalanceUiModel(
    val id: Long,
    val sequence: Int,
    val date: String,
    val amount: BigDecimal,
    val descriptions: String,
    val status: String,
    val number: String,
    val paymentTermId: Long?,
    val currency: GenericIdAndNameModel
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VendorOpenBalanceUiModel> = ParcelCreator(12) as Parcelable.Creator<VendorOpenBalanceUiModel>
        /**
         * EMPTY is built once, when the companion loads, so its currency id is whatever
         * StaticData.currencyId held at that moment.
         */
        val EMPTY = VendorOpenBalanceUiModel(
            id = -1L,
            sequence = -1,
            date = "",
            amount = BigDecimal.ZERO,
            descriptions = "",
            status = "",
            number = "",
            paymentTermId = -1,
            currency = GenericIdAndNameModel().copy(
                id = StaticData.currencyId
            )
        )
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeInt(sequence)
        dest.writeString(date)
        // The amount and the currency go through writeSerializable, so the reader must read them
        // as serializables at these same positions.
        dest.writeSerializable(amount)
        dest.writeString(descriptions)
        dest.writeString(status)
        dest.writeString(number)
        // 0 marks a missing payment term, 1 a present one
        if (paymentTermId == null) {
            dest.writeInt(0)
        } else {
            // The null case writes only the int 0. Here the flag 1 and the id both go through
            // ParcelHelper, so the reader has to check the flag before reading an id.
            ParcelHelper.writeIntAndLong(dest, 1, paymentTermId)
        }
        dest.writeSerializable(currency)
    }
}

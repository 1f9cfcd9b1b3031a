/*
 * Holds one salesman's sales figures and picks display styling from the sign of sales, and it
 * travels as an Android Parcelable. Both the background drawable and the text color depend on
 * whether sales is above, below or equal to zero. The writer and the creator share one field
 * order: sales, count, a marker-prefixed salesman, the two strings, then maxValue.
 */
package com.velsalia.mobile.core.repository.report.model

import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal

class SalesReportBySalesmanModel(
    val sales: BigDecimal?,
    val count: BigDecimal?,
    val salesman: Salesman?,
    val percentageDesc: String?,
    val percentage: String?,
    var maxValue: BigDecimal? = BigDecimal.ZERO
) : Parcelable {
    /**
     * Uses zero when sales is null.
     */
    val nonNullsales = sales ?: BigDecimal.ZERO
    /**
     * For example, sales of 5 gives the green background, -3 gives the red one, and 0 falls
     * through to the primary one.
     */
    val background =
        if (sales.orZero() > BigDecimal.ZERO) R.drawable.bg_green_rounded_20
        else if (sales.orZero() < BigDecimal.ZERO) R.drawable.bg_red_rounded_20 else R.drawable.bg_primary_rounded_20
    val textColor =
        if (sales.orZero() > BigDecimal.ZERO) R.color.green
        else if (sales.orZero() < BigDecimal.ZERO) R.color.red else R.color.textColor

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(sales)
        dest.writeSerializable(count)
        val salesman = salesman
        // A lone 0 marker stands for a null salesman; otherwise a 1 marker comes before the
        // Salesman's own fields, matching the check in createFromParcel.
        if (salesman == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            salesman.writeToParcel(dest, flags)
        }
        dest.writeString(percentageDesc)
        dest.writeString(percentage)
        dest.writeSerializable(maxValue)
    }

    companion object CREATOR : Parcelable.Creator<SalesReportBySalesmanModel> {
        override fun createFromParcel(parcel: Parcel): SalesReportBySalesmanModel {
            return SalesReportBySalesmanModel(
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null else Salesman.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<SalesReportBySalesmanModel?> {
            return arrayOfNulls(size)
        }
    }
}

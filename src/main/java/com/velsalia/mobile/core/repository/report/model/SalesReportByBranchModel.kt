/*
 * Holds a per-branch sales report and its total, and carries it between Android components as a
 * Parcelable. The outer writeToParcel writes the branch count, then each BranchList through its
 * own writeToParcel, then the total. createFromParcel reads in that same sequence and hands each
 * branch to BranchList.CREATOR, so every writer and reader must keep the same field order.
 * BranchList also offers non-null views of its fields for display.
 */
package com.velsalia.mobile.core.repository.report.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

class SalesReportByBranchModel(
    val branchList: List<BranchList>,
    val totalAmount: BigDecimal?,
) : Parcelable {

    /**
     * A data class, so equality and copy cover all six constructor values, including the mutable
     * maxValue, which is parcelled last.
     */
    data class BranchList(
        val branchId: Long?,
        val branchName: String?,
        val salesAmount: BigDecimal?,
        val returnAmount: BigDecimal?,
        val amount: BigDecimal?,
        var maxValue: BigDecimal? = null
    ) : Parcelable {
        /**
         * Fallbacks for null fields are 0 for the id, "-" for the name and zero for the amounts;
         * they are fixed once at construction from the read-only constructor values.
         */
        val nonNullBranchId: Long = branchId ?: 0L
        val nonNullBranchName: String = branchName ?: "-"
        val nonNullSalesAmount: BigDecimal = salesAmount ?: BigDecimal.ZERO
        val nonNullReturnAmount: BigDecimal = returnAmount ?: BigDecimal.ZERO
        val nonNullAmount: BigDecimal = amount ?: BigDecimal.ZERO

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A null id is written as a 0 marker, otherwise a 1 marker followed by the value
            val branchId = branchId
            if (branchId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(branchId)
            }
            dest.writeString(branchName)
            // BigDecimal is Serializable, so each amount, null or not, goes through
            // writeSerializable and comes back through readSerializable.
            dest.writeSerializable(salesAmount)
            dest.writeSerializable(returnAmount)
            dest.writeSerializable(amount)
            dest.writeSerializable(maxValue)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<BranchList> {
            override fun createFromParcel(parcel: Parcel): BranchList {
                // Reads in the exact write order: the marker and id, the name, then salesAmount,
                // returnAmount, amount and maxValue.
                return BranchList(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?
                )
            }

            override fun newArray(size: Int): Array<BranchList?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many branches to read; an empty list
        // writes 0, and only the total follows.
        dest.writeInt(branchList.size)
        for (branch in branchList) {
            branch.writeToParcel(dest, flags)
        }
        dest.writeSerializable(totalAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalesReportByBranchModel> {
        override fun createFromParcel(parcel: Parcel): SalesReportByBranchModel {
            val size = parcel.readInt()
            val branchList = ArrayList<BranchList>(size)
            repeat(size) {
                branchList.add(BranchList.CREATOR.createFromParcel(parcel))
            }
            // The total is read only after every branch, because it was written last.
            return SalesReportByBranchModel(branchList, parcel.readSerializable() as BigDecimal?)
        }

        override fun newArray(size: Int): Array<SalesReportByBranchModel?> {
            return arrayOfNulls(size)
        }
    }
}

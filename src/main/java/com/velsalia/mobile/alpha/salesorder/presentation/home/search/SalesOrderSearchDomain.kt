/*
 * Parcelable navigation argument that carries the home list's branch to the search page;
 * branhSelection is written as a Serializable, so BranchSelectionModel must implement
 * Serializable.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.home.search

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

@Keep
data class SalesOrderSearchDomain(
    val branhSelection: BranchSelectionModel? = BranchSelectionModel(),
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(branhSelection)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object  CREATOR : Parcelable.Creator<SalesOrderSearchDomain> {
        override fun createFromParcel(parcel: Parcel): SalesOrderSearchDomain {
            // A null branhSelection round-trips as null rather than as the default
            // BranchSelectionModel(), and as? reads any other type as null.
            return SalesOrderSearchDomain(parcel.readSerializable() as? BranchSelectionModel)
        }
        override fun newArray(size: Int): Array<SalesOrderSearchDomain?> {
            return arrayOfNulls(size)
        }
    }
}

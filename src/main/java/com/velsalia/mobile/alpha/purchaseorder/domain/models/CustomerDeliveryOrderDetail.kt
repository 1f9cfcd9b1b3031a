/*
 * Holds a customer's detail record, which Moshi builds from JSON through a generated adapter and
 * which is passed between Android components through a hand-written Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * keeps no field names. Nested objects go through Java serialization. Nullable ids, flags and the
 * salesman list are each preceded by a presence int. Adding, removing or reordering a field means
 * changing both methods the same way, or every later read gets shifted values.
 */
package com.velsalia.mobile.alpha.purchaseorder.domain.models

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.Salesman
import com.velsalia.mobile.core.repository.salesorder.ContactInfo

@Keep
@JsonClass(generateAdapter = true)
data class CustomerDeliveryOrderDetail(
    val name : String?,
    val customerNo : String?,
    val id : Long?,
    val billAddress : GenericLocationModel?,
    val shipAddress : GenericLocationModel?,
    val contactInfo: ContactInfo,
    val defaultIncTax : Boolean? = false,
    val defaultSalesDisc : String?,
    val defaultInvoiceDesc : String?,
    val discountCategory : GenericIdAndNameModel?,
    val priceCategory : GenericIdAndNameModel?,
    val salesman: Salesman?,
    val salesmanList: List<Salesman>? = emptyList(),
    val suspended : Boolean? = null
    ): Parcelable {
        // Nullable values are preceded by a flag: 0 for null, 1 when a value follows
        override fun writeToParcel(dest: Parcel, flags: Int){
            dest.writeString(name)
            dest.writeString(customerNo)
            // A null id writes only the flag 0. A value writes 1 and then the long, which is the
            // pair Creator reads back with readInt and readLong.
            if (id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(id)
            }
            // Each object written here is read back by a readSerializable call at the same
            // position in Creator and cast to the same type.
            dest.writeSerializable(billAddress)
            dest.writeSerializable(shipAddress)
            dest.writeSerializable(contactInfo)
            if (defaultIncTax == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // A Boolean takes two ints: null writes just 0, true writes 1,1 and false writes
                // 1,0.
                dest.writeInt(if (defaultIncTax) 1 else 0)
            }
            dest.writeString(defaultSalesDisc)
            dest.writeString(defaultInvoiceDesc)
            dest.writeSerializable(discountCategory)
            dest.writeSerializable(priceCategory)
            dest.writeSerializable(salesman)
            // An empty list writes 1,0, so it reads back as an empty list rather than null. A null
            // list writes only 0.
            if (salesmanList == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(salesmanList.size)
                for (item in salesmanList) {
                    // Elements are serialized one at a time after the size, so the reader knows
                    // how many readSerializable calls to make.
                    dest.writeSerializable(item)
                }
            }
            if (suspended == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (suspended) 1 else 0)
            }
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Arguments are read in constructor order, which matches the write order above
         * one-for-one.
         */
        class Creator : Parcelable.Creator<CustomerDeliveryOrderDetail> {
            override fun createFromParcel(parcel: Parcel): CustomerDeliveryOrderDetail {
                return with(parcel){
                    CustomerDeliveryOrderDetail(
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readLong(),
                        readSerializable() as GenericLocationModel?,
                        readSerializable() as GenericLocationModel?,
                        readSerializable() as ContactInfo,
                        if (readInt() == 0) null else (if(readInt() == 0) false else true),
                        readString(),
                        readString(),
                        readSerializable() as GenericIdAndNameModel?,
                        readSerializable() as GenericIdAndNameModel?,
                        readSerializable() as Salesman?,
                        if (readInt() == 0) null else {
                            // Reads exactly as many salesmen as the size written after the
                            // presence flag. For example, the ints 1,2 followed by two serialized
                            // salesmen give a list of 2.
                            var ind = 0
                            val cap = readInt()
                            val list = ArrayList<Salesman>(cap)
                            while (ind != cap){
                                list.add(readSerializable() as Salesman)
                                ind++
                            }
                            list
                        },
                        if (readInt() == 0) null else (if(readInt() == 0) false else true)
                    )
                }
            }

            override fun newArray(size: Int): Array<CustomerDeliveryOrderDetail?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<CustomerDeliveryOrderDetail> = Creator()
        }
}

/*
 * Serializable item-transfer record that works out source and destination warehouse names from the
 * transfer type. It also maps the type and status text to Android drawables, labels and colours by
 * comparing them with string resources.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import android.content.Context
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.utlis.DateUtils
import app.helpers.isLocalizedEqual
import java.io.Serializable

data class ProductItemTransferModel(
    val id: Long? = 0,
    val number: String? = "",
    val itemTransferTypeName: String? = "",
    val itemTransferOutStatusName: String? = "",
    val referenceWarehouse: ReferenceWarehouse? = ReferenceWarehouse(),
    val warehouse: Warehouse? = Warehouse(),
    val transDate: String?
): Serializable {
    /**
     * If the type name matches the localized "in" type, the source is warehouse and the
     * destination referenceWarehouse; otherwise the two are swapped. As body properties,
     * fromWarehouse and toWarehouse are computed once at construction and left out of the data
     * class equals, hashCode, toString and copy.
     */
    val fromWarehouse = if (isLocalizedEqual(R.string.bribeTia_type_in, itemTransferTypeName.orEmpty())) {
        warehouse?.name
    } else {
        referenceWarehouse?.name
    }

    val toWarehouse = if (isLocalizedEqual(R.string.bribeTia_type_in, itemTransferTypeName.orEmpty())) {
        referenceWarehouse?.name
    } else {
        warehouse?.name
    }

    /**
     * Delegates to DateUtils with the "dd MMM yyyy" pattern. What a null transDate produces is up
     * to DateUtils.
     */
    fun convertCreatDate(): String {
        return DateUtils.formatDate(this.transDate, "dd MMM yyyy")
    }

    /**
     * Exact string equality against the "in" resource: only an exact match gives bag_go, and any
     * other value, including null, gives bag.
     */
    fun drawableImageLeft(context: Context): Int {
        return if (this.itemTransferTypeName == context.getString(R.string.bribeTia_type_in)) R.drawable.bag_go else R.drawable.bag
    }
    /**
     * An "in" type shows the "in" label; every other value, null included, shows the "out" string.
     */
    fun getTypeName(context: Context): String {
        return context.getString(if(this.itemTransferTypeName == context.getString(R.string.bribeTia_type_in)) R.string.bribeTia_type_in_label
        else R.string.bribeTia_type_out)
    }

    /**
     * Case-insensitive match on status, with null treated as an empty string. Branches are tried
     * top to bottom: "all" and Verified both give brown, Complete gives the completed colour, and
     * anything else gives salesKit_collected.
     */
    fun footerRightColor(context: Context): Int {
        return when(itemTransferOutStatusName?.lowercase() ?: ""){
            context.getString(R.string.bribeTia_type_all).lowercase() -> R.color.brown
            context.getString(R.string.transferOutStatus_Verified).lowercase() -> R.color.brown
            context.getString(R.string.transferOutStatus_Complete).lowercase() -> R.color.shipment_color_completed
            else -> R.color.salesKit_collected
        }
    }
}

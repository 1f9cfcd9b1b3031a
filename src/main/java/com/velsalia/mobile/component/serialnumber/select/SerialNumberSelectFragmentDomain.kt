/*
 * Parcelable argument for the serial number selection screen, carrying the item, warehouse and
 * initial serial number list, each defaulting to empty.
 */
package com.velsalia.mobile.component.serialnumber.select

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.component.serialnumber.models.SelectSerialNumberItemListUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class SerialNumberSelectFragmentDomain(
    val itemNo: String? = "",
    val warehouseName: String? = "",
    val serialNumberList: List<SelectSerialNumberItemListUiModel>? = ArrayList()

) : Parcelable

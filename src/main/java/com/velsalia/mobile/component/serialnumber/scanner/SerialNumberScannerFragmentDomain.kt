/*
 * A parcelable argument read under "serial_number_domain". It carries the serial type ("BATCH"
 * selects batch mode), the existing serial list and the preselected serial.
 */
package com.velsalia.mobile.component.serialnumber.scanner

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.component.serialnumber.SerialNumberDomain
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SerialNumberScannerFragmentDomain(
    val serialType: String? = "",
    val serialNumberList: List<SerialNumberModel>,
    val serialNumberDomain: SerialNumberDomain,
) : Parcelable

/*
 * Parcelable result holding the edited serial numbers, the deleted entries and change flags.
 */
package com.velsalia.mobile.component.serialnumber

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable despite its default, so readers must handle null.
 */
@Keep
@Parcelize
data class SerialNumberIntent(
    val serialNumberList: List<SerialNumberModel>? = emptyList(),
    val hasDuplicated: Boolean? = false,
    val hasDataChanged: Boolean? = false,
    val allDeletedWithId: List<SerialNumberModel>? = emptyList(),
) : Parcelable

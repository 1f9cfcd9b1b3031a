/*
 * Holds the parcelable state handed to the address input screen: mode, customer address, edit
 * flag, other addresses and deleted ones. Every field is nullable and has an empty default.
 */
package com.velsalia.mobile.component.otheraddress.presentation.input

import app.location.EmptyLocationFactory
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OtherAddressInputFragmentDomain(
    val addressMode: String? = "",
    val customerAddress: GenericLocationModel? = EmptyLocationFactory.createEmptyLocation(),
    val isEditMode: Boolean? = false,
    val otherListAddress: List<GenericLocationModel>? = emptyList(),
    val otherListAddressDeleted: List<GenericLocationModel>? = emptyList()
) : Parcelable

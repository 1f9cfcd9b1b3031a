/*
 * A parcelable bundle passed into OtherAddressActivity as an extra and returned as its result. It
 * carries the address list, the deleted addresses, the input-mode flag, and whether the Koin
 * modules are unloaded on exit.
 */
package com.velsalia.mobile.component.otheraddress.presentation.list

import app.location.EmptyLocationFactory
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OtherAddressFragmentIntent(
        val addressMode: String? = "",
        val selectedOtherAddress: GenericLocationModel? = EmptyLocationFactory.createEmptyLocation(),
        val otherListAddress: List<GenericLocationModel>? = emptyList(),
        val isInputMode: Boolean? = true,
        val otherListAddressDeleted: List<GenericLocationModel>? = emptyList(),
        val unloadModule: Boolean? = true
) : Parcelable

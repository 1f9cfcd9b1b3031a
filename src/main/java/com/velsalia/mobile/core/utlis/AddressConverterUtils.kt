package com.velsalia.mobile.core.utlis

import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.generalmodel.AddressConvertedModel

/** Reads a stored one-text address back into its parts. */
object AddressConverterUtils {

    /**
     * The parts in the order AddressConvertedModel writes them, one a line (street, city or
     * district, province, postal code, country); missing lines stay empty.
     */
    fun convertAddress(address: String?): MutableLiveData<AddressConvertedModel> {
        val parts = address.orEmpty().split("\n").map { it.trim() }
        return MutableLiveData(
            AddressConvertedModel(
                parts.getOrElse(0) { "" }, parts.getOrElse(1) { "" }, parts.getOrElse(2) { "" },
                parts.getOrElse(3) { "" }, parts.getOrElse(4) { "" }
            )
        )
    }
}

/*
 * Builds the navigation action from the other-address list to the address input screen, which
 * carries the given domain along.
 */
package com.velsalia.mobile.component.otheraddress.presentation.list

import androidx.navigation.NavDirections
import app.otheraddress.OtherAddressInputArgs
import com.velsalia.mobile.component.otheraddress.presentation.input.OtherAddressInputFragmentDomain

/** The other-address list's navigation action to the address input. */
object OtherAddressFragmentDirections {
    /**
     * The returned OtherAddressInputArgs is itself the NavDirections, so the domain travels as the
     * destination's argument.
     */
    fun navigationGoToInputOtherAddress(domain: OtherAddressInputFragmentDomain): NavDirections =
        OtherAddressInputArgs(domain)
}

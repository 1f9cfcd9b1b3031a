package com.velsalia.mobile.component.otheraddress.presentation.input

/** Names the address input screen compares its mode with. */
object AddressConstant {

    /** The input screen's modes; in DELETE mode it offers no save. */
    enum class Mode { DELETE }
}

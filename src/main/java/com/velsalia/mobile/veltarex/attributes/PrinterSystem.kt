/*
 * Names the connection types a printer entry can use.
 */
package com.velsalia.mobile.veltarex.attributes

import androidx.annotation.Keep

@Keep
enum class PrinterSystem {
    BLUETOOTH, ETHERNET, USB
}

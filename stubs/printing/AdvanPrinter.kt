package printing

import android.content.Context
import android.os.Build

/**
 * Stand-in for the Advan tablet's built-in printer service (a device SDK no registry serves): it
 * is offered only on an Advan device, and this stand-in reaches no printer there, so connecting
 * reports the failure.
 */
object AdvanPrinter {
    fun isSupported(): Boolean = Build.MANUFACTURER.equals("Advan", ignoreCase = true)

    fun connect(context: Context, onConnected: (Boolean) -> Unit, onError: (String) -> Unit) =
        onError("Advan printer is not available")
}

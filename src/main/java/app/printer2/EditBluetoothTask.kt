/*
 * Runs the Bluetooth steps of printing, chosen by index. Index 0 builds a permission helper for
 * the Bluetooth permissions. Index 1 checks the adapter, Bluetooth and the location service, then
 * reuses the saved printer or opens a picker. Any other index retries step 1 after two seconds on
 * the main thread. A failed check leads to a system prompt, a dialog or a connect error rather
 * than an exception.
 */
package app.printer2

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import com.bumptech.glide.f_2
import com.velsalia.mobile.alpha.printsharelite.R
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.extension.getDefaultBluetoothAdapter
import com.velsalia.mobile.veltarex.attributes.PrinterEntry
import com.velsalia.mobile.veltarex.attributes.PrinterSystem
import app.printer.getSelectedPrinter
import app.dispatch5.BluetoothPickerSheet
import app.ui.base.ErrorDialogHelper

class EditBluetoothTask(
    val broker: PrintBroker,
    val index: Int
) : () -> Any {
    override fun invoke(): Any {
        when (index) {
            0 -> return PermissionHelper(broker.activity, PrintBroker.BLUETOOTH_PERMISSIONS)
            1 -> {
                val adapter: BluetoothAdapter? = getDefaultBluetoothAdapter()
                val activity = broker.activity
                if (adapter != null) {
                    if (!adapter.isEnabled) {
                        // This action is the standard request to enable Bluetooth, and request
                        // code 10 lets the activity recognise the reply.
                        activity.launchForResult(Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"), 10)
                    } else {
                        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
                            // If onPrinterReady is null or returns null, the safe call gives null
                            // and the picker opens instead.
                            val entry: PrinterEntry? = getSelectedPrinter()
                            // Reuse the saved Bluetooth printer when a receiver is set, else let the user pick one
                            if (entry != null && entry.system == PrinterSystem.BLUETOOTH &&
                                broker.onPrinterReady?.invoke(f_2.k(entry)) != null
                            ) {
                                return Unit
                            }
                            // Index 4 falls into the callback's default branch, which stores the
                            // picked printer and opens the edit sheet.
                            BluetoothPickerSheet.show(activity, EditBluetoothCallback(broker, 4))
                        } else {
                            val title = activity.getString(R.string.location_service_not_enabled)
                            val message = activity.getString(R.string.location_service_is_not_enabled_please_enable_location_service_to_print_the_receipt)
                            // Task index 2 is passed as the dialog's callback, and when it is
                            // invoked it schedules these checks to run again two seconds later.
                            ErrorDialogHelper.showDefaultDialog(
                                activity, title, message, R.drawable.warning_icon, null, EditBluetoothTask(broker, 2)
                            )
                        }
                    }
                } else {
                    val message = activity.getString(R.string.bluetooth_is_unavailable)
                    broker.showConnectError(Throwable(message))
                }
                return Unit
            }
            else -> {
                // A new task with index 1 repeats every check, so the retry notices if Bluetooth
                // or location was turned on in the meantime.
                Handler(Looper.getMainLooper()).postDelayed({ EditBluetoothTask(broker, 1).invoke() }, 2000L)
                return Unit
            }
        }
    }
}

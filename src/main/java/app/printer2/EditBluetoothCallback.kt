/*
 * Works as a callback whose behaviour is chosen by index. Index 0 opens the edit sheet for a
 * printer, 1 shows a red toast and resets the activity's dialogs, 2 turns an option into its title
 * text, and 3 starts the action for an option's type. Any other index stores the chosen printer
 * before opening the edit sheet. Only indexes 2 and 3 return something other than Unit.
 */
package app.printer2

import android.content.Context
import android.content.SharedPreferences
import com.bumptech.glide.f_2
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.toJson
import com.velsalia.mobile.veltarex.attributes.PrinterEntry
import app.printer3.PrinterUiModel
import app.printer4.PrinterTypeOption
import app.ui.base.ErrorDialogHelper

class EditBluetoothCallback(
    val broker: PrintBroker,
    val index: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (index) {
            0 -> {
                // Each branch casts value to the type it expects, so passing any other type throws
                // a ClassCastException.
                val printer = value as PrinterUiModel
                EditBluetoothSheet.show(broker.activity, printer, PrinterSelectionSaver(printer, broker, 0) as (PrinterUiModel) -> Unit)
                return Unit
            }
            1 -> {
                val message = value as String
                val activity = broker.activity
                ErrorDialogHelper.showCustomToast(activity, message, "CUSTOM_TOAST_RED_ACCURATE_OVAL")
                activity.resetDialogs()
                return Unit
            }
            2 -> {
                val option = value as PrinterTypeOption
                return broker.activity.getString(option.titleRes)
            }
            3 -> {
                val typeOption = value as PrinterTypeOption
                // Type 1 runs the Bluetooth check through the broker's permission helper. Types
                // other than 1 to 3 do nothing, but the option is still returned.
                when (typeOption.type) {
                    1 -> broker.permissionHelper.execute { EditBluetoothTask(broker, 1)() }
                    2 -> broker.reconnectSaved()
                    3 -> broker.showPrinterPicker()
                }
                return typeOption
            }
            else -> {
                val printerSelected = value as PrinterUiModel
                val entry: PrinterEntry = f_2.g(printerSelected)
                // The key joins dataId and userEmail, so each data set and user keeps its own
                // selected printer; a null JSON result is stored as an empty object.
                val editor: SharedPreferences.Editor = app().context
                    .getSharedPreferences("printer-manifest", Context.MODE_PRIVATE).edit()
                editor.putString(
                    "printer_selected${AccurateModule.dataId}${NucleusModule.userEmail}",
                    entry.toJson() ?: "{}"
                )
                // commit writes synchronously, so the entry is saved before the edit sheet opens.
                editor.commit()
                EditBluetoothSheet.show(
                    broker.activity, printerSelected, PrinterSelectionSaver(printerSelected, broker, 0) as (PrinterUiModel) -> Unit
                )
                return Unit
            }
        }
    }
}

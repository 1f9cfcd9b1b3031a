/*
 * Handles clicks for two printer screens through one listener class. The integer action picks the
 * behaviour, and receiver and argument are cast to the types that action expects. Action 0
 * confirms the IP entry sheet, and action 1 passes a device row's printer to that row's listener.
 * If the action and the casts don't match, a ClassCastException is thrown on click.
 */
package app.printer.dialog

import android.view.View
import app.bluetooth.devicelist.DeviceViewHolder
import app.printer3.PrinterUiModel
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetInputIpBinding
import com.velsalia.mobile.veltarex.attributes.PrinterDriver
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import com.velsalia.mobile.veltarex.attributes.PrinterSystem
import java.util.UUID

class ActionClickListener(
    private val action: Int,
    private val receiver: Any?,
    private val argument: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any action other than 0 or 1 falls through, so the click does nothing.
        when (action) {
            0 -> {
                // For action 0, the receiver must be the sheet's binding, because it supplies the
                // typed IP, and the argument must be the sheet itself.
                val binding = receiver as BottomSheetInputIpBinding
                val sheet = argument as InputIpBottomSheet
                val bottomSheetcompanionobject = InputIpBottomSheet.companion
                // Each confirm builds an Ethernet printer (universal driver) with a fresh random uid,
                // port 9100 and 58 mm paper; the IP is its device address, passed as typed.
                sheet.onIpEntered.invoke(
                    PrinterUiModel(
                        PrinterSystem.ETHERNET,
                        UUID.randomUUID().toString(),
                        "",
                        "",
                        binding.etIp.text.toString(),
                        PrinterPaperType.SIZE_58,
                        9100,
                        PrinterDriver.Universal
                    )
                )
                // Dismisses only after onIpEntered has returned, so the callback runs while the
                // sheet is still shown.
                sheet.dismiss()
            }

            1 -> {
                // For action 1, the receiver is the row's holder and the argument is the printer
                // that row displays.
                val holder = receiver as DeviceViewHolder
                val item = argument as PrinterUiModel
                val companion = DeviceViewHolder.DEFAULT_VALUE
                holder.listener.invoke(item)
            }

        }
    }
}

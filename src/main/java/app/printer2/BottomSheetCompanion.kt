package app.printer2

import androidx.fragment.app.FragmentActivity
import app.printer.dialog.InputIpBottomSheet
import app.printer3.PrinterUiModel

/**
 * The printer sheets' shared companion, told apart by kind (1 the IP input sheet, 2 the
 * Bluetooth picker, 3 the LAN picker).
 */
class BottomSheetCompanion(val kind: Int, val flags: Int) {

    /**
     * Opens this kind's sheet over activity and hands the printer it gives to onPrinter. Only the
     * IP input sheet's companion is asked to: it gives the printer typed in by address.
     */
    fun runWithActivity(activity: FragmentActivity, onPrinter: (PrinterUiModel) -> Any?) {
        if (kind == 1) {
            val sheet = InputIpBottomSheet()
            sheet.onIpEntered = { onPrinter(it) }
            sheet.show(activity.supportFragmentManager, "InputIpBottomSheet")
        }
    }
}

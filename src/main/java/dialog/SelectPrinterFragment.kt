package dialog

import androidx.fragment.app.FragmentManager
import app.dispatch5.BluetoothPickerSheet
import mapper.toPrinterModel
import model.PrinterModel

/** The print-share broker's printer picker: the built Bluetooth picker sheet, whose pick it hands on as a [PrinterModel]. */
class SelectPrinterFragment {
    var onPrinterSelected: (PrinterModel) -> Unit = {}

    fun show(manager: FragmentManager, tag: String) {
        BluetoothPickerSheet().apply {
            onPrinterSelected = { this@SelectPrinterFragment.onPrinterSelected(it.toPrinterModel()) }
        }.show(manager, tag)
    }
}

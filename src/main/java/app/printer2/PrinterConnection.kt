package app.printer2

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.usb.UsbManager
import app.binding.listener.MultiBindingListener
import app.connection.BluetoothConnection
import app.connection.EthernetConnection
import app.connection.PrinterOutput
import app.dispatch5.BluetoothPickerSheet
import app.errors.PrinterException
import app.printer3.PrinterUiModel
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import com.bumptech.glide.f_2
import com.velsalia.mobile.core.utlis.extension.getDefaultBluetoothAdapter
import com.velsalia.mobile.veltarex.attributes.PrinterEntry
import com.velsalia.mobile.veltarex.attributes.PrinterSystem
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/** Opens the picked printer before the broker uses it, and lets the user pick one. */
object PrinterConnection {

    /** The port a network receipt printer listens on when its entry names none. */
    private const val DEFAULT_PORT = 9100

    /**
     * Reaches [printer] in the background (its Bluetooth or network connection is opened and
     * closed again, a USB printer must be attached and allowed), then runs [onConnected] on the
     * main thread; a printer that cannot be reached shows why.
     */
    fun connect(activity: BaseActivity, printer: PrinterUiModel, onConnected: () -> Unit) {
        activity.compositeDisposable.add(
            Completable.fromAction { reach(activity, printer) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onConnected() }, {
                    ErrorDialogHelper.showToast(activity, it.message.orEmpty(), "CUSTOM_TOAST_RED_ACCURATE_OVAL")
                })
        )
    }

    /** Shows the printer picker; the printer the user picks goes to [onSelected]. */
    fun selectPrinter(activity: BaseActivity, onSelected: (PrinterEntry) -> Unit) {
        BluetoothPickerSheet().apply {
            onPrinterSelected = { onSelected(f_2.g(it)) }
        }.show(activity.supportFragmentManager, "select_printer")
    }

    @SuppressLint("MissingPermission")
    private fun reach(context: Context, printer: PrinterUiModel) {
        val output: PrinterOutput = when (printer.system) {
            PrinterSystem.BLUETOOTH -> {
                val adapter = getDefaultBluetoothAdapter() ?: throw PrinterException("Bluetooth is not available")
                BluetoothConnection(adapter.getRemoteDevice(printer.deviceAddress))
            }
            PrinterSystem.ETHERNET -> EthernetConnection(printer.deviceAddress, printer.port ?: DEFAULT_PORT)
            else -> {
                val usbPrinter = MultiBindingListener.findUsbPrinter(context)
                    ?: throw PrinterException("No USB printer is attached")
                val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
                if (!usbManager.hasPermission(usbPrinter.device)) {
                    throw PrinterException("The USB printer is not allowed yet")
                }
                return
            }
        }
        output.initialize()
        output.b()
    }
}

package app.printer2

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.usb.UsbManager
import android.os.Build
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.f_2
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.extension.addReceiver
import com.velsalia.mobile.veltarex.R
import com.velsalia.mobile.veltarex.attributes.PrinterDriver
import com.velsalia.mobile.veltarex.attributes.PrinterEntry
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import com.velsalia.mobile.veltarex.attributes.PrinterSystem
import app.receiver.MultiPurposeReceiver
import app.binding.listener.MultiBindingListener
import app.callback.ActionDispatcher
import app.errors.PrinterException as PrinterConnectionException
import app.printer4.PrinterTypeOption
import app.printer3.PrinterUiModel
import adapters.BindingAdapters
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import app.ui.callbacks.OneLineBottomSheet
import app.ui.callbacks.TextItemBinder
import app.ui.callbacks.ListProvider
import java.net.ConnectException
import app.bitmap3.PrintDocumentBuilder
import app.bitmap4.BitmapItemList
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.convertPdfToBitmap
import app.quavolor.ShareWhatsappFragment
import java.io.File
import content.ElementProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.UUID

class PrintBroker(owner: BaseActivity) {

    /**
     * Fires when a printer has been selected and the UI-ready model is built.
     * The caller should update its UI (e.g. printer chip) in this callback.
     */
    @JvmField
    var onPrinterReady: ((PrinterUiModel) -> Unit)? = null

    @JvmField val activity: BaseActivity = owner

    internal val permissionHelper: PermissionHelper by lazy {
        PermissionHelper(activity, BLUETOOTH_PERMISSIONS)
    }

    /**
     * Fires when a printer entry is chosen.
     */
    var onEntryChosen: (PrinterEntry) -> Unit = {}

    /**
     * Fires before the toast when no printer can be found.
     */
    var onNoPrinter: () -> Unit = {}

    /**
     * This object must be created before the LifecycleOwner reaches the CREATED state.
     */
    init {
        // Construction is accepted only while the owner is still below CREATED, so this observer
        // is registered before the owner's own ON_CREATE.
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState >= Lifecycle.State.CREATED) {
            throw IllegalStateException(
                "Don't wrap PrintBroker in lazy\n" + "and don't initialize PrintBroker instance in CREATE, STARTED, or RESUMED state"
            )
        }
        // Reconnects to the previously selected printer once the owner is created.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                // Only when both a saved printer and an onPrinterReady listener exist is the saved
                // one used. Otherwise a USB lookup runs, which shows the no-printer toast at
                // startup when no USB printer is attached.
                val saved = BindingAdapters.savedPrinter()
                if (saved != null && onPrinterReady != null) {
                    onPrinterReady?.invoke(f_2.k(saved))
                } else {
                    // No saved printer or no listener: look for a USB printer instead.
                    connectUsbPrinter(false)
                }
            }
        })
    }

    /**
     * BroadcastReceiver for USB permission responses and attach/detach events.
     */
    val usbReceiver: MultiPurposeReceiver = MultiPurposeReceiver(this, 2)

    fun connectUsbPrinter(autoSelect: Boolean) {
        val usbPrinter = MultiBindingListener.findUsbPrinter(activity)
        val usbManager = activity.getSystemService(Context.USB_SERVICE) as UsbManager?

        if (usbPrinter != null && usbManager != null) {
            // Each call builds a fresh random id, so repeated lookups of the same device give
            // entries with different ids. The paper size is always SIZE_58, and a null product
            // name becomes an empty string.
            val entry = PrinterEntry(
                PrinterSystem.USB,
                UUID.randomUUID().toString(),
                usbPrinter.device.deviceName,
                usbPrinter.device.productName.orEmpty(),
                usbPrinter.device.deviceId.toString(),
                PrinterPaperType.SIZE_58
            )
            // With autoSelect false, nothing is saved or connected. The entry is only reported
            // through onEntryChosen below.
            if (autoSelect) {
                // Save the printer and connect to it in the background
                BindingAdapters.savePrinter(entry)
                val uiModel = f_2.k(entry)
                // onPrinterReady receives the model only after PrinterConnection.connect reports
                // back through its callback.
                PrinterConnection.connect(activity, uiModel) { onPrinterReady?.invoke(uiModel) }
            }
            // Runs whether or not autoSelect is set.
            onEntryChosen(entry)
        } else {
            onNoPrinter()
            showNoPrinterToast()
        }
    }

    /**
     * Displays toast for connection error.
     */
    fun showConnectError(t: Throwable) {
        // These two exception types mean the printer could not be reached. They get a fixed
        // message, a reset of the printer list and a new picker; any other error just shows its
        // own message, or an empty one.
        if (t is ConnectException || t is PrinterConnectionException) {
            val msg = app().contextLanguage
                .getString(R.string.s_check_your_printer_support_spooler_firmware)
            ErrorDialogHelper.showToast(
                activity, msg, "CUSTOM_TOAST_RED_ACCURATE_OVAL"
            )
            // commit = true writes synchronously, so the emptied list is stored before the picker
            // is shown.
            app()
                .context
                .getSharedPreferences("printer-manifest", Context.MODE_PRIVATE).edit(commit = true) {
                    putString(BindingAdapters.printerListKey(), "{}")
                }
            showPrinterPicker()
        } else {
            t.message.orEmpty().let {
                ErrorDialogHelper.showToast(activity, it, "CUSTOM_TOAST_RED_ACCURATE_OVAL")
            }
        }
    }

    /**
     * Prints [composer] on the printer the user picks; a failed print shows why (showConnectError).
     */
    fun print(composer: ElementProvider) {
        onPrinterReady = { printer ->
            activity.compositeDisposable.add(
                (PrinterConnector.createConnection(printer, composer) as Single<*>)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ }, { showConnectError(it) })
            )
        }
        showPrinterPicker()
    }

    /**
     * A print-ready callback's work: prints [composer] on the picked [printer] with the loading
     * dialog shown meanwhile; a failed print shows why (showConnectError).
     */
    fun printOn(printer: PrinterUiModel, composer: ElementProvider) {
        activity.compositeDisposable.add(
            (PrinterConnector.createConnection(printer, composer) as Single<*>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { ErrorDialogHelper.showLoadingDialog(activity) }
                .doFinally { activity.resetDialogs() }
                .subscribe({ }, { showConnectError(it) })
        )
    }

    /** Prints the PDF that [task] renders (a document in its print design), as its first page's image. */
    fun print(task: Single<*>) {
        activity.compositeDisposable.add(
            task.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ file ->
                    (file as? File)?.let { convertPdfToBitmap(it, 0) }?.let { print(BitmapItemList(it)) }
                }, { showConnectError(it) })
        )
    }

    /** Shares the PDF that [task] renders through the chooser. */
    fun share(task: Single<*>) {
        activity.compositeDisposable.add(
            task.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ file ->
                    (file as? File)?.let { SharePrintUtil.shareReceipt(activity, "", "", it) }
                }, { ErrorDialogHelper.showToast(activity, it.message.orEmpty(), "CUSTOM_TOAST_RED_ACCURATE_OVAL") })
        )
    }

    /** Prints a saved sales invoice with the default print design. */
    fun dispatch(activity: BaseActivity, invoice: SalesInvoiceDetailModel) =
        print(PrintDocumentBuilder(activity, invoice))

    /** Prints a purchase invoice with the default print design (the payment receipt screen's print). */
    fun print(invoice: PurchaseInvoiceDetailModel) = print(PrintDocumentBuilder(activity, invoice))

    /** Shares the rendered document at [path] through the chooser; an empty path (nothing rendered yet) shares nothing. */
    fun sharePDF(path: String, activity: Activity) {
        if (path.isNotEmpty()) SharePrintUtil.shareReceipt(activity, "", "", File(path))
    }

    /** Sends the rendered document at [path] to a WhatsApp chat; an empty path sends nothing. */
    fun shareToWA(path: String, activity: BaseActivity) {
        if (path.isNotEmpty()) ShareWhatsappFragment(File(path)).show(activity.supportFragmentManager, "wa")
    }

    /** Prints an invoice the server rendered with another design (its bitmap pages). */
    fun bindBitmap(activity: BaseActivity, bitmaps: BitmapItemList) = print(bitmaps)

    /** Asks where to save the document as a PDF (the host gets the chosen place as a result). */
    fun exportToPdf(data: Intent?) = launchDocument(Intent.ACTION_CREATE_DOCUMENT, "application/pdf", data)

    /** Asks where to save the document as an Excel sheet. */
    fun exportToExcel(data: Intent?) = launchDocument(Intent.ACTION_CREATE_DOCUMENT, EXCEL_TYPE, data)

    /** Opens an exported Excel sheet ([data] carries its place) in an app that shows it. */
    fun goExportExcel(data: Intent?) {
        data?.data?.let {
            activity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(it, EXCEL_TYPE).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        }
    }

    /** Lets the user pick a file to attach (the host gets it as a result). */
    fun pickFile(data: Intent?) = launchDocument(Intent.ACTION_GET_CONTENT, "*/*", data)

    /** The document was cancelled or deleted: the host closes and tells its caller. */
    fun approvalCancelOrDelete(resultCode: Int, data: Intent?) {
        activity.setResult(if (resultCode == 0) Activity.RESULT_OK else resultCode, data)
        activity.finish()
    }

    /** The document was added or updated: the host tells its caller when it closes. */
    fun addOrUpdate(data: Intent?) = activity.setResult(Activity.RESULT_OK, data)

    private fun launchDocument(action: String, type: String, data: Intent?) {
        val intent = Intent(action).addCategory(Intent.CATEGORY_OPENABLE).setType(type)
        data?.extras?.let { intent.putExtras(it) }
        activity.launchForResult(intent, REQUEST_DOCUMENT)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            // Only request code 10 reopens the picker, and only on RESULT_OK; every other result
            // is ignored.
            when (requestCode) {
                10 -> showPrinterPicker()
            }
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        permissionHelper.onResultGranted(requestCode, permissions, grantResults)
    }

    /**
     * Hands the saved printer to [onPrinterReady], or lets the user select a printer
     * when there is no saved printer or no listener.
     */
    fun reconnectSaved() {
        val entry = BindingAdapters.savedPrinter()
        if (entry != null) {
            val listener = onPrinterReady
            if (listener != null) {
                listener(f_2.k(entry))
                return
            }
        }
        // A printer picked here goes only to onEntryChosen; nothing is saved by this method.
        PrinterConnection.selectPrinter(activity) { onEntryChosen(it) }
    }

    fun requestUsbPermission() {
        val usbManager = activity.getSystemService(Context.USB_SERVICE) as UsbManager?
        val usbPrinter = MultiBindingListener.findUsbPrinter(activity)
        if (usbPrinter != null && usbManager != null) {
            // The system fills the grant result into this intent, so it must be mutable. From API
            // 34 a mutable PendingIntent with an implicit Intent is rejected unless
            // FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT is also set.
            val usbPermissionIntent = PendingIntent.getBroadcast(
                activity,
                11,
                Intent("ACTION_USB_PERMISSION"),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT
                } else PendingIntent.FLAG_MUTABLE
            )

            // The same receiver handles the permission answer and USB attach and detach events.
            IntentFilter().let {
                it.addAction("ACTION_USB_PERMISSION")
                it.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                it.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
                activity.addReceiver(usbReceiver, it)
            }

            // An exception from requestPermission is turned into the no-printer toast instead of
            // propagating.
            runCatching { usbManager?.requestPermission(usbPrinter?.device, usbPermissionIntent) }
                .onFailure {
                    showNoPrinterToast()
                }
        } else {
            showNoPrinterToast()
        }
    }

    /**
     * Show a toast indicating no printer was found.
     */
    fun showNoPrinterToast() {
        ErrorDialogHelper.showToast(
            activity,
            activity.getString(R.string.s_printer_service_is_disconnect_please_check_printer_connection_or_reinstall_printer_service_1),
            "CUSTOM_TOAST_RED_ACCURATE_OVAL"
        )
    }

    /**
     * Show the printer picker based on the currently saved driver / connection type.
     */
    fun showPrinterPicker() {
        // A null value here means first-time setup, with no saved printer.
        val saved = BindingAdapters.savedPrinter()?.let { f_2.k(it) }

        // First-time setup: use the Advan driver when the Xcheng printer service is installed
        if (saved == null) {
            val pm = app().context.packageManager
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent. The
                // catch therefore handles "not installed", and falling through means it is
                // present.
                @Suppress("DEPRECATION") pm.getPackageInfo("com.xcheng.printerservice", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                // Not installed - let the user pick a printer driver
                OneLineBottomSheet<PrinterTypeOption>().run {
                    setTitle(R.string.s_select_printer_type, app().contextLanguage)
                    // Choosing the USB type looks for a USB printer without auto-selecting it; the
                    // other types let the user pick a printer (reconnectSaved).
                    val action = { connectUsbPrinter(false) }
                    val refreshWhenListNotEmpty = { reconnectSaved() }
                    @Suppress("UNCHECKED_CAST")
                    setItems(
                        MutableLiveData<PrinterTypeOption>(),
                        PrinterTypeOption.OPTIONS as List<PrinterTypeOption>,
                        { app().contextLanguage.getString(it.titleResId) },
                        { if (it.printerSystem == PrinterSystem.USB) action() else refreshWhenListNotEmpty() }
                    )
                    show(this@PrintBroker.activity.supportFragmentManager, "printer_driver_picker")
                }
                return
            }

            // Xcheng is installed - claim the slot via the Advan path
            val syntheticEntry = PrinterUiModel(
                PrinterSystem.BLUETOOTH,
                UUID.randomUUID().toString(),
                "Harvard Printer",
                "Harvard Printer",
                "",
                PrinterPaperType.SIZE_58,
                null,
                PrinterDriver.Advan
            )

            ErrorDialogHelper.showLoading(activity)
            AdvanPrinterConnector.connect(
                activity,
                { onPrinterReady?.invoke(syntheticEntry) },
                { showNoPrinterToast() }
            )
            return
        }

        // The saved driver decides the route. Universal then branches on the connection system,
        // and only Bluetooth goes through the permission helper first.
        when (saved.driver) {
            PrinterDriver.Universal -> when (saved.system) {
                PrinterSystem.BLUETOOTH -> permissionHelper.execute({ reconnectSaved() })

                PrinterSystem.ETHERNET -> reconnectSaved()
                // USB needs a runtime device grant before connecting, so this asks for it instead
                // of reconnecting directly.
                PrinterSystem.USB -> requestUsbPermission()
            }

            PrinterDriver.Advan -> {
                ErrorDialogHelper.showLoading(activity)
                AdvanPrinterConnector.connect(
                    activity,
                    { onPrinterReady?.invoke(saved) },
                    { showNoPrinterToast() }
                )
            }

            PrinterDriver.Tspl -> {}
        }
    }

    companion object {
        private const val EXCEL_TYPE = "application/vnd.ms-excel"

        /** Request code of the document launches (export, pick). */
        const val REQUEST_DOCUMENT = 12

        /** Permissions needed to work with Bluetooth printers. */
        @JvmField
        val BLUETOOTH_PERMISSIONS: Array<String> = if (Build.VERSION.SDK_INT >= 31) {
            arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.BLUETOOTH",
                "android.permission.BLUETOOTH_ADMIN",
                "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_SCAN",
                "android.permission.BLUETOOTH_ADVERTISE"
            )
        } else {
            arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.BLUETOOTH",
                "android.permission.BLUETOOTH_ADMIN"
            )
        }
    }

    /** The item receipt options' print: the loaded receipt, with [items] as its lines, on the printer the user picks. */
    fun onClickPrint(items: List<com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem>) {
        val receipt = (activity as? com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity)
            ?.viewModel?.invoice?.value as? app.itemreceive.model.ItemReceiveDetailUiModel ?: return
        print(app.bitmap.PrintDocumentBuilder(activity, receipt.copy(detailItem = items)))
    }

    /** The item receipt options' edit: the host opens the receipt input from the loaded receipt (its successEvent). */
    fun onNavigateEdit(items: List<com.velsalia.mobile.alpha.itemreceive.domain.models.ReceiveDetailItem>) {
        (activity as? com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity)
            ?.viewModel?.successEvent?.value = com.velsalia.mobile.core.utlis.Event(Unit)
    }

    /** The item receipt options' approval history: its sheet. */
    fun onClickHistory() {
        val sheet = app.itemreceive.detail.HistoryApprovalBottomSheet()
        sheet.show(activity.supportFragmentManager, "")
    }

    /** The item receipt options' retry: the host loads the receipt again. */
    fun onClickRetry() {
        (activity as? com.velsalia.mobile.alpha.itemreceive.presentation.detail.ItemReceiveDetailActivity)
            ?.viewModel?._refreshDetail?.value = com.velsalia.mobile.core.utlis.Event(Unit)
    }

    /** The print that start() runs (the purchase return success handler sets it). */
    @JvmField var pendingAction: io.reactivex.rxjava3.functions.Action? = null

    fun start() {
        pendingAction?.run()
    }

    /** A failed print: its error (showConnectError). */
    fun onError(t: Throwable) = showConnectError(t)

    /** A failed print, as the detail screens report it (showConnectError). */
    fun onPrintError(t: Throwable) = showConnectError(t)
}

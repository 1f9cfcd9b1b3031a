/*
 * Lets a host activity pick a printer, keep it, and connect to it. The chosen printer is stored as
 * one JSON PrinterEntry in the "printer-manifest" shared preferences, under a key built from
 * AccurateModule.dataId and NucleusModule.userEmail, and the methods below read and write that one
 * entry. connectSavedPrinter is the central path. With no usable entry it connects an AdvanPrinter
 * or opens a driver picker. Otherwise it branches on driver and transport to a Bluetooth
 * permission request, a USB permission broadcast, or a direct onPrinterReady call. USB permission
 * results come back through a broadcast receiver tied to the activity lifecycle, and the activity
 * must forward onRequestPermissionsResult and onActivityResult here.
 */
package com.velsalia.mobile.alpha.printsharelite

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.ui.base.BaseActivity

import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.core.appmodule.AccurateModule
import com.velsalia.mobile.core.appmodule.NucleusModule
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.extension.toJson
import com.velsalia.mobile.core.utlis.extension.toSingleObject
import com.velsalia.mobile.veltarex.attributes.PrinterDriver
import com.velsalia.mobile.veltarex.attributes.PrinterEntry
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import com.velsalia.mobile.veltarex.attributes.PrinterSystem

import dialog.SelectPrinterFragment

import exception.PrinterConnectException

import java.net.ConnectException
import java.util.UUID

import mapper.savePrinter
import mapper.toPrinterEntry
import mapper.toPrinterModel

import model.PrinterModel

import option.PrinterDriverOption

import picker.PickerClickListener
import picker.PickerDialog
import picker.PickerItems
import picker.PickerLabel
import picker.PickerSelectListener

import printing.AdvanPrinter
import printing.DriverLabelProvider
import printing.DriverSelectedAction
import printing.PermissionGrantedAction
import printing.PrinterConnectedAction
import printing.connectPrinter

import usb.findUsbPrinter

/**
 * Construct this as a plain field initializer of the activity, before onCreate: the init block
 * throws once the activity has reached CREATED, and it registers the receiver from the observer's
 * onCreate.
 */
class PrinterBroker(val context: BaseActivity) {

    // region Static
    companion object {
        /**
         * From Android 12 the runtime Bluetooth connect, scan and advertise permissions are also
         * requested; older versions ask only for location plus the two legacy Bluetooth
         * permissions.
         */
        private val requiredPermissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE
            )
        } else {
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN
            )
        }
    }
    // endregion

    // region Callback
    lateinit var onPrinterReady: (PrinterModel) -> Unit
    // endregion

    // region Properties
    private val permissionHelper: Lazy<PermissionHelper> = lazy {
        // Built on first access; onRequestPermissionsResult and the Bluetooth branch of
        // connectSavedPrinter share this one instance, so a result reaches the helper that made
        // the request.
        PermissionHelper(context, requiredPermissions)
    }

    /**
     * Called at the end of each addUsbPrinter call that finds a device, after any save and
     * connect; it defaults to a no-op.
     */
    private var onUsbPrinterSelected: (PrinterEntry) -> Unit = { }

    /**
     * Runs when addUsbPrinter finds no USB printer or no UsbManager, just before the not-found
     * toast.
     */
    private var onNoPrinter: () -> Unit = { }

    // registered from the onCreate callback, unregistered from onDestroy
    private val usbPermissionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            // Only the custom permission action sent by requestUsbPermission is handled; any other
            // action this receiver is registered for, such as device attached, returns here.
            if (intent.action != "ACTION_USB_PERMISSION") return

            val printer = intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
            // A missing extra counts as denied, which shows the not-found toast below.
            val status = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
            val usbManager = this@PrinterBroker.context.getSystemService(Context.USB_SERVICE) as UsbManager?

            if (printer == null && usbManager == null) {
                showUsbNotFound()
                return
            } else if (!status) {
                showUsbNotFound()
                return
            }

            // verifying from saved data
            val driverStr = app().context
                .getSharedPreferences("printer-manifest", 0)
                .getString("printer_selected" + AccurateModule.dataId + NucleusModule.userEmail, null) ?: "{}"

            // A missing key falls back to the "{}" default, and any exception while parsing yields
            // null.
            val savedPrinter = try {
                driverStr.toSingleObject(PrinterEntry::class.java)
            } catch (e: Throwable) {
                null
            }

            // Only a saved USB entry goes straight to onPrinterReady. A saved non-USB entry, or a
            // null one, leads to addUsbPrinter(true), which saves a fresh USB entry and connects
            // it.
            savedPrinter
                ?.let {
                    if (it.system != PrinterSystem.USB) {
                        addUsbPrinter(true)
                        // This return leaves onReceive itself, so a non-USB entry never reaches
                        // onPrinterReady below.
                        return
                    }
                    onPrinterReady(it.toPrinterModel())
                }
                ?: addUsbPrinter(true)
        }
    }
    // endregion

    // region Constructor
    init {
        // Lifecycle states are ordered DESTROYED < INITIALIZED < CREATED < STARTED < RESUMED, so
        // construction passes only while the activity is still INITIALIZED or DESTROYED.
        if (context.lifecycle.currentState >= Lifecycle.State.CREATED) {
            throw IllegalStateException(
                "Don't wrap PrintBroker in lazy\n" +
                        "and don't initialize PrintBroker instance in CREATE, STARTED, or RESUMED state"
            )
        }

        context.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // On Android 13 and later the receiver is registered as not exported.
                // requestUsbPermission registers the same receiver object for the permission
                // action.
                registerLocalReceiver(IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED))
            }

            override fun onDestroy(owner: LifecycleOwner) {
                context.unregisterReceiver(usbPermissionReceiver)
            }
        })
    }
    // endregion

    // region public Usb

    fun addUsbPrinter(saveAndConnect: Boolean) {
        val usbDevice = findUsbPrinter(context)
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager?
        if (usbDevice == null || usbManager == null) return onNoPrinter().also { showUsbNotFound() }
        // A new random id is made on every call. The other fields come from the UsbDevice's
        // deviceName, productName (empty when null) and deviceId, and the paper size is always
        // SIZE_58.
        val printer = PrinterEntry(
            PrinterSystem.USB,
            UUID.randomUUID().toString(),
            usbDevice.device.deviceName,
            usbDevice.device.productName ?: "",
            usbDevice.device.deviceId.toString(),
            PrinterPaperType.SIZE_58
        )
        // With saveAndConnect false, the entry only goes to onUsbPrinterSelected; it is neither
        // stored nor connected.
        if (saveAndConnect) {
            savePrinter(printer)
            printer.toPrinterModel().apply {
                connectPrinter(this@PrinterBroker.context, this, PrinterConnectedAction(this, this@PrinterBroker))
            }
        }

        onUsbPrinterSelected(printer)
    }

    fun showUsbNotFound() {
        val message = context.getString(R.string.usb_not_found)
        app.helpers.showToast(context, message, "CUSTOM_TOAST_RED_ACCURATE_OVAL")
    }

    fun requestUsbPermission() {
        val usbDevice = findUsbPrinter(context)
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager?
        if (usbDevice == null || usbManager == null) {
            showUsbNotFound()
            return
        }
        // The intent is limited to this app's package. On Android 12 and later it is FLAG_MUTABLE
        // so the system can add the device and permission-granted extras that the receiver reads.
        val permissionIntent = PendingIntent.getBroadcast(
            context,
            /* requestCode */ 11,
            Intent("ACTION_USB_PERMISSION").setPackage(context.packageName),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        )

        // The receiver is registered before the request so the result broadcast has a listener.
        registerLocalReceiver(IntentFilter("ACTION_USB_PERMISSION"))
        // Any exception from requestPermission is shown as the not-found toast instead of being
        // thrown.
        runCatching { usbManager?.requestPermission(usbDevice?.device, permissionIntent) }
            .onFailure {
                showUsbNotFound()
            }
    }
    // endregion

    // region public Methods
    fun handleConnectionError(error: Throwable) {
        // Only connection failures overwrite the saved entry with "{}" and run connectSavedPrinter
        // again; any other error just shows its message as a toast.
        if (error is ConnectException || error is PrinterConnectException) {
            val message = app().context.getString(R.string.preference_failed_to_connecting_device)
            app.helpers.showToast(context, message, "CUSTOM_TOAST_RED_ACCURATE_OVAL")
            app().context
                .getSharedPreferences("printer-manifest", Context.MODE_PRIVATE)
                .edit()
                .putString("printer_selected" + AccurateModule.dataId + NucleusModule.userEmail, "{}")
                .commit()
            // This re-reads the entry that was just overwritten, because commit writes
            // synchronously.
            connectSavedPrinter()
        } else {
            app.helpers.showToast(context, error.message.orEmpty(), "CUSTOM_TOAST_RED_ACCURATE_OVAL")
        }
    }

    // to handle permission result
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The activity must forward its permission callback here for PermissionHelper to act on
        // the grant result.
        permissionHelper.value.onResultGranted(requestCode, permissions, grantResults)
    }

    fun showPrinterSelector() {
        SelectPrinterFragment().apply {
            // The selection is stored before connectPrinter runs, so later connectSavedPrinter
            // calls read this printer. A null toJson result is stored as "{}".
            onPrinterSelected = { printer ->
                printer
                    .toPrinterEntry()
                    .toJson()
                    .let { plugin ->
                        app().context
                            .getSharedPreferences("printer-manifest", 0)
                            .edit()
                            .putString(
                                "printer_selected" + AccurateModule.dataId + NucleusModule.userEmail,
                                plugin ?: "{}"
                            )
                            .commit()
                        connectPrinter(
                            this@PrinterBroker.context,
                            printer,
                            PrinterConnectedAction(printer, this@PrinterBroker)
                        )
                    }
            }
        }.show(context.supportFragmentManager, "select_printer")
    }

    /**
     * Reads the saved entry the same way as the USB receiver does; a missing key or an exception
     * while parsing leaves model null.
     */
    fun connectSavedPrinter() {
        val savedJson = app().context
            .getSharedPreferences("printer-manifest", Context.MODE_PRIVATE)
            .getString("printer_selected" + AccurateModule.dataId + NucleusModule.userEmail, null) ?: "{}"
        val savedEntry = try {
            savedJson.toSingleObject(PrinterEntry::class.java)
        } catch (e: Throwable) {
            null
        }
        val model = savedEntry?.toPrinterModel()

        if (model == null) {
            // no saved printer: use the Advan printer when available, otherwise let the user pick a driver
            if (AdvanPrinter.isSupported()) {
                // This fallback printer gets a fresh random id each time. SaveAndConnectCallback
                // stores it only after AdvanPrinter reports back.
                connect(
                    PrinterModel(
                        PrinterSystem.BLUETOOTH,
                        UUID.randomUUID().toString(),
                        "Harvard Printer",
                        "Harvard Printer",
                        "",
                        PrinterPaperType.SIZE_58,
                        driver = PrinterDriver.Advan
                    )
                )
            } else {
                val caption = context.getString(R.string.select_printer_type_caption)
                // The same DriverSelectedAction instance serves as both the select listener and
                // the click listener of the picker.
                val onDriverSelected = DriverSelectedAction(this)
                PickerDialog<PrinterDriverOption>().apply {
                    title = caption
                    setup(
                        PickerSelectListener(onDriverSelected),
                        PickerItems(PrinterDriverOption.options),
                        PickerLabel(DriverLabelProvider(this@PrinterBroker)),
                        PickerClickListener(onDriverSelected)
                    )
                }.show(context.supportFragmentManager, "printer_driver_picker")
            }
            return
        }

        // Universal Bluetooth printers wait for runtime permissions, Universal Ethernet printers
        // are ready at once, and Universal USB printers go through the USB permission broadcast.
        // Advan printers connect through connect. All other combinations do nothing.
        when (model.driver) {
            PrinterDriver.Universal -> when (model.system) {
                PrinterSystem.BLUETOOTH -> permissionHelper.value.execute(PermissionGrantedAction(this))
                PrinterSystem.ETHERNET -> {
                    // The entry is read and converted again instead of reusing model; if that
                    // parse yields null, onPrinterReady is skipped.
                    val ethernetJson = app().context
                        .getSharedPreferences("printer-manifest", Context.MODE_PRIVATE)
                        .getString("printer_selected" + AccurateModule.dataId + NucleusModule.userEmail, null)
                        ?: "{}"
                    val ethernetEntry = try {
                        ethernetJson.toSingleObject(PrinterEntry::class.java)
                    } catch (e: Throwable) {
                        null
                    }
                    ethernetEntry?.let {
                        val driver = it.toPrinterModel()
                        onPrinterReady(driver)
                    }
                }

                PrinterSystem.USB -> requestUsbPermission()
                else -> Unit
            }

            PrinterDriver.Advan -> connect(model)
            else -> Unit
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Only request code 10 with RESULT_OK retries the saved-printer connection; every other
        // result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) connectSavedPrinter()
    }
    // endregion

    // region private Methods
    private fun registerLocalReceiver(filter: IntentFilter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(usbPermissionReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(usbPermissionReceiver, filter)
        }
    }

    private fun connect(printer: PrinterModel) {
        // The loading indicator is hidden either by SaveAndConnectCallback when the connect call
        // reports back, or by the error lambda below after its toast.
        app.helpers.showLoading(context)
        AdvanPrinter.connect(context, SaveAndConnectCallback(printer, this)) { message ->
            app.helpers.showToast(context, message, "CUSTOM_TOAST_RED_ACCURATE_OVAL")
            context.hideLoading()
        }
    }
    // endregion
}

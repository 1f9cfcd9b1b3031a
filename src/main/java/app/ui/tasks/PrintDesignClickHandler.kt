/*
 * Turns each click on the print design screen into one action chosen by a fixed case number,
 * reading and writing state on the fragment's PrinterSetupViewModel. Most cases open a layout
 * picker for one document type, pairing that type's printer LiveData with the matching layout list
 * from the company profile. Other cases post events to the view model, open the printer type
 * sheet, or start a USB, network or Bluetooth connection through the fragment's printerBroker. The
 * fragment builds one handler per view, and connectPrinterAsPerType builds one and runs it at
 * once, so a handler must run after onViewCreated has set printerBroker.
 */
package app.ui.tasks

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import common.HashCombiner
import androidx.core.location.LocationManagerCompat
import navigation.IntentNavigator
import app.dispatch5.BluetoothPickerSheet
import app.printer.dialog.SelectLanBottomSheet
import app.printer2.PrintBroker
import app.printer2.PrinterPickerCallback
import app.printer4.PrinterTypeOption
import app.ui.base.ErrorDialogHelper
import app.ui.callbacks.OneLineBottomSheet
import app.ui.callbacks.SheetCallbacks
import com.velsalia.mobile.core.utlis.PermissionHelper
import com.velsalia.mobile.core.utlis.extension.getDefaultBluetoothAdapter
import com.velsalia.mobile.settings.R

/** Runs one of the print design screen's actions, selected by [caseIndex]. */
class PrintDesignClickHandler(
    private val fragment: PrintDesignFragment,
    private val caseIndex: Int
) : () -> Unit {
    /**
     * Dispatches on caseIndex alone, so a handler instance always performs the same action; any
     * number outside 0 to 18, such as the -1 used by connectPrinterAsPerType, falls to the
     * Bluetooth branch.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                PermissionHelper(fragment.requireActivity(), PrintBroker.BLUETOOTH_PERMISSIONS)
            }
            1 -> {
                // Cases 1, 2 and 10 to 18 share one shape: that document type's printer LiveData
                // plus the profile's layout list. A null companyProfile yields an empty list, so
                // the sheet still opens but has no rows.
                val printerIcon = fragment.viewModel.salesInvoiceDesignPrinter
                val invoiceOptions = fragment.viewModel.companyProfile?.salesInvoiceLayoutList ?: emptyList()
                fragment.showPicker(printerIcon, invoiceOptions)
            }
            2 -> {
                val printerSelection = fragment.viewModel.purchaseOrderDesignPrinter
                val poOptions = fragment.viewModel.companyProfile?.purchaseOrderLayoutList ?: emptyList()
                fragment.showPicker(printerSelection, poOptions)
            }
            3 -> {
                fragment.viewModel.onShareClicked()
            }
            4 -> {
                // Same action as case 3; the fragment binds case 3 to imageView7 and this case to
                // imageView1.
                fragment.viewModel.onShareClicked()
            }
            5 -> {
                // The Bluetooth row asks for the printer permissions, then connects by the chosen
                // type (printerSetupEvent, PrintDesignCallback kind 7).
                HashCombiner.sendEvent(Unit, fragment.viewModel.printerSetupEvent)
            }
            6 -> {
                // Only posts a Unit event on shareEvent through HashCombiner, so the visible
                // response comes from whatever observes that event.
                HashCombiner.sendEvent(Unit, fragment.viewModel.shareEvent)
            }
            7 -> {
                // Copies the current driver setting's printer system into printerSystem before the
                // picker opens, so the pick (PrintDesignCallback kind 11) sees whether it changed.
                // A null setting leaves printerSystem as it was.
                fragment.viewModel.driverSettings.value?.let { option ->
                    fragment.viewModel.printerSystem = option.printerSystem
                }
                // The sheet's rows are the fixed PrinterTypeOption.OPTIONS, and the sheet observes
                // driverSettings alongside them, with SheetCallbacks(sheet, 3) as its click
                // callback.
                val printerTypeOptions = PrinterTypeOption.OPTIONS
                val sheet = OneLineBottomSheet<PrinterTypeOption>()
                // binding!! needs the view to exist; binding is non-null only from onCreateView
                // until onDestroyView.
                sheet.setTextFromResource(R.string.menu_nc_printer_type_picker, fragment.binding!!.root.context)
                sheet.observeListWithClick(
                    fragment.viewModel.driverSettings,
                    printerTypeOptions,
                    SheetCallbacks(sheet, 3)
                )
                // Shown on childFragmentManager, so the sheet belongs to this fragment rather than
                // to the activity.
                sheet.show(fragment.childFragmentManager, "printer_type_picker")
            }
            8 -> {
                PrintBroker.BLUETOOTH_PERMISSIONS
                // Connects over USB through printerBroker, which is lateinit and only set in the
                // fragment's onViewCreated.
                fragment.printerBroker.connectUsbPrinter(false)
            }
            9 -> {
                // Opens the network printer sheet on the broker's activity and hands it
                // PrintDesignCallback kind 13, wrapped in PrinterPickerCallback, as its callback.
                SelectLanBottomSheet.show(
                    fragment.printerBroker.activity,
                    PrinterPickerCallback(0, PrintDesignCallback(fragment, 13))
                )
            }
            10 -> {
                val printerSortSelection = fragment.viewModel.salesOrderDesignPrinter
                val salesOrderOptions = fragment.viewModel.companyProfile?.salesOrderLayoutList ?: emptyList()
                fragment.showPicker(printerSortSelection, salesOrderOptions)
            }
            11 -> {
                val printerViewType = fragment.viewModel.salesReceiptDesignPrinter
                val salesReceiptOptions = fragment.viewModel.companyProfile?.salesReceiptLayoutList ?: emptyList()
                fragment.showPicker(printerViewType, salesReceiptOptions)
            }
            12 -> {
                val printerShipmentPrint = fragment.viewModel.itemTransferDesignPrinter
                val itemTransferOptions = fragment.viewModel.companyProfile?.itemTransferLayoutList ?: emptyList()
                fragment.showPicker(printerShipmentPrint, itemTransferOptions)
            }
            13 -> {
                val printerActionSkip = fragment.viewModel.salesReturnDesignPrinter
                val salesReturnOptions = fragment.viewModel.companyProfile?.salesReturnLayoutList ?: emptyList()
                fragment.showPicker(printerActionSkip, salesReturnOptions)
            }
            14 -> {
                val printerFileUrl = fragment.viewModel.purchaseInvoiceDesignPrinter
                val purchaseInvoiceOptions = fragment.viewModel.companyProfile?.purchaseInvoiceLayoutList ?: emptyList()
                fragment.showPicker(printerFileUrl, purchaseInvoiceOptions)
            }
            15 -> {
                val printerDownloadShown = fragment.viewModel.purchaseReturnDesignPrinter
                val purchaseReturnOptions = fragment.viewModel.companyProfile?.purchaseReturnLayoutList ?: emptyList()
                fragment.showPicker(printerDownloadShown, purchaseReturnOptions)
            }
            16 -> {
                val printerConnectionState = fragment.viewModel.itemReceiveDesignPrinter
                val receiveItemPrintOptions = fragment.viewModel.companyProfile?.receiveItemPrintLayoutList ?: emptyList()
                fragment.showPicker(printerConnectionState, receiveItemPrintOptions)
            }
            17 -> {
                val printerSearch = fragment.viewModel.requisitionDesignPrinter
                val purchaseRequisitionPrintOptions = fragment.viewModel.companyProfile?.purchaseRequisitionPrintLayoutList ?: emptyList()
                fragment.showPicker(printerSearch, purchaseRequisitionPrintOptions)
            }
            18 -> {
                val printerPassthrough = fragment.viewModel.deliveryOrderDesignPrinter
                val deliveryOrderOptions = fragment.viewModel.companyProfile?.deliveryOrderLayoutList ?: emptyList()
                fragment.showPicker(printerPassthrough, deliveryOrderOptions)
            }
            else -> {
                // Checks run in order: no adapter, adapter off, location off, then the device
                // sheet. Each failed check ends the click there, and the later checks are not
                // reached.
                val bluetoothAdapter = getDefaultBluetoothAdapter()
                if (bluetoothAdapter != null) {
                    if (!bluetoothAdapter.isEnabled) {
                        val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        // Asks the system to turn Bluetooth on, with request code 2 tagging the
                        // answer; the device sheet is not opened on this path.
                        IntentNavigator.startForResult(fragment, intent, 2)
                    } else {
                        val locationManager = fragment.requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // Location services must be on before the device sheet opens;
                        // LocationManagerCompat also works on API levels that lack
                        // LocationManager.isLocationEnabled.
                        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
                            val sheetFragment = BluetoothPickerSheet()
                            // The sheet reports a selected printer to PrintDesignCallback kind 18
                            // and its dismissal to kind 19.
                            sheetFragment.onPrinterSelected = PrintDesignCallback(fragment, 18)
                            sheetFragment.onDismissed = PrintDesignCallback(fragment, 19)
                            // Uses the activity's supportFragmentManager, under the tag search,
                            // unlike the pickers above, which use childFragmentManager.
                            val fragmentManager = fragment.requireActivity().supportFragmentManager
                            sheetFragment.show(fragmentManager, "search")
                        } else {
                            // Shows the fixed location message as a red toast and schedules the
                            // deferred action below instead of opening the sheet.
                            ErrorDialogHelper.showCustomToast(
                                fragment,
                                "Layanan lokasi perangkat harus diaktifkan",
                                "CUSTOM_TOAST_RED_ACCURATE_OVAL",
                                12
                            )
                            // Runs DeferredActionRunnable(fragment, 0) on the main thread 2000 ms
                            // after the toast.
                            Looper.getMainLooper().let { looper ->
                                Handler(looper).postDelayed(DeferredActionRunnable(fragment, 0), 2000)
                            }
                        }
                    }
                } else {
                    // Without an adapter, only the not-supported message from resources is shown.
                    val errorMessage = fragment.getString(R.string.bluetooth_adapter_not_supported)
                    ErrorDialogHelper.showCustomToast(
                        fragment,
                        errorMessage,
                        "CUSTOM_TOAST_RED_ACCURATE_OVAL",
                        12
                    )
                }
            }
        }
    }
}

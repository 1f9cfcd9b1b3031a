/*
 * Groups the printer picker sheet's no-argument actions into one Function0 whose action number
 * picks the behaviour. Action 0 restarts a Bluetooth scan and shows the shimmer placeholder.
 * Action 1 stops scanning and releases the receiver and resources. Action 2 and the default case
 * build the two device list adapters, wired to PrinterCallbacks click handlers. Every branch works
 * on the PrinterPickerSheetIndex given to the constructor.
 */
package app.printer6;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.bluetooth.BluetoothAdapter;

import com.velsalia.mobile.settings.databinding.BottomSheetSearchPrinterBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.bluetooth.devicelist.DeviceListAdapter;
import app.bluetooth.devicelist.DeviceListWithDeleteAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PrinterDiscoveryActions implements Function0 {
    // Selects which sheet action invoke() runs.
    public final int action;
    public final PrinterPickerSheetIndex sheet;

    public PrinterDiscoveryActions(PrinterPickerSheetIndex sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        final PrinterPickerSheetIndex printerPickerSheetIndex = this.sheet;
        switch (action) {
            case 0:
                int code0 = PrinterPickerSheetIndex.code;
                // Discovery is cancelled before the view changes and started again at the end, so
                // a scan already running is stopped before a new one begins. With a null Bluetooth
                // adapter, both calls are skipped and only the view changes.
                Intrinsics.checkNotNullParameter(printerPickerSheetIndex, "this$0");
                BluetoothAdapter bluetoothAdapter = printerPickerSheetIndex.bluetoothAdapter;
                if (bluetoothAdapter != null) {
                    bluetoothAdapter.cancelDiscovery();
                }
                BottomSheetSearchPrinterBinding bottomSheetSearchPrinterBinding = printerPickerSheetIndex.binding;
                // binding is a Kotlin lateinit view binding. Running this action before it is set
                // throws UninitializedPropertyAccessException.
                if (bottomSheetSearchPrinterBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Loading is switched off, the divider and shimmer layout get visibility 0, and
                // the shimmer animation starts before the new scan.
                bottomSheetSearchPrinterBinding.setLoading(Boolean.FALSE);
                bottomSheetSearchPrinterBinding.divider.setVisibility(0);
                ShimmerFrameLayout shimmerFrameLayout = bottomSheetSearchPrinterBinding.shimmerLayout;
                shimmerFrameLayout.setVisibility(0);
                shimmerFrameLayout.startShimmer();
                BluetoothAdapter bluetoothAdapter2 = printerPickerSheetIndex.bluetoothAdapter;
                if (bluetoothAdapter2 != null) {
                    bluetoothAdapter2.startDiscovery();
                }
                return unit;
            case 1:
                int code1 = PrinterPickerSheetIndex.code;
                Intrinsics.checkNotNullParameter(printerPickerSheetIndex, "this$0");
                BluetoothAdapter bluetoothAdapter3 = printerPickerSheetIndex.bluetoothAdapter;
                if (bluetoothAdapter3 != null) {
                    bluetoothAdapter3.cancelDiscovery();
                }
                // requireActivity() throws if the sheet is not attached. Android's
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered, so this action should run only once per registration.
                printerPickerSheetIndex.requireActivity().unregisterReceiver(printerPickerSheetIndex.receiver);
                printerPickerSheetIndex.releaseResources();
                return unit;
            case 2:
                int code2 = PrinterPickerSheetIndex.code;
                Intrinsics.checkNotNullParameter(printerPickerSheetIndex, "this$0");
                // Both click handlers of the deletable list, actions 6 and 7, forward the
                // printer's address to selectPrinter.
                return new DeviceListWithDeleteAdapter(new PrinterCallbacks(printerPickerSheetIndex, 6), new PrinterCallbacks(printerPickerSheetIndex, 7));
            default:
                int code3 = PrinterPickerSheetIndex.code;
                Intrinsics.checkNotNullParameter(printerPickerSheetIndex, "this$0");
                // The default case builds the plain list; its single click handler, action 8, also
                // calls selectPrinter.
                return new DeviceListAdapter(new PrinterCallbacks(printerPickerSheetIndex, 8));
        }
    }
}

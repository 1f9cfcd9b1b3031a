/*
 * Routes the printer picker sheet's callbacks through one Function1 class whose action number
 * picks the behaviour. Actions 0 and 1 push device lists into the sheet's two list adapters, and 2
 * gates a pair inside an Rx stream. Actions 3 and 5 show loading and failure feedback, 4 completes
 * a selection for a chosen BluetoothDevice, and 6 to 8 forward a tapped printer's address to
 * selectPrinter. Every branch reads or changes state on the PrinterPickerSheetIndex given to the
 * constructor, and all branches except 2 return Unit.INSTANCE.
 */
package app.printer6;

import kotlin.Pair;
import kotlin.Unit;

import adapters.BindingAdapters;

import io.reactivex.rxjava3.internal.operators.observable.ObservableError;

import kotlin.jvm.functions.Function1;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import app.bluetooth.devicelist.DeviceListAdapter;
import app.bluetooth.devicelist.DeviceListWithDeleteAdapter;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;
import com.velsalia.mobile.settings.R;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.List;

import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;

import app.printer2.VeltaRexFactory;
import app.printer3.PrinterUiModel;

/**
 * PrinterDiscoveryActions builds instances with actions 6, 7 and 8 and uses them as click handlers
 * for the device list adapters.
 */
public final class PrinterCallbacks implements Function1 {
    // Selects which sheet callback invoke() runs.
    public final int action;
    /**
     * Every branch works on this sheet's adapters, Bluetooth adapter, dialogs or selection
     * callback.
     */
    public final PrinterPickerSheetIndex sheet;

    public PrinterCallbacks(PrinterPickerSheetIndex sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        final PrinterPickerSheetIndex printerPickerSheetIndex = this.sheet;
        switch (action) {
            case 0:
                // The list replaces the paired-device adapter's contents through submitList. The
                // value held by pairedAdapterLive must be a DeviceListWithDeleteAdapter, or the
                // cast fails.
                List<PrinterUiModel> pairedPrinters = (List) obj;
                int code0 = PrinterPickerSheetIndex.code;
                // Kotlin's null check on the captured sheet throws at once if the sheet is null,
                // before any adapter is touched; the same guard opens every branch.
                Intrinsics.checkNotNullParameter(printerPickerSheetIndex, "this$0");
                ((DeviceListWithDeleteAdapter) printerPickerSheetIndex.pairedAdapterLive.getValue()).submitList(pairedPrinters);
                return unit;
            case 1:
                // Discovered devices go to the other adapter, the one held by deviceAdapterLive,
                // which must be a DeviceListAdapter.
                List<PrinterUiModel> foundPrinters = (List) obj;
                int code1 = PrinterPickerSheetIndex.code;
                Intrinsics.checkNotNullParameter(printerPickerSheetIndex, "this$0");
                ((DeviceListAdapter) printerPickerSheetIndex.deviceAdapterLive.getValue()).submitList(foundPrinters);
                return unit;
            case 2:
                Pair pair = (Pair) obj;
                int code2 = PrinterPickerSheetIndex.code;
                Intrinsics.checkNotNullParameter(printerPickerSheetIndex, "this$0");
                Intrinsics.checkNotNullParameter(pair, "it");
                // The pair's second value acts as a gate. When it is true, discovery is cancelled
                // and an Observable emitting only the pair's first value is returned. When it is
                // false, the returned Observable fails with a new Throwable, so downstream
                // operators see an error instead of a value. For example, Pair(device, false)
                // yields no item and one error.
                if (((Boolean) pair.second).booleanValue()) {
                    BluetoothAdapter bluetoothAdapter = printerPickerSheetIndex.bluetoothAdapter;
                    // The Bluetooth adapter may be null; then the cancel is skipped, but the first
                    // value is still emitted.
                    if (bluetoothAdapter != null) {
                        bluetoothAdapter.cancelDiscovery();
                    }
                    return Observable.just(pair.first);
                }
                return new ObservableError(Functions.justSupplier(new Throwable()));
            case 3:
                // The Disposable itself is not used; its arrival only shows the loading dialog on
                // the sheet's base activity.
                Disposable loadingEvent = (Disposable) obj;
                int code3 = PrinterPickerSheetIndex.code;
                Intrinsics.checkNotNullParameter(printerPickerSheetIndex, "this$0");
                ErrorDialogHelper.showLoadingDialog$default(printerPickerSheetIndex.getBaseActivity(), null, 3);
                return unit;
            case 4:
                final BluetoothDevice bluetoothDevice = (BluetoothDevice) obj;
                int code4 = PrinterPickerSheetIndex.code;
                Intrinsics.checkNotNullParameter(printerPickerSheetIndex, "this$0");
                // The device must be non-null. It is stored in StaticData first, and only then is
                // the sheet dismissed.
                Intrinsics.checkNotNull(bluetoothDevice);
                StaticData.INSTANCE.bluetoothDevice(bluetoothDevice);
                printerPickerSheetIndex.dismiss();
                // onPrinterSelected is read before finishSelection() runs. The function invoked
                // below is therefore whichever one the sheet held at that moment, even if
                // finishSelection() changes the field.
                final Function1 function1 = printerPickerSheetIndex.onPrinterSelected;
                printerPickerSheetIndex.finishSelection();
                String deviceName = bluetoothDevice.getName();
                String deviceAddress = bluetoothDevice.getAddress();
                Intrinsics.checkNotNullExpressionValue(deviceAddress, "getAddress(...)");
                // The label combines the device name, which may be null, with its non-null
                // address. The same label fills both text arguments of the copy, together with the
                // address and PrinterPaperType.SIZE_58.
                String label = BindingAdapters.deviceLabel(deviceName, deviceAddress);
                PrinterUiModel defaultPrinter = VeltaRexFactory.defaultPrinter();
                String printerAddress = bluetoothDevice.getAddress();
                Intrinsics.checkNotNullExpressionValue(printerAddress, "getAddress(...)");
                // The caller of the sheet receives this copy of VeltaRexFactory.defaultPrinter()
                // as the selected printer.
                function1.invoke(PrinterUiModel.copy$default(defaultPrinter, label, label, printerAddress, PrinterPaperType.SIZE_58, 195));
                return unit;
            case 5:
                // A connection error is not rethrown. It shows the failed_to_connect string as a
                // custom toast with the style key passed below, and the Throwable's details are
                // not used.
                Throwable error = (Throwable) obj;
                int code5 = PrinterPickerSheetIndex.code;
                Intrinsics.checkNotNullParameter(printerPickerSheetIndex, "this$0");
                BaseActivity baseActivity = printerPickerSheetIndex.getBaseActivity();
                String string = printerPickerSheetIndex.getString(R.string.failed_to_connect);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                ErrorDialogHelper.showCustomToast(baseActivity, string, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                return unit;
            case 6:
                // Actions 6, 7 and the default all pass the printer's deviceAddress to
                // selectPrinter. They differ only in the name used in the null-check message: "it"
                // for 6 and 7, "printer" for the default.
                PrinterUiModel printerUiModel = (PrinterUiModel) obj;
                int code6 = PrinterPickerSheetIndex.code;
                Intrinsics.checkNotNullParameter(printerPickerSheetIndex, "this$0");
                Intrinsics.checkNotNullParameter(printerUiModel, "it");
                printerPickerSheetIndex.selectPrinter(printerUiModel.deviceAddress);
                return unit;
            case 7:
                PrinterUiModel printerUiModel2 = (PrinterUiModel) obj;
                int code7 = PrinterPickerSheetIndex.code;
                Intrinsics.checkNotNullParameter(printerPickerSheetIndex, "this$0");
                Intrinsics.checkNotNullParameter(printerUiModel2, "it");
                printerPickerSheetIndex.selectPrinter(printerUiModel2.deviceAddress);
                return unit;
            // Any action other than 0 to 7 lands here, including 8, the click handler given to
            // DeviceListAdapter.
            default:
                PrinterUiModel printerUiModel3 = (PrinterUiModel) obj;
                int code8 = PrinterPickerSheetIndex.code;
                Intrinsics.checkNotNullParameter(printerPickerSheetIndex, "this$0");
                Intrinsics.checkNotNullParameter(printerUiModel3, "printer");
                printerPickerSheetIndex.selectPrinter(printerUiModel3.deviceAddress);
                return unit;
        }
    }
}

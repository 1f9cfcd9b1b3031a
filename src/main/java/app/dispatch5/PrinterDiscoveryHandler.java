/*
 * One callback type for the Bluetooth printer picker sheet that owns it; the kind fixed at
 * construction decides what it does with its single argument. Depending on the kind, it feeds
 * device lists to the sheet's two adapters, gates a search result, shows a loading dialog or an
 * error toast, records a chosen device and reports it as a printer, or connects to a listed
 * printer by address. Kind 2 returns an Observable and every other kind returns Unit. The
 * argument's runtime type must match the kind, or the cast throws ClassCastException.
 */
package app.dispatch5;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import app.bluetooth.devicelist.DeviceListAdapter;
import app.bluetooth.devicelist.DeviceListWithDeleteAdapter;
import app.printer3.PrinterUiModel;
import app.printer2.BottomSheetCompanion;
import app.printer2.VeltaRexFactory;

import app.ui.base.BaseActivity;
import app.ui.base.ErrorDialogHelper;

import adapters.BindingAdapters;

import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Supplier;

import kotlin.Unit;
import kotlin.Pair;

import io.reactivex.rxjava3.internal.operators.observable.ObservableError;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class PrinterDiscoveryHandler implements Function1 {
	public final int kind;
	public final BluetoothPickerSheet owner;

	public PrinterDiscoveryHandler(BluetoothPickerSheet owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object p0) {
		// Kinds are tested from 0 upward. The innermost else catches every value outside 0 to 7
		// and behaves like kinds 6 and 7.
		if (kind != 0) {
			if (kind != 1) {
				if (kind != 2) {
					if (kind != 3) {
						if (kind != 4) {
							if (kind != 5) {
								if (kind != 6) {
									if (kind != 7) {
										BottomSheetCompanion companion = BluetoothPickerSheet.DEFAULT_CONFIG;
										Intrinsics.checkNotNullParameter(owner, "this$0");
										Intrinsics.checkNotNullParameter((PrinterUiModel) p0, "it");
										// Kinds 6, 7 and any other value all connect using the
										// clicked printer's deviceAddress. They differ only in the
										// parameter name reported if the printer is null.
										owner.connectToDevice(((PrinterUiModel) p0).deviceAddress);
									} else {
										BottomSheetCompanion companion = BluetoothPickerSheet.DEFAULT_CONFIG;
										Intrinsics.checkNotNullParameter(owner, "this$0");
										Intrinsics.checkNotNullParameter((PrinterUiModel) p0, "it");
										owner.connectToDevice(((PrinterUiModel) p0).deviceAddress);
									}
								} else {
									BottomSheetCompanion companion = BluetoothPickerSheet.DEFAULT_CONFIG;
									Intrinsics.checkNotNullParameter(owner, "this$0");
									Intrinsics.checkNotNullParameter((PrinterUiModel) p0, "printer");
									owner.connectToDevice(((PrinterUiModel) p0).deviceAddress);
								}
							} else {
								BottomSheetCompanion companion = BluetoothPickerSheet.DEFAULT_CONFIG;
								Intrinsics.checkNotNullParameter(owner, "this$0");
								BaseActivity baseActivity = owner.getBaseActivity();
								String string = owner.getString(2132019660);
								Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
								// Kind 5 ignores its argument and shows a red toast with that
								// string resource's text on the owner's base activity.
								ErrorDialogHelper.showCustomToast(baseActivity, string, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
							}
						} else {
							BottomSheetCompanion companion = BluetoothPickerSheet.DEFAULT_CONFIG;
							BluetoothDevice device = (BluetoothDevice) p0;
							Intrinsics.checkNotNullParameter(owner, "this$0");
							Intrinsics.checkNotNull(device);
							// Kind 4 first stores the chosen device app-wide, then closes the
							// sheet, then hands a printer model to onPrinterSelected.
							StaticData.INSTANCE.bluetoothDevice(device);
							owner.dismiss();
							Function1 function1 = owner.getOnPrinterSelected();
							owner.getViewModel();
							String name = device.getName();
							String address = device.getAddress();
							Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
							String displayName = BindingAdapters.formatDeviceName(name, address);
							PrinterUiModel printerUiModel = VeltaRexFactory.createDefaultPrinter();
							String printerAddress = device.getAddress();
							Intrinsics.checkNotNullExpressionValue(printerAddress, "getAddress(...)");
							// The printer is the default model copied with the formatted name in
							// both name fields, the device address and paper size SIZE_58. The
							// address is read twice and must be non-null both times.
							function1.invoke(PrinterUiModel.copy(printerUiModel, displayName, displayName, printerAddress, PrinterPaperType.SIZE_58, 195));
						}
					} else {
						BottomSheetCompanion companion = BluetoothPickerSheet.DEFAULT_CONFIG;
						Intrinsics.checkNotNullParameter(owner, "this$0");
						// Kind 3 ignores its argument and opens a loading dialog on the owner's
						// base activity.
						ErrorDialogHelper.showLoadingDialog(owner.getBaseActivity(), null, 3);
					}
				} else {
					BottomSheetCompanion companion = BluetoothPickerSheet.DEFAULT_CONFIG;
					Pair pair = (Pair) p0;
					BluetoothPickerSheet bluetoothPickerSheet = owner;
					Intrinsics.checkNotNullParameter(bluetoothPickerSheet, "this$0");
					Intrinsics.checkNotNullParameter(pair, "it");
					Observable result;
					// Kind 2 takes a pair of a value and a success flag. On true it stops any
					// running Bluetooth search (when an adapter exists) and emits the value once.
					// On false it returns an Observable that errors with a new message-less
					// Throwable. A null flag throws when unboxed.
					if (((Boolean) pair.getSecond()).booleanValue()) {
						BluetoothAdapter bluetoothAdapter = bluetoothPickerSheet.bluetoothAdapter;
						if (bluetoothAdapter != null) {
							bluetoothAdapter.cancelDiscovery();
						}
						result = Observable.just(pair.getFirst());
					} else {
						Throwable throwable = new Throwable();
						Supplier resultWrapperLambda = Functions.justSupplier(throwable);
						result = new ObservableError(resultWrapperLambda);
					}
					return result;
				}
			} else {
				BottomSheetCompanion companion = BluetoothPickerSheet.DEFAULT_CONFIG;
				Intrinsics.checkNotNullParameter(owner, "this$0");
				// Kind 1 replaces the recent-devices list, and kind 0 below does the same for the
				// found-devices adapter.
				DeviceListAdapter deviceListAdapter = owner.getRecentDevicesAdapter();
				deviceListAdapter.submitList((ArrayList<PrinterUiModel>) p0);
			}
		} else {
			BottomSheetCompanion companion = BluetoothPickerSheet.DEFAULT_CONFIG;
			Intrinsics.checkNotNullParameter(owner, "this$0");
			DeviceListWithDeleteAdapter deviceListWithDeleteAdapter = owner.getFoundDevicesAdapter();
			deviceListWithDeleteAdapter.submitList((List<PrinterUiModel>) p0);
		}
		return Unit.INSTANCE;
	}
}

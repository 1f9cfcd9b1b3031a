/*
 * No-argument actions for the Bluetooth printer picker sheet, chosen by kind. They close the
 * sheet, restart a search, re-register discovery, or build one of the sheet's two device-list
 * adapters wired to PrinterDiscoveryHandler callbacks. Kinds 0 to 2 return Unit. Kind 3 and any
 * other value return the new adapter.
 */
package app.dispatch5;

import android.bluetooth.BluetoothAdapter;
import android.view.View;

import app.bluetooth.devicelist.DeviceListAdapter;
import app.bluetooth.devicelist.DeviceListWithDeleteAdapter;
import app.printer2.BottomSheetCompanion;

import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetSelectBluetoothBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PrinterSheetAction implements Function0 {
	public final int kind;
	public final BluetoothPickerSheet owner;

	public PrinterSheetAction(BluetoothPickerSheet owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		if (kind == 0) {
			BottomSheetCompanion companion = BluetoothPickerSheet.DEFAULT_CONFIG;
			Intrinsics.checkNotNullParameter(owner, "this$0");
			owner.dismiss();
			return Unit.INSTANCE;
		}
		if (kind == 1) {
			BottomSheetCompanion companion = BluetoothPickerSheet.DEFAULT_CONFIG;
			Intrinsics.checkNotNullParameter(owner, "this$0");
			// When there is no Bluetooth adapter, both the cancel and the later start are skipped,
			// yet the shimmer below is still shown.
			BluetoothAdapter bluetoothAdapter = owner.bluetoothAdapter;
			if (bluetoothAdapter != null) {
				bluetoothAdapter.cancelDiscovery();
			}

			BottomSheetSelectBluetoothBinding bottomSheetSelectBluetoothBinding = owner.binding;
			if (bottomSheetSelectBluetoothBinding == null) {
				// Fails with an uninitialized-property error if the sheet's binding hasn't been
				// set yet.
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			bottomSheetSelectBluetoothBinding.setLoading(Boolean.FALSE);
			ShimmerFrameLayout shimmerFrameLayout = bottomSheetSelectBluetoothBinding.containerShimmerPaired;
			shimmerFrameLayout.setVisibility(View.VISIBLE);
			shimmerFrameLayout.startShimmer();
			BluetoothAdapter discoveryAdapter = owner.bluetoothAdapter;
			if (discoveryAdapter != null) {
				discoveryAdapter.startDiscovery();
			}

			return Unit.INSTANCE;
		}
		if (kind == 2) {
			BottomSheetCompanion companion = BluetoothPickerSheet.DEFAULT_CONFIG;
			Intrinsics.checkNotNullParameter(owner, "this$0");
			BluetoothAdapter bluetoothAdapter = owner.bluetoothAdapter;
			if (bluetoothAdapter != null) {
				bluetoothAdapter.cancelDiscovery();
			}

			// unregisterReceiver throws IllegalArgumentException unless discoveryReceiver is
			// registered at this moment, so kind 2 needs it registered. The search is cancelled
			// before the receiver is removed.
			owner.requireActivity().unregisterReceiver(owner.discoveryReceiver);
			owner.startBluetoothDiscovery();
			return Unit.INSTANCE;
		}
		if (kind == 3) {
			BottomSheetCompanion companion = BluetoothPickerSheet.DEFAULT_CONFIG;
			Intrinsics.checkNotNullParameter(owner, "this$0");
			// Both callbacks are PrinterDiscoveryHandler kinds 7 and 8, each of which connects to
			// the given printer's address.
			return new DeviceListWithDeleteAdapter(new PrinterDiscoveryHandler(owner, 7), new PrinterDiscoveryHandler(owner, 8));
		}

		BottomSheetCompanion companion = BluetoothPickerSheet.DEFAULT_CONFIG;
		Intrinsics.checkNotNullParameter(owner, "this$0");
		return new DeviceListAdapter(new PrinterDiscoveryHandler(owner, 6));
	}
}

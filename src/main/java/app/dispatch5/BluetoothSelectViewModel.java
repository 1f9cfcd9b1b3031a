package app.dispatch5;

import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.MutableLiveData;

import app.printer3.PrinterUiModel;

import app.ui.base.FilterSelectionViewModel;

import java.util.ArrayList;

public final class BluetoothSelectViewModel extends FilterSelectionViewModel {
	public String query;

	/** The paired printers the sheet lists (the discovery receiver skips found devices already here). */
	public final MutableLiveData<ArrayList<PrinterUiModel>> isLoading = new MutableLiveData<>();

	public final MutableLiveData<ArrayList<PrinterUiModel>> discoveredDevices = new MutableLiveData<>();

	/** Whether a Bluetooth search is running (the receiver sets it on start and finish). */
	public final MutableLiveData<Boolean> pairedDevices = new MutableLiveData<>();

	/**
	 * devices is the same LiveData instance as pairedDevices, not a copy: the binding shows the
	 * search's progress from it.
	 */
	public final MutableLiveData<Boolean> devices = pairedDevices;

	/** Bond state 12 is BluetoothDevice.BOND_BONDED. */
	public final boolean isBonded(BluetoothDevice device) {
		return device.getBondState() == 12;
	}
}

package app.dispatch5;

import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.MutableLiveData;

import app.printer3.PrinterUiModel;

import app.ui.base.FilterSelectionViewModel;

import java.util.ArrayList;

public final class BluetoothSelectViewModel extends FilterSelectionViewModel {
	public String query;

	public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

	public final MutableLiveData<ArrayList<PrinterUiModel>> discoveredDevices = new MutableLiveData<>();

	public final MutableLiveData<ArrayList<BluetoothDevice>> pairedDevices = new MutableLiveData<>();

	/**
	 * devices is the same LiveData instance as pairedDevices, not a copy. Posting to either one
	 * updates both.
	 */
	public final MutableLiveData<ArrayList<BluetoothDevice>> devices = pairedDevices;

	/** Bond state 12 is BluetoothDevice.BOND_BONDED. */
	public final boolean isBonded(BluetoothDevice device) {
		return device.getBondState() == 12;
	}
}

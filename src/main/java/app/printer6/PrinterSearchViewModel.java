/*
 * Holds LiveData state for the printer search screen: the device list, the paired list and the
 * scan state, plus the chosen printer's name and a bond-state check on a BluetoothDevice.
 */
package app.printer6;

import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.MutableLiveData;

import app.ui.base.FilterSelectionViewModel;

public final class PrinterSearchViewModel extends FilterSelectionViewModel {
    /**
     * These are raw MutableLiveData fields, so observers must cast the values themselves.
     */
    public final MutableLiveData deviceListState = new MutableLiveData();
    public final MutableLiveData pairedListState = new MutableLiveData();
    public String selectedPrinterName;
    public final MutableLiveData scanState;
    // Same instance as scanState.
    public final MutableLiveData scanStateLive;

    public PrinterSearchViewModel() {
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.scanState = mutableLiveData;
        this.scanStateLive = mutableLiveData;
    }

    /**
     * Returns true only when getBondState() equals 12; any other state gives false, and a null
     * device throws.
     */
    public final boolean isBonded(BluetoothDevice bluetoothDevice) {
        return bluetoothDevice.getBondState() == 12;
    }
}

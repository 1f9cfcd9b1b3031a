/*
 * A bottom sheet for choosing a Bluetooth printer. Bonded devices are turned into PrinterUiModel
 * rows and put in viewModel.isLoading, which feeds foundDevicesAdapter, while
 * viewModel.discoveredDevices feeds recentDevicesAdapter. A tap on either list goes to
 * connectToDevice. An unbonded device starts bonding, directly before Android 12 and through the
 * system Bluetooth settings from Android 12 on. A bonded device goes to pairDevice, which passes
 * the printer to onPrinterSelected and closes the sheet. bluetoothAdapter is assigned in
 * startBluetoothDiscovery, so that call must come before any bonded-list or connect step, and
 * awaitingSettingsReturn ties the receiver's registration to the trip to settings.
 */
package app.dispatch5

import app.printer2.BottomSheetCompanion
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.BindingAdapters
import app.bluetooth.devicelist.DeviceListAdapter
import app.bluetooth.devicelist.DeviceListWithDeleteAdapter
import app.printer2.VeltaRexFactory
import app.printer3.PrinterUiModel
import app.receiver.MultiPurposeReceiver
import app.ui.base.BaseDialogFragment
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.printsharelite.R
import com.velsalia.mobile.alpha.printsharelite.databinding.BottomSheetSelectBluetoothBinding
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.addReceiver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getDefaultBluetoothAdapter
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.visible
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

@SuppressLint("MissingPermission")
class BluetoothPickerSheet() : BaseDialogFragment() {

    companion object {
        @JvmField
        val DEFAULT_CONFIG: BottomSheetCompanion = BottomSheetCompanion(2, 0)

        /** Opens the picker on [activity]; the chosen printer goes to [onSelected]. */
        fun show(activity: app.ui.base.BaseActivity, onSelected: (Any?) -> Any) {
            // The selection is wrapped so that the value onSelected returns is dropped, and the
            // sheet is shown without a fragment tag.
            BluetoothPickerSheet().apply { onPrinterSelected = { onSelected(it) } }
                .show(activity.supportFragmentManager, null)
        }
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetSelectBluetoothBinding

    /**
     * Scoped to the host activity, so both lists outlive this sheet and are shared with anything
     * else using the same activity's view model.
     */
    val viewModel: BluetoothSelectViewModel by activityViewModels()

    var onPrinterSelected: (PrinterUiModel) -> Unit = {}

    /** Gets the address of a printer that must first be paired on the printer itself. */
    var onDismissed: (String) -> Unit = {}

    /**
     * Stays null until startBluetoothDiscovery runs; every safe call on it quietly does nothing
     * while it is null.
     */
    @JvmField var bluetoothAdapter: BluetoothAdapter? = null

    /** Paired printers: a tap connects, delete takes the row off the list. */
    val foundDevicesAdapter by lazy {
        // Delete only drops the row from the shown list; the device stays bonded.
        DeviceListWithDeleteAdapter({ connectToDevice(it.deviceAddress) }, { removePairedDevice(it) })
    }
    /** Printers found nearby: a tap pairs and connects. */
    val recentDevicesAdapter by lazy { DeviceListAdapter { connectToDevice(it.deviceAddress) } }

    /**
     * Holds the address of a device sent to system settings for bonding; onResume hands it back
     * through showBondedDevices(true).
     */
    private var pendingAddress: String =""
    /**
     * True from leaving for system settings until the next onResume, and the receiver is
     * unregistered for that whole span.
     */
    private var awaitingSettingsReturn = false

    @JvmField val discoveryReceiver: MultiPurposeReceiver = MultiPurposeReceiver(this, 3)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_select_bluetooth, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        bluetoothAdapter?.cancelDiscovery()
        // While awaiting settings the receiver was already unregistered in connectToDevice, and
        // unregistering it a second time would throw IllegalArgumentException.
        if (!awaitingSettingsReturn) requireActivity().unregisterReceiver(discoveryReceiver)
    }

    override fun onResume() {
        super.onResume()
        val devices = awaitingSettingsReturn
        // Cleared first so later resumes skip this block; then the receiver is registered again,
        // discovery restarts, and the pending address is connected.
        if (devices) awaitingSettingsReturn = false
        if (devices) {
            startBluetoothDiscovery()
            showBondedDevices(true)
        }
    }

    override fun onStart() {
        super.onStart()
        Utils.setupFullHeightBottomSheet(dialog,activity);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before showBondedDevices below, because it assigns bluetoothAdapter; otherwise
        // bondedDevices reads null and the placeholder shows.
        startBluetoothDiscovery()
        binding.recyclerRecentBluetooth.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL,false)

        // The "recent" recycler shows paired printers and the "found" recycler shows discovered
        // ones.
        binding.recyclerRecentBluetooth.adapter = foundDevicesAdapter
        binding.recyclerBluetoothFound.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)

        binding.recyclerBluetoothFound.adapter = recentDevicesAdapter

        binding.headerButtonClose.clicks { dismiss() }

        binding.buttonDiscoverBluetooth.clicks {
            startBluetoothDiscovery()
        }

        binding.tvRefreshBluetooth.clicks {
            showBondedDevices(connect = false)
        }


        // isLoading carries the list of paired printers, not a flag.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer { foundDevicesAdapter.submitList(it) })
        viewModel.discoveredDevices.observe(viewLifecycleOwner, Observer { recentDevicesAdapter.submitList(it) })

        showBondedDevices(connect = false)
        bluetoothAdapter?.startDiscovery()
    }

    fun startBluetoothDiscovery() {

        bluetoothAdapter = getDefaultBluetoothAdapter()
        requireActivity().addReceiver(discoveryReceiver,IntentFilter(BluetoothDevice.ACTION_FOUND))
        requireActivity().addReceiver(discoveryReceiver,IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED))
        requireActivity().addReceiver(discoveryReceiver,IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED))
        requireActivity().addReceiver(discoveryReceiver,IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))

        bluetoothAdapter?.startDiscovery()
    }

    /**
     * Maps each bonded device through printerOf. On null or empty it hides the found section and
     * the paired list and shows a running shimmer instead. When connect is true it also connects
     * to pendingAddress.
     */
    private fun showBondedDevices(connect: Boolean){

        val devices = bluetoothAdapter?.bondedDevices

        if (devices != null && devices.isNotEmpty()) {
            viewModel.isLoading.setValue(
                    ArrayList(devices.map { device -> printerOf(device) }))
            if(connect) connectToDevice(pendingAddress)
        } else {
            binding.containerBluetoothFound.gone()
            binding.textRecentBluetooth.gone()
            binding.containerShimmerPaired.visible()
            binding.containerShimmerPaired.startShimmer()
            binding.recyclerRecentBluetooth.gone()

        }
    }

    fun connectToDevice(address: String) {
        // Throws if the adapter is still null, and getRemoteDevice throws IllegalArgumentException
        // for a malformed address.
        val device = bluetoothAdapter!!.getRemoteDevice(address)

        // the placeholder address is never bonded, it is used as it is
        if (!viewModel.isBonded(device) && device.address != "00:11:22:33:44:55") {
            ErrorDialogHelper.showLoading(requireBaseActivity())
            // The address is stored in the view model before bonding starts.
            viewModel.query = device.address
            // The printer must confirm the pairing on its own button.
            onDismissed(device.address)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                device.createBond()
            } else {
                // pairing goes through the system settings; onResume picks the address up again
                bluetoothAdapter?.cancelDiscovery()
                requireActivity().unregisterReceiver(discoveryReceiver)
                pendingAddress = address
                awaitingSettingsReturn = true
                startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            }

        } else {
            // Bonded devices and the placeholder address skip bonding.
            pairDevice(device)
        }
    }

    fun pairDevice(device: BluetoothDevice) {
        // An invalid address does nothing at all: no callback, no error, and the sheet stays open.
        if (BluetoothAdapter.checkBluetoothAddress(device.address)) {
            // Hands the device back on the main thread; any error is shown in a dialog, and the
            // subscription is tied to the activity's composite disposable.
            Single.fromCallable { device }.map { device -> device }
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {}
                .doFinally {}
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ paired ->
                    // The paired printer goes back to the opener, and the sheet closes.
                    onPrinterSelected(printerOf(paired))
                    dismiss()
                }, { ErrorDialogHelper.showThrowableError(requireBaseActivity(), it) })
                .addTo(requireBaseActivity().compositeDisposable)
        }
    }

    /** A Bluetooth printer as the lists show it: the default printer under the device's name and address, 58 mm paper. */
    private fun printerOf(device: BluetoothDevice): PrinterUiModel {
        val name = BindingAdapters.formatDeviceName(device.name, device.address)
        // Starts from the default printer and replaces both name fields with the formatted name,
        // the address with the device address, and the paper with 58 mm.
        return PrinterUiModel.`copy$default`(VeltaRexFactory.createDefaultPrinter(), name, name, device.address, PrinterPaperType.SIZE_58, 0)
    }

    private fun removePairedDevice(printer: PrinterUiModel) {
        // Removes every row with that address; for example, [A, B, A] with A deleted becomes [B].
        // A null list is treated as empty.
        viewModel.isLoading.value = ArrayList(viewModel.isLoading.value.orEmpty().filter { it.deviceAddress != printer.deviceAddress })
    }
}

/*
 * Lists PrinterUiModel devices like DeviceListAdapter, but with two callbacks, one for a row click
 * and one for a delete. Both travel from the adapter into each DeviceViewHolderWithDelete when it
 * is created. On bind, the row gets the device's name, address and a flag set to true, and
 * DeviceClickListener instances route taps back through the holder's callbacks to the device bound
 * at that moment.
 */
package app.bluetooth.devicelist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.velsalia.mobile.alpha.printsharelite.databinding.ItemBluetoothListBinding;

import app.diffutil.ItemDiffCallback;
import app.printer3.PrinterUiModel;
import app.helpers.UiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bluetooth device list adapter class.
 *
 * @param onClick(Function1<PrinterUiModel, Unit>) for item click
 * @param onDelete(Function1<PrinterUiModel, Unit>) for item delete click
 */
public final class DeviceListWithDeleteAdapter extends ListAdapter<PrinterUiModel, DeviceViewHolderWithDelete> {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(13);

    public final Function1<PrinterUiModel, Unit> onClick;
    public final Function1<PrinterUiModel, Unit> onDelete;

    public DeviceListWithDeleteAdapter(Function1<PrinterUiModel, Unit> onClick, Function1<PrinterUiModel, Unit> onDelete) {
        // The shared callback compares any element type; the raw cast hands it to the typed list.
        super((DiffUtil.ItemCallback) DIFF_CALLBACK);
        this.onClick = onClick;
        this.onDelete = onDelete;
    }

    @Override
    public void onBindViewHolder(DeviceViewHolderWithDelete holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PrinterUiModel printerUiModel = (PrinterUiModel) getItem(position);
        if (printerUiModel != null) {
            ItemBluetoothListBinding binding = holder.binding;
            binding.setVariable(11, printerUiModel.name);
            binding.setVariable(10, printerUiModel.deviceAddress);
            // True here, where DeviceListAdapter binds false; the name and address variables are
            // bound the same way in both.
            binding.setVariable(49, Boolean.TRUE);
            binding.executePendingBindings();
            // Action 0 makes DeviceClickListener call the holder's onDelete with this device; it
            // sits on the icon view, so in this adapter deletes start only from the icon.
            DeviceClickListener deviceListener = new DeviceClickListener(holder, printerUiModel, 0);
            binding.iconView.setOnClickListener(deviceListener);
            // Any other action calls the holder's onClick; set on the row root, it takes taps on
            // the row outside the icon.
            DeviceClickListener deviceClickListener = new DeviceClickListener(holder, printerUiModel, 1);
            binding.getRoot().setOnClickListener(deviceClickListener);
        }
    }

    @Override
    public DeviceViewHolderWithDelete onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int defaultValue = DeviceViewHolderWithDelete.DEFAULT_VALUE;
        Function1<PrinterUiModel, Unit> onClick = this.onClick;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Function1<PrinterUiModel, Unit> onDelete = this.onDelete;
        LayoutInflater inflater = UiHelper.inflateLayout(onDelete, "onDelete", viewGroup);
        ItemBluetoothListBinding binding = ItemBluetoothListBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // Both callbacks are taken from the adapter at creation, so the holder reuses them for
        // every device it later binds.
        return new DeviceViewHolderWithDelete(binding, onClick, onDelete);
    }
}

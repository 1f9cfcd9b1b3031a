/*
 * Lists PrinterUiModel devices in a RecyclerView through ListAdapter, which diffs each submitted
 * list with the shared ItemDiffCallback. Each row binds the device's name and address plus a flag
 * set to false, and its root gets an ActionClickListener built with the holder and the item. The
 * listener given to the adapter is passed to every holder it creates.
 */
package app.bluetooth.devicelist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.velsalia.mobile.alpha.printsharelite.databinding.ItemBluetoothListBinding;

import app.diffutil.ItemDiffCallback;
import app.printer.dialog.ActionClickListener;
import app.printer3.PrinterUiModel;
import app.helpers.UiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bluetooth device list adapter class
 *
 * @param listener(Function1<PrinterUiModel, Unit>) listener for item click
 */
public final class DeviceListAdapter extends ListAdapter<PrinterUiModel, DeviceViewHolder> {

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(12);
    
    public final Function1<PrinterUiModel, Unit> listener;

    public DeviceListAdapter(Function1<PrinterUiModel, Unit> listener) {
        // The shared callback compares any element type; the raw cast hands it to the typed list.
        super((DiffUtil.ItemCallback) DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PrinterUiModel item = (PrinterUiModel) getItem(position);
        // A null item skips both the binding and the click setup for this row.
        if (item != null) {

            ItemBluetoothListBinding binding = holder.binding;
            binding.setVariable(11, item.name);
            binding.setVariable(10, item.deviceAddress);
            binding.setVariable(49, Boolean.FALSE);
            // Applies the three variables at once so a recycled row does not keep showing the
            // previous device.
            binding.executePendingBindings();
            // A new listener on every bind captures this holder and item, so clicks on a recycled
            // row refer to the device now shown.
            ActionClickListener actionClickListener = new ActionClickListener(1, holder, item);
            binding.getRoot().setOnClickListener(actionClickListener);
        }
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int defaultValue = DeviceViewHolder.DEFAULT_VALUE;
        Function1<PrinterUiModel, Unit> listener = this.listener;
        LayoutInflater inflater = UiHelper.inflateLayout(listener, "listener", parent);
        ItemBluetoothListBinding binding = ItemBluetoothListBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The adapter's listener is handed to the holder, which keeps it alongside the binding.
        return new DeviceViewHolder(binding, listener);
    }
}

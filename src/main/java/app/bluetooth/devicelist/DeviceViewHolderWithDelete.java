package app.bluetooth.devicelist;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.printsharelite.databinding.ItemBluetoothListBinding;

import app.printer3.PrinterUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View holder for [DeviceListWithDeleteAdapter].
 *
 * @param binding(ItemBluetoothListBinding) for item binding
 * @param onClick(Function1<PrinterUiModel, Unit>) for item click
 * @param onDelete(Function1<PrinterUiModel, Unit>) for item delete click
 */
public final class DeviceViewHolderWithDelete extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE = 0;

    public final ItemBluetoothListBinding binding;
    public final Function1<PrinterUiModel, Unit> onClick;
    /**
     * Invoked with the bound item when the icon view is tapped, through DeviceClickListener action
     * 0.
     */
    public final Function1<PrinterUiModel, Unit> onDelete;

    public DeviceViewHolderWithDelete(ItemBluetoothListBinding binding, Function1<PrinterUiModel, Unit> onClick, Function1<PrinterUiModel, Unit> onDelete) {
        // Same layout binding as DeviceViewHolder; only the delete adapter's flag and icon
        // listener differ.
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = onClick;
        this.onDelete = onDelete;
    }
}

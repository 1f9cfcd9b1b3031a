package app.bluetooth.devicelist;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.printsharelite.databinding.ItemBluetoothListBinding;

import app.printer3.PrinterUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Viewholder for [DeviceListAdapter].
 */
public final class DeviceViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE = 0;
    
    public final ItemBluetoothListBinding binding;
    /**
     * Stored for callers to reach; this class never invokes it itself.
     */
    public final Function1<PrinterUiModel, Unit> listener;

    /**
     * Constructor for [DeviceViewHolder].
     *
     * @param binding (ItemBluetoothListBinding) binding view item bluetooth list
     * @param listener (Function1) listener for item click
     */
    public DeviceViewHolder(ItemBluetoothListBinding binding, Function1<PrinterUiModel, Unit> listener) {
        // The binding root becomes the recycled item view, so this binding stays tied to the
        // holder across rebinds.
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}

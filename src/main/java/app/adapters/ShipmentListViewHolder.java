package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.velsalia.mobile.alpha.shipment.databinding.ItemShipmentListBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

/**
 * ViewHolder for ShipmentList items.
 *
 * @property binding The data binding for this ViewHolder.
 * @property clickListener The listener to handle click events on items.
 */
public final class ShipmentListViewHolder extends ViewHolder {

    /** Data binding object. */
    public final ItemShipmentListBinding binding;

    /** Click listener for handling item click actions. */
    public final GenericItemClickListener clickListener;

    /** Always 0. */
    public static final int viewType = 0;

    /**
     * Holds the binding and listener for the bind step. The binding root becomes itemView, so the
     * binding must be inflated before this constructor runs.
     */
    public ShipmentListViewHolder(
            ItemShipmentListBinding binding,
            GenericItemClickListener clickListener
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }
}

package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderAllBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

/**
 * ViewHolder for delivery order items.
 *
 * @property binding The item_delivery_order_all.xml binding.
 * @property clickListener Generic listener for handling item click events.
 */
public final class DeliveryOrderAllViewHolder extends ViewHolder {

    /** Generated binding for item views. */
    public final ItemDeliveryOrderAllBinding binding;

    /** Click listener for an item in this list. */
    public final GenericItemClickListener clickListener;

    /** Always 0. */
    public static final int viewType = 0;

    /**
     * Holds the generated binding and the click listener. The binding root becomes itemView, so
     * the binding must be inflated before this constructor runs.
     */
    public DeliveryOrderAllViewHolder(
            ItemDeliveryOrderAllBinding binding,
            GenericItemClickListener clickListener
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = clickListener;
    }
}

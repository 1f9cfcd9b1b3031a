/*
 * Wraps one inflated delivery-order more-product row; unlike the other delivery-order holders it
 * takes no listener, so it carries the row's views only.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderMoreProductBinding;
import org.jetbrains.annotations.NotNull;

/**
 * Class        : DeliveryOrderMoreProductViewHolder
 * Type         : ViewHolder
 */

public final class DeliveryOrderMoreProductViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemDeliveryOrderMoreProductBinding binding;

    public DeliveryOrderMoreProductViewHolder(@NotNull ItemDeliveryOrderMoreProductBinding binding) {
        // The binding's root becomes itemView, the view RecyclerView recycles together with this
        // holder.
        super(binding.getRoot());
        this.binding = binding;
    }
}

/*
 * Keeps one inflated delivery-order label row and the ActivityRef passed in, so whoever binds the
 * row can reach both its views and that reference through one holder.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.cashbank.delivery.ActivityRef;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderLabelBinding;
import org.jetbrains.annotations.NotNull;

/**
 * Class        : DeliveryOrderLabelViewHolder
 * Type         : ViewHolder
 */

public final class DeliveryOrderLabelViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemDeliveryOrderLabelBinding binding;
    public final ActivityRef listener;

    public DeliveryOrderLabelViewHolder(@NotNull ItemDeliveryOrderLabelBinding binding, ActivityRef listener) {
        // The binding's root view becomes the holder's itemView, so the binding must already be
        // inflated when it is passed in.
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}

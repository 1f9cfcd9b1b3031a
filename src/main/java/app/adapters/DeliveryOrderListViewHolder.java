/*
 * Keeps one inflated delivery-order list row and the ActivityRef passed in, so whoever binds the
 * row can reach both its views and that reference through one holder.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.cashbank.delivery.ActivityRef;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderListBinding;
import org.jetbrains.annotations.NotNull;

/**
 * Class        : DeliveryOrderListViewHolder
 * Type         : ViewHolder
 */

public final class DeliveryOrderListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Zero, the same constant every holder in this package declares; nothing in this class reads
     * it.
     */
    public static final int VIEW_TYPE = 0;
    public final ItemDeliveryOrderListBinding binding;
    public final ActivityRef listener;

    public DeliveryOrderListViewHolder(@NotNull ItemDeliveryOrderListBinding binding, ActivityRef listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}

/*
 * Keeps one inflated delivery-order overview header row with the ActivityRef passed in, giving the
 * binding code the row's views and that reference in one object.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.cashbank.delivery.ActivityRef;
import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderOverviewHeaderBinding;
import org.jetbrains.annotations.NotNull;

/**
 * Class        : DeliveryOrderOverviewHeaderViewHolder
 * Type         : ViewHolder
 */

public final class DeliveryOrderOverviewHeaderViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemDeliveryOrderOverviewHeaderBinding binding;
    /**
     * Stored exactly as given; the constructor does not check it for null.
     */
    public final ActivityRef listener;

    public DeliveryOrderOverviewHeaderViewHolder(@NotNull ItemDeliveryOrderOverviewHeaderBinding binding, ActivityRef listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}

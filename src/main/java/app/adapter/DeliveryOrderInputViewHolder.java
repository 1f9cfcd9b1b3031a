package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderInputBinding;

import kotlin.jvm.functions.Function2;

/**
 * The binding and the listener are fixed at creation; every item bound to this holder shares that
 * listener.
 */
public final class DeliveryOrderInputViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemDeliveryOrderInputBinding binding;
    public final Function2 listener;

    public DeliveryOrderInputViewHolder(ItemDeliveryOrderInputBinding binding, Function2 listener) {
        super(binding.e);
        this.binding = binding;
        this.listener = listener;
    }
}

/*
 * Wraps the child-input row binding that DeliveryOrderChildInputAdapter creates for each row and
 * binds an ItemModel through.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.deliveryorder.databinding.ItemDeliveryOrderChildInputBinding;

public final class DeliveryOrderChildInputViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemDeliveryOrderChildInputBinding binding;

    public DeliveryOrderChildInputViewHolder(ItemDeliveryOrderChildInputBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

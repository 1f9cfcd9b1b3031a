/*
 * A RecyclerView row holder that keeps the item's view binding and passes the binding's root view
 * to RecyclerView.ViewHolder as the row view.
 */
package app.vendor.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.vendor.databinding.ItemVendorOutstandingBinding;

public final class OutstandingViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemVendorOutstandingBinding binding;

    public OutstandingViewHolder(ItemVendorOutstandingBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

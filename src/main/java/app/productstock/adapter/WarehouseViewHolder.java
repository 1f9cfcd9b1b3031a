/*
 * Holds one warehouse row of WarehouseAdapter, which creates it for every type but 1; the adapter
 * sets the name and stock descriptions through its binding.
 */
package app.productstock.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemProductWarehouseBinding;

public final class WarehouseViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemProductWarehouseBinding binding;

    public WarehouseViewHolder(ItemProductWarehouseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

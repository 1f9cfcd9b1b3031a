/*
 * Holds the binding for one warehouse row and passes its root view to RecyclerView, so an adapter
 * can bind a warehouse to it.
 */
package app.productstock2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemWarehouseBinding;

public final class WarehouseViewHolder extends RecyclerView.ViewHolder {
    public final ItemWarehouseBinding binding;

    public WarehouseViewHolder(ItemWarehouseBinding itemWarehouseBinding) {
        super(itemWarehouseBinding.getRoot());
        this.binding = itemWarehouseBinding;
    }
}

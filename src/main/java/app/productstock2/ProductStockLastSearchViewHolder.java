/*
 * Keeps the binding for one product stock last-search row and passes its root view to
 * RecyclerView, so an adapter can bind a keyword to it.
 */
package app.productstock2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemLastSearchProductStockBinding;

public final class ProductStockLastSearchViewHolder extends RecyclerView.ViewHolder {
    public final ItemLastSearchProductStockBinding binding;

    public ProductStockLastSearchViewHolder(ItemLastSearchProductStockBinding itemLastSearchProductStockBinding) {
        super(itemLastSearchProductStockBinding.getRoot());
        this.binding = itemLastSearchProductStockBinding;
    }
}

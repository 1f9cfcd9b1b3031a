/*
 * Pairs one recent-search row's view binding with the listener supplied for that row. The
 * binding's root view becomes the holder's item view.
 */
package app.productsearch.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemLastSearchProductStockBinding;

public final class LastSearchViewHolder extends RecyclerView.ViewHolder {

    public final ItemLastSearchProductStockBinding binding;

    public final LastProductStockSearchListener listener;

    public static final int itemType = 0;

    public LastSearchViewHolder(ItemLastSearchProductStockBinding binding, LastProductStockSearchListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}

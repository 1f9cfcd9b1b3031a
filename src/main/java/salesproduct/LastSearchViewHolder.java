/*
 * Holder for one recent-search row: the item binding's root is the row view, and the
 * ProductSearchCallbacks instance is kept alongside it.
 */
package salesproduct;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemLastSalesProductSearchBinding;

public final class LastSearchViewHolder extends RecyclerView.ViewHolder {
    public static final int itemType;

    public final ItemLastSalesProductSearchBinding binding;
    public final ProductSearchCallbacks listener;

    static {
        itemType = 0;
    }

    public LastSearchViewHolder(ItemLastSalesProductSearchBinding binding, ProductSearchCallbacks listener) {
        // The binding must already be inflated; its root is the view that RecyclerView recycles.
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}

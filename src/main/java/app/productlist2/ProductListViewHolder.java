/*
 * ViewHolder that keeps a product list item's view binding, with the binding's root as the item
 * view.
 */
package app.productlist2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.ItemListProductBinding;

public final class ProductListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Lets the adapter reach the row's views without calling findViewById.
     */
    public final ItemListProductBinding binding;

    public ProductListViewHolder(ItemListProductBinding itemListProductBinding) {
        super(itemListProductBinding.getRoot());
        this.binding = itemListProductBinding;
    }
}

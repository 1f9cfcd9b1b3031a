/*
 * Keeps the data binding of one product sales input row so an adapter can reach its views; the
 * row's view is the binding's root, and viewType is always 0.
 */
package app.sales;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemProductSalesInputBinding;

public final class ProductSalesInputViewHolder extends RecyclerView.ViewHolder {
    public final ItemProductSalesInputBinding binding;
    public static final int viewType = 0;

    public ProductSalesInputViewHolder(final ItemProductSalesInputBinding itemProductSalesInputBinding) {
        super(itemProductSalesInputBinding.getRoot());
        this.binding = itemProductSalesInputBinding;
    }
}

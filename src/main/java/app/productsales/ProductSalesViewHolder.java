/*
 * A RecyclerView row holder that keeps the ItemProductSalesBinding, whose root becomes the item
 * view.
 */
package app.productsales;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemProductSalesBinding;

public final class ProductSalesViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_TYPE = 0;

    public final ItemProductSalesBinding binding;

    public ProductSalesViewHolder(ItemProductSalesBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

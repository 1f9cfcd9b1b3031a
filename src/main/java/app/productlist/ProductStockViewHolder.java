/*
 * Keeps one stock row's data binding, whose root becomes the item view; the flag must be non-null,
 * or the constructor throws.
 */
package app.productlist;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemProductStockBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProductStockViewHolder extends RecyclerView.ViewHolder {

    public final ItemProductStockBinding binding;

    public ProductStockViewHolder(ItemProductStockBinding binding, ProductListListener onProductListListener, String flag) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(flag, "flag");
        this.binding = binding;
    }
}

/*
 * Keeps one stock row's binding and a click callback; the callback is only stored and is not
 * attached to any view in this class, and DEFAULT_VIEW_TYPE is 0.
 */
package app.productlist;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemProductStockBinding;

import kotlin.jvm.functions.Function1;

public final class ProductStockClickViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VIEW_TYPE;

    public final ItemProductStockBinding binding;

    public final Function1 onProductStockClicked;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public ProductStockClickViewHolder(ItemProductStockBinding binding, Function1 onProductStockClicked) {

        super(binding.getRoot());

        this.binding = binding;
        this.onProductStockClicked = onProductStockClicked;

    }
}

package app.sales.mapping;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.salesreturn.databinding.ItemProductSalesInputReturnBinding;

/**
 * Keeps the row binding so the adapter fills each row through it. TYPE_PRODUCT is the only view
 * type declared here.
 */
public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_PRODUCT = 0;
    public final ItemProductSalesInputReturnBinding binding;

    public ProductViewHolder(ItemProductSalesInputReturnBinding itemProductSalesInputReturnBinding) {
        super(itemProductSalesInputReturnBinding.getRoot());
        this.binding = itemProductSalesInputReturnBinding;
    }
}

/*
 * Holds one row of the add-item-group list: the row view is the binding's root, and the binding
 * and listener are kept for the adapter to use with that row.
 */
package app.callback4;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemAddProductItemGroupBinding;

import kotlin.jvm.functions.Function1;

public final class ProductItemGroupViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemAddProductItemGroupBinding binding;
    public final Function1 listener;

    public ProductItemGroupViewHolder(ItemAddProductItemGroupBinding itemAddProductItemGroupBinding, Function1 listener) {
        super(itemAddProductItemGroupBinding.getRoot());
        this.binding = itemAddProductItemGroupBinding;
        this.listener = listener;
    }
}

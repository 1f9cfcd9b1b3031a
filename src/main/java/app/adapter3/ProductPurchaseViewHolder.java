/*
 * Wraps an ItemProductPurchaseBinding as a RecyclerView row holder and keeps the binding so the
 * adapter can fill its views.
 */
package app.adapter3;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.productstock.databinding.ItemProductPurchaseBinding;

public final class ProductPurchaseViewHolder extends RecyclerView.ViewHolder {

    public static final int defaultViewType = 0;

    public final ItemProductPurchaseBinding binding;

    public ProductPurchaseViewHolder(ItemProductPurchaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

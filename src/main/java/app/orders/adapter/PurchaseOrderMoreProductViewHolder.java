/*
 * Keeps the binding of one more-product row, so PurchaseOrderMoreProductAdapter can set its detail
 * item and configure its views on each bind.
 */
package app.orders.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderMoreProductBinding;

public final class PurchaseOrderMoreProductViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemPurchaseOrderMoreProductBinding binding;

    static {
        viewType = 0;
    }

    public PurchaseOrderMoreProductViewHolder(ItemPurchaseOrderMoreProductBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

/*
 * Keeps the inflated product input row's binding; unlike the other holders here, it carries no
 * callback and no viewType field.
 */
package app.orders.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemProductPurchaseOrderInputBinding;

public final class PurchaseOrderInputViewHolder extends RecyclerView.ViewHolder {
    public final ItemProductPurchaseOrderInputBinding binding;

    public PurchaseOrderInputViewHolder(ItemProductPurchaseOrderInputBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

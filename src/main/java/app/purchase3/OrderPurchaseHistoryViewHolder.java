/*
 * Holds the data binding of one order purchase history row, with the root view as the holder's
 * item view; VIEW_TYPE is fixed at 0.
 */
package app.purchase3;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchase.databinding.ItemOrderPurchaseHistoryBinding;

public final class OrderPurchaseHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemOrderPurchaseHistoryBinding binding;

    public OrderPurchaseHistoryViewHolder(ItemOrderPurchaseHistoryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final int VIEW_TYPE = 0;
}

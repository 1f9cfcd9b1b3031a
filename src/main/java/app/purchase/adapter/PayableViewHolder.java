package app.purchase.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchasePayableBinding;

/**
 * Holds the payable row binding and the activity holder; the base class gets the item view from
 * the binding.
 */
public final class PayableViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemPurchasePayableBinding binding;
    public final PurchaseActivityHolder listener;

    static {
        viewType = 0;
    }

    public PayableViewHolder(ItemPurchasePayableBinding itemPurchasePayableBinding, PurchaseActivityHolder purchaseActivityHolder) {
        super(itemPurchasePayableBinding.e);
        this.binding = itemPurchasePayableBinding;
        this.listener = purchaseActivityHolder;
    }
}

package app.purchase.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseOverviewsBinding;

/**
 * Holds the overviews row binding and the activity holder; the base class gets the item view from
 * the binding.
 */
public final class OverviewsViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemPurchaseOverviewsBinding binding;
    public final PurchaseActivityHolder listener;

    static {
        viewType = 0;
    }

    public OverviewsViewHolder(ItemPurchaseOverviewsBinding itemPurchaseOverviewsBinding, PurchaseActivityHolder purchaseActivityHolder) {
        super(itemPurchaseOverviewsBinding.e);
        this.binding = itemPurchaseOverviewsBinding;
        this.listener = purchaseActivityHolder;
    }
}

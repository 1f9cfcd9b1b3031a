package app.orders.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderProductBinding;

import kotlin.jvm.functions.Function0;

/**
 * Holder for a product row. onClicked is a no-argument function, so firing it passes no row data
 * along. viewType is always 0.
 */
public final class PurchaseOrderProductViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemPurchaseOrderProductBinding binding;
    public final Function0 onClicked;

    static {
        viewType = 0;
    }

    public PurchaseOrderProductViewHolder(ItemPurchaseOrderProductBinding binding, Function0 onClicked) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClicked = onClicked;
    }
}

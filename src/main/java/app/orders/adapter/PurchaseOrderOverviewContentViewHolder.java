/*
 * Pairs the binding of an overview content row with the two-argument callback supplied at
 * creation. The callback is stored unchanged, and the static viewType is set to 0.
 */
package app.orders.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchaseorder.databinding.ItemPurchaseOrderOverviewContentBinding;
import kotlin.jvm.functions.Function2;

public final class PurchaseOrderOverviewContentViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemPurchaseOrderOverviewContentBinding binding;
    public final Function2 onClicked;

    static {
        viewType = 0;
    }

    public PurchaseOrderOverviewContentViewHolder(ItemPurchaseOrderOverviewContentBinding binding,
            Function2 onClicked) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClicked = onClicked;
    }
}

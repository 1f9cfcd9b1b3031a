/*
 * Holds one purchase return row's view binding together with the callback passed in for that row,
 * and hands the binding's root to RecyclerView as the item view it recycles.
 */
package app.purchasereturn.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchasereturn.databinding.ItemListPurchaseReturnBinding;

import kotlin.jvm.functions.Function1;

public final class PurchaseReturnViewHolder extends RecyclerView.ViewHolder {

    public final ItemListPurchaseReturnBinding binding;
    public final Function1 listener;

    public PurchaseReturnViewHolder(ItemListPurchaseReturnBinding itemListPurchaseReturnBinding, Function1 function1) {
        super(itemListPurchaseReturnBinding.getRoot());
        this.binding = itemListPurchaseReturnBinding;
        this.listener = function1;
    }
}

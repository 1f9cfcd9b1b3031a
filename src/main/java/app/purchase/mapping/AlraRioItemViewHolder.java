/*
 * A list row holder that keeps the row's binding and the listener its item is passed to.
 */
package app.purchase.mapping;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchase.databinding.ItemPickPurchasePaymentReceiptBinding;

import kotlin.jvm.functions.Function1;

public final class AlraRioItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemPickPurchasePaymentReceiptBinding binding;
    /**
     * Called with the row's item by AlraRioItemAction
     */
    public final Function1 listener;

    public AlraRioItemViewHolder(ItemPickPurchasePaymentReceiptBinding itemPickPurchasePaymentReceiptBinding, Function1 function1) {
        // The binding's root becomes the holder's item view, so the binding must be inflated
        // before this runs.
        super(itemPickPurchasePaymentReceiptBinding.getRoot());
        this.binding = itemPickPurchasePaymentReceiptBinding;
        this.listener = function1;
    }
}

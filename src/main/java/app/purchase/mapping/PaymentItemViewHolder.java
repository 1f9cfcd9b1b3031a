/*
 * A RecyclerView view holder for one outstanding-payment row: it passes the binding's view to the
 * base holder and keeps the binding for later field updates.
 */
package app.purchase.mapping;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchaseOutstandingPaymentBinding;

public final class PaymentItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemPurchaseOutstandingPaymentBinding binding;

    public PaymentItemViewHolder(ItemPurchaseOutstandingPaymentBinding itemPurchaseOutstandingPaymentBinding) {
        super(itemPurchaseOutstandingPaymentBinding.getView());
        this.binding = itemPurchaseOutstandingPaymentBinding;
    }
}

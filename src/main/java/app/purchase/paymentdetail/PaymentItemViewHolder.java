/*
 * Holds one row of the purchase payment detail list, keeping the row's binding and passing its
 * root view to RecyclerView.ViewHolder as the item view.
 */
package app.purchase.paymentdetail;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.purchase.databinding.ItemPurchasePaymentDetailBinding;

public final class PaymentItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemPurchasePaymentDetailBinding binding;

    public PaymentItemViewHolder(ItemPurchasePaymentDetailBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

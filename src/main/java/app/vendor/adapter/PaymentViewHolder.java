/*
 * A RecyclerView row holder for payment items. It keeps the item's view binding, whose root
 * becomes the row view, and the VendorPaymentViewModel passed in as callback.
 */
package app.vendor.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.vendor.payment.VendorPaymentViewModel;

import com.velsalia.mobile.alpha.vendor.databinding.ItemVendorPaymentBinding;

public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemVendorPaymentBinding binding;
    public final VendorPaymentViewModel callback;

    public PaymentViewHolder(ItemVendorPaymentBinding binding,
                             VendorPaymentViewModel callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }
}

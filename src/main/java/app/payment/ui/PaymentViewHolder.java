package app.payment.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.customer.databinding.ItemCustomerPaymentBinding;

/**
 * Pairs an item binding with the view model that item belongs to; VIEW_TYPE_PAYMENT is the only
 * view type this holder declares, 0.
 */
public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    public final ItemCustomerPaymentBinding binding;
    public final PaymentViewModel viewModel;
    public static final int VIEW_TYPE_PAYMENT = 0;

    public PaymentViewHolder(ItemCustomerPaymentBinding itemCustomerPaymentBinding, PaymentViewModel paymentViewModel) {
        super(itemCustomerPaymentBinding.getRoot());
        this.binding = itemCustomerPaymentBinding;
        this.viewModel = paymentViewModel;
    }
}

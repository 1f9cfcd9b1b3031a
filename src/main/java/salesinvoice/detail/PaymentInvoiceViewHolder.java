package salesinvoice.detail;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemPaymentInvoiceBinding;
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener;

/**
 * {@link RecyclerView.ViewHolder} for a payment row of an invoice: the row binding and the
 * listener that a tap on the row reaches.
 */
public final class PaymentInvoiceViewHolder extends RecyclerView.ViewHolder {
    public final ItemPaymentInvoiceBinding binding;
    public final GenericItemClickListener listener;

    public PaymentInvoiceViewHolder(ItemPaymentInvoiceBinding binding, GenericItemClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }
}

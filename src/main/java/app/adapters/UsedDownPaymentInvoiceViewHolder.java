/*
 * Holds one used down payment invoice row: UsedDownPaymentInvoiceAdapter creates it in
 * onCreateViewHolder and writes the row's model into its binding in onBindViewHolder.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.velsalia.mobile.alpha.sales.databinding.ItemUsedDownPaymentInvoiceBinding;

public final class UsedDownPaymentInvoiceViewHolder extends ViewHolder {

    /** Binding container for the view. */
    public final ItemUsedDownPaymentInvoiceBinding binding;

    public static final int viewType = 0;

    public UsedDownPaymentInvoiceViewHolder(ItemUsedDownPaymentInvoiceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

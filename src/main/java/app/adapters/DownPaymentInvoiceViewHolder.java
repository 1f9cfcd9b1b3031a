package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.sales.databinding.ItemDownPaymentInvoiceBinding;
import org.jetbrains.annotations.NotNull;

/**
 * Class        : DownPaymentInvoiceViewHolder
 * Type         : ViewHolder
 */

public final class DownPaymentInvoiceViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemDownPaymentInvoiceBinding binding;

    /**
     * DownPaymentInvoiceAdapter creates this holder for every view type and casts to it when
     * binding.
     */
    public DownPaymentInvoiceViewHolder(@NotNull ItemDownPaymentInvoiceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

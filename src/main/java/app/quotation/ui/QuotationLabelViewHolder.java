/*
 * Holds a label row's binding and the list callbacks. bind only flushes pending data-binding work,
 * so the row shows whatever text its layout sets.
 */
package app.quotation.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationLabelBinding;

public final class QuotationLabelViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final ItemQuotationLabelBinding binding;

    public final QuotationListCallbacks listener;

    public QuotationLabelViewHolder(ItemQuotationLabelBinding binding, QuotationListCallbacks listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /** The label row shows its layout's text; only pending bindings are applied. */
    public final void bind() {
        binding.executePendingBindings();
    }
}

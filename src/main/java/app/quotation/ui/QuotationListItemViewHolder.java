/*
 * Binds one quotation row and makes a tap on its item open that day's quotations through
 * ClickActionDispatcher case 7. The dispatcher receives both the quotation and this holder.
 */
package app.quotation.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationListBinding;

public final class QuotationListItemViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final ItemQuotationListBinding binding;

    public final QuotationListCallbacks listener;
    
    public QuotationListItemViewHolder(ItemQuotationListBinding binding, QuotationListCallbacks listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /** Shows the quotation through the row's binding. */
    public final void bind(com.velsalia.mobile.core.repository.quotation.model.QuotationListModel quotation) {
        binding.setQuotation(quotation);
        // A tapped day opens that day's quotations (ClickActionDispatcher 7).
        com.velsalia.mobile.core.utlis.extension.ViewExtensionKt.clicks(binding.item, 750L, new app.purchasereturn3.ClickActionDispatcher(7, quotation, this));
        // Runs the binding at once rather than on the next frame, so a recycled row does not
        // briefly show its previous quotation.
        binding.executePendingBindings();
    }
}

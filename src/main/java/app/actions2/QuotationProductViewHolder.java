/*
 * Holds the view binding for one product row of the quotation input list, using the binding's root
 * view as the item view.
 */
package app.actions2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.quotation.databinding.ItemProductQuotationInputBinding;

public final class QuotationProductViewHolder extends RecyclerView.ViewHolder {
    public final ItemProductQuotationInputBinding binding;

    public QuotationProductViewHolder(ItemProductQuotationInputBinding binding) {
        super(binding.getRoot());


        this.binding = binding;
    }
}

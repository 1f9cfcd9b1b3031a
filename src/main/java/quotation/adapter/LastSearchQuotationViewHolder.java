/*
 * Holds one row of the quotation screen's last-search list. It keeps only the inflated binding and
 * the activity holder and has no bind step of its own, so callers set the binding's values
 * directly.
 */
package quotation.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.quotation.databinding.ItemLastSearchQuotationBinding;

public final class LastSearchQuotationViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemLastSearchQuotationBinding binding;
    public final QuotationSearchActivityHolder listener;

    static {
        viewType = 0;
    }

    public LastSearchQuotationViewHolder(ItemLastSearchQuotationBinding itemLastSearchQuotationBinding, QuotationSearchActivityHolder quotationSearchActivityHolder) {
        super(itemLastSearchQuotationBinding.getRoot());
        this.binding = itemLastSearchQuotationBinding;
        this.listener = quotationSearchActivityHolder;
    }
}

package app.quotation;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationProcessHistoryDisabledBinding;

/**
 * Keeps the row binding so bind code reaches its views directly; the binding root becomes this
 * holder's itemView.
 */
public final class ProcessHistoryDisabledViewHolder extends RecyclerView.ViewHolder {
    public final ItemQuotationProcessHistoryDisabledBinding binding;
    public static final int $stable = 0;

    public ProcessHistoryDisabledViewHolder(ItemQuotationProcessHistoryDisabledBinding itemQuotationProcessHistoryDisabledBinding) {
        super(itemQuotationProcessHistoryDisabledBinding.getRoot());
        this.binding = itemQuotationProcessHistoryDisabledBinding;
    }
}

package app.quotation;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationProcessHistoryEnabledBinding;

/**
 * Keeps the row binding so bind code reaches its views directly; its root becomes this holder's
 * itemView.
 */
public final class ProcessHistoryEnabledViewHolder extends RecyclerView.ViewHolder {
    public final ItemQuotationProcessHistoryEnabledBinding binding;
    public static final int $stable = 0;

    public ProcessHistoryEnabledViewHolder(ItemQuotationProcessHistoryEnabledBinding itemQuotationProcessHistoryEnabledBinding) {
        super(itemQuotationProcessHistoryEnabledBinding.getRoot());
        this.binding = itemQuotationProcessHistoryEnabledBinding;
    }
}

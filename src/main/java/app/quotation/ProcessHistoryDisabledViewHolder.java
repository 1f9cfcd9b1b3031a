/*
 * Holds one row of the quotation's process history list in its non-clickable form; bind() copies a
 * ProcessHistory's label name and history number into the row's two text views.
 */
package app.quotation;

import com.velsalia.mobile.core.repository.quotation.model.ProcessHistory;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationProcessHistoryDisabledBinding;

public final class ProcessHistoryDisabledViewHolder extends RecyclerView.ViewHolder {
    public final ItemQuotationProcessHistoryDisabledBinding binding;
    public static final int $stable = 0;

    public ProcessHistoryDisabledViewHolder(ItemQuotationProcessHistoryDisabledBinding itemQuotationProcessHistoryDisabledBinding) {
        super(itemQuotationProcessHistoryDisabledBinding.getRoot());
        this.binding = itemQuotationProcessHistoryDisabledBinding;
    }

    /** The document the quotation went on to: its kind as the title, its number below. */
    public final void bind(ProcessHistory item) {
        // No click listener is set here, and that is the only difference from the enabled row; a
        // recycled holder keeps the last bound text until bind runs again.
        this.binding.titleView.setText(item.getLabelName());
        this.binding.subtitleView.setText(item.getHistoryNumber());
    }
}

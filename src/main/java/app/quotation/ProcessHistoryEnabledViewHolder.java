/*
 * Holds one clickable row of the quotation's process history list: bind() fills the title and
 * subtitle from a ProcessHistory and forwards taps on the row container to the caller's
 * onClickItem function.
 */
package app.quotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.core.repository.quotation.model.ProcessHistory;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationProcessHistoryEnabledBinding;

public final class ProcessHistoryEnabledViewHolder extends RecyclerView.ViewHolder {
    public final ItemQuotationProcessHistoryEnabledBinding binding;
    public static final int $stable = 0;

    public ProcessHistoryEnabledViewHolder(ItemQuotationProcessHistoryEnabledBinding itemQuotationProcessHistoryEnabledBinding) {
        super(itemQuotationProcessHistoryEnabledBinding.getRoot());
        this.binding = itemQuotationProcessHistoryEnabledBinding;
    }

    /** The document the quotation went on to: its kind as the title, its number below; a tap opens it. */
    public final void bind(ProcessHistory item, Function1<ProcessHistory, Unit> onClickItem) {
        this.binding.titleView.setText(item.getLabelName());
        this.binding.subtitleView.setText(item.getHistoryNumber());
        // The listener is replaced on every bind, so a recycled holder reports the item it shows
        // now; the lambda captures both item and onClickItem from this call.
        this.binding.container.setOnClickListener(view -> onClickItem.invoke(item));
    }
}

/*
 * Holds the overview row's binding, the list's view model and its callbacks. bind writes only the
 * count of waiting quotations into the row.
 */
package app.quotation.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.quotation.databinding.ItemQuotationOverviewBinding;

public final class QuotationOverviewViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final QuotationListCallbacks callbacks;
    public final ItemQuotationOverviewBinding binding;
    public final BranchFilterViewModel viewModel;

    public QuotationOverviewViewHolder(ItemQuotationOverviewBinding binding, BranchFilterViewModel viewModel, QuotationListCallbacks callbacks) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
    }

    /** Shows how many quotations wait to be processed. */
    public final void bind(com.velsalia.mobile.core.repository.quotation.model.QuotationOverviewModel overview) {
        // Shows the size of the waiting list as text. For example, three waiting entries show "3"
        // and an empty list shows "0". A null list would throw.
        binding.item.setTextContentExtra(String.valueOf(overview.getWaitingToProcess().size()));
    }
}

/*
 * RecyclerView row holder that keeps the inflated name-row binding for an adapter to fill;
 * VIEW_TYPE 0 tells this row kind apart from others.
 */
package app.balancesheet.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.ItemBalanceSheetNameBinding;

public final class BalanceSheetNameViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;
    public final ItemBalanceSheetNameBinding binding;

    public BalanceSheetNameViewHolder(ItemBalanceSheetNameBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

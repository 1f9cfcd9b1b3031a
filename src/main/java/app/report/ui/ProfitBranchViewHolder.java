/*
 * Wraps an inflated row binding as a RecyclerView view holder whose item view is the binding's
 * root; it keeps no state beyond the binding.
 */
package app.report.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.ItemProfitBranchBinding;

public final class ProfitBranchViewHolder extends RecyclerView.ViewHolder {

    public final ItemProfitBranchBinding binding;

    public static final int itemType = 0;

    public ProfitBranchViewHolder(ItemProfitBranchBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

/*
 * RecyclerView row holder that keeps the inflated ItemProfitBranchBinding and passes its root view
 * to the base class as the item view.
 */
package report.chart;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.velsalia.mobile.alpha.report.databinding.ItemProfitBranchBinding;

public final class ProfitBranchViewHolder extends ViewHolder {
    public final ItemProfitBranchBinding binding;
    public static final int defaultType = 0;

    public ProfitBranchViewHolder(ItemProfitBranchBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

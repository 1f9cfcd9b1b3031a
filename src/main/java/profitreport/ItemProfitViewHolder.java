/*
 * Holds an item profit row's binding, so the adapter can fill in the model and bar chart whenever
 * that row is bound.
 */
package profitreport;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.SalesmanItemProfitReportBinding;

public final class ItemProfitViewHolder extends RecyclerView.ViewHolder {
    /**
     * This matches the default item view type 0, since the adapter does not override
     * getItemViewType.
     */
    public static final int viewType = 0;
    public final SalesmanItemProfitReportBinding binding;
    public ItemProfitViewHolder(SalesmanItemProfitReportBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}

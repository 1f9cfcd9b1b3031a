/*
 * RecyclerView holder for a profit and loss total row; it keeps the inflated data binding for the
 * adapter and hands its root view to the superclass.
 */
package app.report.profitloss2;

import androidx.recyclerview.widget.RecyclerView;

import com.velsalia.mobile.alpha.report.databinding.ItemProfitLossDetailTotalBinding;

public final class TotalViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;
    public final ItemProfitLossDetailTotalBinding binding;

    static {
        viewType = 0;
    }

    public TotalViewHolder(ItemProfitLossDetailTotalBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
